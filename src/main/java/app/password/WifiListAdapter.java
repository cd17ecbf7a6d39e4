/*
 * Binds scanned Wi-Fi networks into rows with a name, icon, lock and check mark, in one of two
 * modes. With freeMode set, rows hide the lock, use one fixed icon and mark the network the device
 * is on. Otherwise rows show the lock and a signal-strength icon and never the check mark. The
 * caller fills scanResults, sets freeMode, and in freeMode sets wifiInfo before binding.
 */
package app.password;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SolmeFen.WifiMaster.R;

import java.util.ArrayList;

public class WifiListAdapter extends RecyclerView.Adapter {

    public ArrayList<ScanResult> scanResults = new ArrayList<>();
    public Context context;
    /**
     * Switches every row between the two display modes, and rows change only when they are bound
     * again.
     */
    public boolean freeMode;
    /**
     * Read only in freeMode, so it can stay null otherwise.
     */
    public WifiInfo wifiInfo;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_list_wifi, parent, false);
        return new WifiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WifiViewHolder wifiListViewHolder = (WifiViewHolder) holder;
        wifiListViewHolder.nameView.setText(scanResults.get(i).SSID);
        // The check mark is hidden first so a recycled row cannot keep it outside freeMode.
        wifiListViewHolder.checkView.setVisibility(View.GONE);
        wifiListViewHolder.lockView.setVisibility(freeMode ? View.GONE : View.VISIBLE);
        if (freeMode) {
            // getSSID can return the name in double quotes, which ScanResult.SSID lacks, so the
            // current network is marked only on an exact match after that conversion.
            if (scanResults.get(i).SSID.equals(b.u.a_2.withoutQuotes(wifiInfo.getSSID()))) {
                wifiListViewHolder.checkView.setVisibility(View.VISIBLE);
            } else {
                wifiListViewHolder.checkView.setVisibility(View.GONE);
            }
            wifiListViewHolder.iconView.setImageResource(R.drawable.ic_wifi_none_pass);
            // Returning here skips the signal icon, so all freeMode rows show the same icon
            // whatever the strength.
            return;
        }

        // Levels 1 to 4 each get their own icon. Level 0 sets none, leaving the image from the
        // layout or an earlier binding.
        int level = WifiManager.calculateSignalLevel(scanResults.get(i).level, 5);
        if(level == 1){
            wifiListViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_1);
        }else if(level == 2){
            wifiListViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_2);
        }else if(level == 3){
            wifiListViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_3);
        }else if(level == 4){
            wifiListViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_4);
        }
    }

    @Override
    public int getItemCount() {
        return scanResults.size();
    }

    public WifiListAdapter(Context context) {
        this.context = context;
    }

    public class WifiViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView checkView;
        public ImageView iconView, lockView;

        public WifiViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.adapter_wifi_iv__icon);
            nameView = itemView.findViewById(R.id.adapter_wifi_tv__name_wifi);
            checkView = itemView.findViewById(R.id.adapter_wifi_iv__ckeck);
            lockView = itemView.findViewById(R.id.lock);
        }
    }
}
