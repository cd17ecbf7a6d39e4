/*
 * Connection callback for WifiConnectManager that reports the result as a short toast, using the
 * fragment as context. Success shows one message, every error code shows the same error message,
 * and supplicant state changes are ignored.
 */
package app.password;

import android.net.wifi.SupplicantState;
import android.widget.Toast;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

public class ToastConnectCallback implements WifiConnectManager.ConnectCallback {

    public final _ListWifi_Fragment_ fragment;

    public ToastConnectCallback(_ListWifi_Fragment_ fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String connectedSSID) {
        Toast.makeText(fragment, "Connect Successfull", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int errorCode) {
        Toast.makeText(fragment, "Connect Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStateChanged(SupplicantState state) {
    }
}
