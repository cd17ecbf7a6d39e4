/*
 * A dialog for typing a new passphrase for one saved WifiConfiguration, with the network's SSID
 * shown as its title. The constructor inflates the layout, finds each view and wires the
 * listeners; onClick then handles the cancel, connect and eye-icon views. The show-password
 * checkbox (through ChangePasswordToggleListener) and the eye icon (through passwordVisible) both
 * switch the password field between masked and plain text, each on its own. On connect, the typed
 * text becomes the configuration's preSharedKey, and the configuration is added, enabled and saved
 * through WifiManager.
 */
package app.wifi.dialog;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.SolmeFen.WifiMaster.R;

/**
 * Implements OnClickListener itself, so one onClick tells the cancel, connect and eye views apart
 * by view id.
 */
public class ChangePasswordDialog extends AlertDialog implements View.OnClickListener {
    public View rootView;
    public TextView connectView, cancelView, nameView;
    public EditText passwordField;
    public CheckBox showPassCheck;
    /**
     * The network being edited; connect writes the new preSharedKey into this same object before
     * passing it to WifiManager.
     */
    public WifiConfiguration config;
    public Context context;
    public ImageView eyeIcon;
    public ImageView closeIcon;

    /**
     * Tracks only eye-icon clicks; toggling the checkbox changes the field's masking but not this
     * flag or the icon.
     */
    public Boolean passwordVisible = false;

    public ChangePasswordDialog(Context context, WifiConfiguration config) {
        // Theme id 0 makes AlertDialog use the context's default alert dialog theme.
        super(context, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so it only becomes part of the dialog when setView attaches it
        // on the next line.
        rootView = inflater.inflate(R.layout.dialog_change_password, null);
        setView(rootView);
        this.context = context;
        this.config = config;
        nameView = rootView.findViewById(R.id.dl_change_pass__tv_name_wifi);
        connectView = rootView.findViewById(R.id.dl_change_pass____tv_connect);
        cancelView = rootView.findViewById(R.id.dl_change_pass____tv_cancel);
        passwordField = rootView.findViewById(R.id.dl_change_pass____et_password);
        showPassCheck = rootView.findViewById(R.id.dl_change_pass____cb_show_pass);
        eyeIcon = rootView.findViewById(R.id.pass);
        closeIcon = rootView.findViewById(R.id.closebtn);
        eyeIcon.setOnClickListener(this);
        connectView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // The initial masking follows whatever checked state the checkbox has when it is inflated
        // from the layout.
        if (!showPassCheck.isChecked()) {
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());// Hide the password
        } else {
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());  // Show the password in plain text
        }
        // SSID is shown as the configuration holds it, quotes included if it was stored quoted.
        nameView.setText(this.config.SSID);

        closeIcon.setOnClickListener(new ChangePasswordCancelListener(this));// dismiss the popup
        showPassCheck.setOnCheckedChangeListener(new ChangePasswordToggleListener(this));// toggle visibility of password

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dl_change_pass____tv_cancel:
                this.cancel();
                break;
            case R.id.dl_change_pass____tv_connect:
                // An empty field gives an empty string here, which still goes through the steps
                // below.
                String networkPass = passwordField.getText().toString();
                // WifiConfiguration reads a quoted value as an ASCII passphrase, so typing abc123
                // stores "abc123" with the quotes.
                config.preSharedKey = "\"" + networkPass + "\"";
                int networkId;
                // The system service is looked up on every connect click rather than being cached
                // in a field.
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (config != null) {
                    // addNetwork returns -1 on failure; only a valid network id is enabled and
                    // saved; a refused passphrase keeps the dialog open.
                    networkId = wifiManager.addNetwork(config);
                    if (-1 != networkId) {
                        // Passing true asks WifiManager to also try connecting to this network,
                        // disabling the others for that attempt.
                        wifiManager.enableNetwork(networkId, true);
                        wifiManager.saveConfiguration();
                    } else {
                        Toast.makeText(context, "Password not changed", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // Reached only after a valid network id was enabled and saved; the dialog then
                // closes itself.
                Toast.makeText(context, "Password changed", Toast.LENGTH_SHORT).show();
                this.cancel();
                break;

            // Each click flips passwordVisible and swaps both the masking and the eye drawable, so
            // the two stay paired.
            case R.id.pass:
                if (!passwordVisible) {
                    passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// Show the password in plain text
                    eyeIcon.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_unlock_eye));
                    passwordVisible = true;
                } else {
                    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());// Hide the password
                    eyeIcon.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_lock_eye));
                    passwordVisible = false;
                }
                break;
        }
    }
}
