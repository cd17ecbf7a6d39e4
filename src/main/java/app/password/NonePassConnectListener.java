/*
 * Item tap handler that connects to the tapped network from the fragment's nonePassWifiList
 * without giving any passphrase. On Android 10 (API 29) and later it hands the system a network
 * suggestion. On older versions it uses WifiConnectManager and reports the result through
 * ToastConnectCallback.
 */
package app.password;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

import java.util.List;

public class NonePassConnectListener implements RecyclerItemClickHelper.OnItemClickListener {

    public final _ListWifi_Fragment_ fragment;

    public NonePassConnectListener(_ListWifi_Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v, RecyclerView.ViewHolder vh) {
        Log.e("ListWifiFragment", "inside of onItemClick rcvListWifiNonePass");
        ScanResult sd = fragment.nonePassWifiList.get(position);

        Log.e(fragment.logTag, "insdie ConnectwifiNonPass ssid:" + sd.SSID);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The suggestion carries only the SSID. setIsAppInteractionRequired(true) marks it so
            // the system sends the app its post-connection broadcast for this network.
            WifiNetworkSuggestion suggestion =
                    new WifiNetworkSuggestion.Builder()
                            .setSsid(sd.SSID)
                            .setIsAppInteractionRequired(true)
                            .build();
            // addNetworkSuggestions takes a list, so the single suggestion is wrapped in a
            // one-element SuggestionList.
            List<WifiNetworkSuggestion> list = new SuggestionList(
                    fragment,
                    suggestion
            );

            int status = fragment.wifiManager.addNetworkSuggestions(list);
            // Any status other than success is only written to the log.
            if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                Log.e("error", "" + status);
            }
        } else {
            // On releases before API 29, WifiConnectManager receives only the fragment's context
            // and the SSID.
            WifiConnectManager wifiConnectManager
                    = new WifiConnectManager(fragment.context, sd.SSID);
            wifiConnectManager.connect(new ToastConnectCallback(fragment));
        }


    }
}
