/*
 * Connects by building a WifiConfiguration for one SSID, adding it through WifiManager, listening
 * for supplicant state changes and only then enabling the network. The broadcasts are turned into
 * callbacks. Each connect call registers its own receiver, which removes itself on the first error
 * or on completion; intermediate states reach only onStateChanged.
 */
package app.password;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/**
 * Joins a network through a saved configuration, for releases before Android Q, and reports the
 * outcome from the supplicant-state broadcasts that follow.
 */
public class WifiConnectManager {
    public interface ConnectCallback {
        void onSuccess(String ssid);

        void onError(int error);

        void onStateChanged(SupplicantState state);
    }

    public final Context context;
    public final String ssid;
    /**
     * null for an open network.
     */
    public final String password;
    public final WifiManager wifiManager;

    public WifiConnectManager(Context context, String ssid) {
        this(context, ssid, null);
    }

    public WifiConnectManager(Context context, String ssid, String password) {
        this.context = context;
        this.ssid = ssid;
        this.password = password;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Adds and enables the network. The first supplicant error, or the COMPLETED state, ends the
     * attempt; a network that cannot be added reports error -1.
     */
    public void connect(final ConnectCallback callback) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes the SSID and passphrase wrapped in double quotes, so an ssid of
        // Home is stored as "Home" with the quotes included.
        config.SSID = "\"" + ssid + "\"";
        if (password == null) {
            // With no password, the network is added with no key management, that is, as an open
            // network.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        // addNetwork returns -1 when the system refuses the configuration. In that case no
        // receiver is registered and the network is never enabled.
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1) {
            callback.onError(-1);
            return;
        }
        // The receiver is registered before enableNetwork, so the first state changes of this
        // attempt are not missed. It stays on the caller's context until one of the two ending
        // cases unregisters it.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                callback.onStateChanged(state);
                // -1 is the default when a broadcast carries no error extra, so only an actual
                // error code ends the attempt as a failure.
                int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                if (error != -1) {
                    // Unregistering before the callback means no later broadcast can report a
                    // second outcome for the same attempt.
                    context.unregisterReceiver(this);
                    callback.onError(error);
                } else if (state == SupplicantState.COMPLETED) {
                    context.unregisterReceiver(this);
                    callback.onSuccess(ssid);
                }
            }
        }, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
        wifiManager.enableNetwork(networkId, true);
    }
}
