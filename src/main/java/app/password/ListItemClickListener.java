/*
 * Item tap handler for the scanned Wi-Fi list. It finds the tapped row's ScanResult in the
 * fragment's wifiList by position and opens a WifiPasswordDialog for that network.
 */
package app.password;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wifi.dialog.WifiPasswordDialog;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

public class ListItemClickListener implements RecyclerItemClickHelper.OnItemClickListener {

    public final _ListWifi_Fragment_ fragment;

    public ListItemClickListener(_ListWifi_Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v, RecyclerView.ViewHolder vh) {
        Log.e("ListWifiFragment", "inside of onItemClick rcvListWifi");
        // The position indexes wifiList directly, so the list must match the rows on screen; a
        // position past its end throws IndexOutOfBoundsException.
        Log.e("ssid", fragment.wifiList.get(position).SSID+" a");
        WifiPasswordDialog wifiPasswordDialog = new WifiPasswordDialog(
                this.fragment,
                fragment.wifiList.get(position)

        );
        wifiPasswordDialog.show();
    }
}
