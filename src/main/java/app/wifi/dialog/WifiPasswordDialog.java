/*
 * Shows the password dialog for one network and, on Connect, hands the typed password to the join
 * path for the running Android version. Both constructors end in the WifiConfiguration one, which
 * inflates the layout, finds the views and wires the listeners. The ScanResult constructor then
 * overwrites the SSID and the shown name. The close icon and the show-password box are handled by
 * separate listener classes that are given this dialog.
 */
package app.wifi.dialog;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.password.WifiConnectManager;

import com.SolmeFen.WifiMaster.R;

/**
 * Asks for the password of the network in config and joins it: from Android Q by suggesting it as
 * WPA2 and WPA3, before Q through WifiConnectManager.
 */
public class WifiPasswordDialog extends AlertDialog implements View.OnClickListener {
    public View rootView;
    public TextView connectView, cancelView, nameView;
    public EditText passwordField;
    public CheckBox showPassCheck;
    public ImageView closeIcon;
    public WifiConfiguration config;
    public Context context;

    public WifiPasswordDialog(Context context, ScanResult scanResult) {
        this(context, new WifiConfiguration());
        // This runs after the delegated constructor, so the quoted SSID replaces the empty one of
        // the new configuration, and the label is set again from the bare SSID.
        config.SSID = "\"" + scanResult.SSID + "\"";
        nameView.setText(scanResult.SSID);
    }

    public WifiPasswordDialog(Context context, WifiConfiguration config) {
        super(context, 0);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_password, null);
        setView(rootView);
        this.context = context;
        this.config = config;
        nameView = rootView.findViewById(R.id.dl_wifi_pass__tv_name_wifi);
        connectView = rootView.findViewById(R.id.dl_wifi_pass__tv_connect);
        cancelView = rootView.findViewById(R.id.dl_wifi_pass__tv_cancel);
        passwordField = rootView.findViewById(R.id.dl_wifi_pass__et_password);
        showPassCheck = rootView.findViewById(R.id.dl_wifi_pass__cb_show_pass);
        closeIcon = rootView.findViewById(R.id.closebtn);
        connectView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // Typed text is masked from the start.
        passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The stored SSID carries quotes, so they are stripped before the name is displayed.
        nameView.setText(b.u.a_2.withoutQuotes(config.SSID));
        closeIcon.setOnClickListener(new WifiPasswordCancelListener(this));
        showPassCheck.setOnCheckedChangeListener(new WifiPasswordToggleListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dl_wifi_pass__tv_connect) {
            connect(passwordField.getText().toString());
        }
        // cancel runs for both buttons, so the dialog closes whether the user connects or cancels.
        // The join itself runs on the dialog's context and carries on after the dialog is gone.
        cancel();
    }

    public void connect(String password) {
        // Both paths below take the bare SSID: WifiConnectManager adds its own quotes, and the
        // suggestion builder takes the name as it is.
        String ssid = b.u.a_2.withoutQuotes(config.SSID);
        // Before Q the app adds and enables configurations itself; from Q on the suggestion API is
        // used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new WifiConnectManager(context, ssid, password).connect(new ConnectStateCallback(this));
            return;
        }
        // Two suggestions for the same SSID, one per security type, let the system match the
        // network with this passphrase whether it uses WPA2 or WPA3.
        WifiNetworkSuggestion wpa2 = new WifiNetworkSuggestion.Builder().setSsid(ssid).setWpa2Passphrase(password).build();
        WifiNetworkSuggestion wpa3 = new WifiNetworkSuggestion.Builder().setSsid(ssid).setWpa3Passphrase(password).build();
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The status only says whether the suggestions were accepted. Any connection comes later
        // and is not reported here.
        int status = wifiManager.addNetworkSuggestions(new SuggestionPair(this, wpa2, wpa3));
        // A rejected suggestion is only logged, as for open networks.
        if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
            Log.e("error", "" + status);
        }
    }
}
