/*
 * Callback given to WifiConnectManager for a connection started from a WifiPasswordDialog. Success
 * shows a toast. An error logs its code, shows an error toast and opens a fresh WifiPasswordDialog
 * on the same context and configuration. Supplicant state changes are ignored.
 */
package app.wifi.dialog;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.util.Log;
import android.widget.Toast;

import app.password.WifiConnectManager;

import com.SolmeFen.WifiMaster.R;

public class ConnectStateCallback implements WifiConnectManager.ConnectCallback {
    public final WifiPasswordDialog dialog;

    public ConnectStateCallback(WifiPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String message) {
        // Context and configuration are read from the dialog when the callback fires, not copied
        // when it is constructed.
        Context context = dialog.context;
        Toast.makeText(context, context.getString(R.string.state_connect_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int error) {
        Log.e("error", "" + error);
        Context context = dialog.context;
        Toast.makeText(context, context.getString(R.string.state_connect_error), Toast.LENGTH_SHORT).show();
        // A new dialog instance is shown; the one this callback holds is not reused.
        new WifiPasswordDialog(dialog.context, dialog.config).show();
    }

    @Override
    public void onStateChanged(SupplicantState state) {
    }
}
