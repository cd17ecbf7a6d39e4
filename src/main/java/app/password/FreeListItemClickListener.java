/*
 * Item tap handler for a Wi-Fi list that only writes logs. It records the tap and the SSID from
 * the fragment's current connectionInfo, not the SSID of the tapped row.
 */
package app.password;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

public class FreeListItemClickListener implements RecyclerItemClickHelper.OnItemClickListener {

    public final _ListWifi_Fragment_ fragment;

    public FreeListItemClickListener(_ListWifi_Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v, RecyclerView.ViewHolder vh) {
        Log.e("ListWifiFragment", "inside of onItemClick rcvListWifiFree");
        Log.d("LIST_WIFI", "name  = " + fragment.connectionInfo.getSSID());
    }
}
