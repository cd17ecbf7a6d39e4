/*
 * Shows scanned Wi-Fi networks as rows, each with a signal icon plus either a check mark for the
 * current network or a menu button. The host fills scanResults and wifiInfo and sets
 * adapterContext before rows bind. The view holder casts adapterContext to _ListWifi_Fragment_ and
 * reads that fragment's own lists by adapter position, so those lists must line up with
 * scanResults. A menu tap opens WifiFreeDialog, and a content tap either reports the existing
 * connection, opens ConnectDialog, or calls connectWifi.
 */
package app.password;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.wifi.dialog.ConnectDialog;
import app.wifi.dialog.WifiFreeDialog;

import com.SolmeFen.WifiMaster.R;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

import java.util.ArrayList;
import java.util.Objects;

public class WifiFreeAdapter extends RecyclerView.Adapter {

    /**
     * Must be a _ListWifi_Fragment_, because the click handler casts it without checking the type.
     */
    public ItemListener adapterContext;
    /**
     * Must be set before binding, since every bind calls getSSID on it to find the current
     * network.
     */
    public WifiInfo wifiInfo;
    /**
     * Backs both getItemCount and binding, so the row order follows this list.
     */
    public ArrayList<ScanResult> scanResults = new ArrayList<>();
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_wifi_free, parent, false);
        return new WifiFreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WifiFreeViewHolder wifiFreeViewHolder = (WifiFreeViewHolder) holder;
        wifiFreeViewHolder.nameView.setText(scanResults.get(i).SSID);

        // calculateSignalLevel with 5 levels maps the RSSI to 0 through 4. Level 0 matches no
        // branch and sets no icon, leaving the layout's image or the one from an earlier binding.
        int level = WifiManager.calculateSignalLevel(scanResults.get(i).level, 5);
        if(level == 1){
            wifiFreeViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_connect_1);
        }else if(level == 2){
            wifiFreeViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_connect_2);
        }else if(level == 3){
            wifiFreeViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_connect_3);
        }else if(level == 4){
            wifiFreeViewHolder.iconView.setImageResource(R.drawable.ic_level_wifi_connect_4);
        }

        // wifiInfo.getSSID can return the name wrapped in double quotes, which ScanResult.SSID
        // lacks. The check mark replaces the menu only on an exact match after that conversion.
        if (scanResults.get(i).SSID.equals(b.u.a_2.withoutQuotes(wifiInfo.getSSID()))) {
            wifiFreeViewHolder.checkView.setVisibility(View.VISIBLE);
            wifiFreeViewHolder.menuView.setVisibility(View.GONE);
        } else {
            wifiFreeViewHolder.checkView.setVisibility(View.GONE);
            wifiFreeViewHolder.menuView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return scanResults.size();
    }

    public WifiFreeAdapter(Context context) {
        this.context = context;
    }

    public class WifiFreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public ImageView iconView, menuView, checkView;
        public LinearLayout contentLayout;

        public WifiFreeViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.adapter_wifi_free_iv__icon);
            nameView = itemView.findViewById(R.id.adapter_wifi_free_tv__name_wifi);
            checkView = itemView.findViewById(R.id.adapter_wifi_free_iv__ckeck);
            menuView = itemView.findViewById(R.id.adapter_wifi_free_iv__menu);
            contentLayout = itemView.findViewById(R.id.adapter_wifi__ly_content);
            // Only the content area and the menu icon are clickable. Both go to onClick below,
            // which tells them apart by view id.
            contentLayout.setOnClickListener(this);
            menuView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.adapter_wifi_free_iv__menu) {
                // This position indexes the fragment's wifiList, not this adapter's scanResults,
                // so the two must stay in the same order.
                int position = getAdapterPosition();
                _ListWifi_Fragment_ fragment = (_ListWifi_Fragment_) adapterContext;
                Objects.requireNonNull(fragment);
                // Shows the dialog through a committed fragment transaction
                WifiFreeDialog dialog = new WifiFreeDialog();
                dialog.show(fragment.getSupportFragmentManager(), dialog.getTag());
                dialog.scanResult = fragment.wifiList.get(position);
                dialog.host = fragment;
                fragment.selectedPosition = position;
            } else if (v.getId() == R.id.adapter_wifi__ly_content) {
                int position = getAdapterPosition();
                _ListWifi_Fragment_ fragment = (_ListWifi_Fragment_) adapterContext;
                // From Android 10 (API 29), tapping the connected network only shows a toast, and
                // every other tap falls through to connectWifi.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Log.e("ssid", fragment.getSSID(fragment.wifiInfo.getSSID()) + "," + fragment.wifiList.get(position).SSID);
                    if (fragment.getSSID(fragment.wifiInfo.getSSID()).equals(fragment.wifiList.get(position).SSID)) {
                        Toast.makeText(fragment.context, "Already Connected!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (fragment.getSSID(fragment.wifiInfo.getSSID()).equals(fragment.scanResults.get(position).SSID)) {
                    ConnectDialog dialog = new ConnectDialog();
                    dialog.show(fragment.getSupportFragmentManager(), dialog.getTag());
                    dialog.scanResult = fragment.wifiList.get(position);
                    dialog.host = fragment;
                    fragment.selectedPosition = position;
                    return;
                }
                // Reached on every Android version for any network other than the current one.
                fragment.connectWifi(position);
            }
        }
    }

}
