/*
 * Shows details of the current Wi-Fi connection and can list nearby networks. onCreate fills six
 * TextViews from WifiInfo only when Wi-Fi is enabled and the supplicant has reached COMPLETED.
 * Otherwise the views keep their layout text. showMyWifiInfo registers a receiver for scan results
 * and then starts a scan, and the receiver shows each result as a toast. The scanReceiver field
 * links those taps to onDestroy, which unregisters the last receiver.
 */
package com.SolmeFen.WifiMaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import lib.wifi.router.IpFormatter;
import app.ads.AdBannerLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class _My_Wifi_Info_ extends AppCompatActivity {
    /** The scan receiver of the last tap, released by the next tap or at destroy. */
    BroadcastReceiver scanReceiver;

    public void onBackPressed() {
        BackPressHandler.handle(this);
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wifi_info);

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        AdBannerLoader adLoader = new AdBannerLoader(this, relativeLayout);
        adLoader.load();
        setTitle("My Wifi Info");
        TextView ssidView = (TextView) findViewById(R.id.tvSSID);
        TextView bssidView = (TextView) findViewById(R.id.tvgetBSSID);
        TextView rssiView = (TextView) findViewById(R.id.tvgetRssi);
        TextView ipAddressView = (TextView) findViewById(R.id.tvgetIpAddress);
        TextView linkspeedView = (TextView) findViewById(R.id.tvgetLinkSpeed);
        TextView networkidview = (TextView) findViewById(R.id.tvgetNetworkId);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(getApplicationContext().WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Comparing the enum's string form with COMPLETED fills the fields only for a finished
            // connection, not in states such as SCANNING or AUTHENTICATING.
            if (String.valueOf(wifiInfo.getSupplicantState()).equals("COMPLETED")) {
                ssidView.append(wifiInfo.getSSID());
                bssidView.append(wifiInfo.getBSSID());
                // RSSI and link speed are shown as the plain numbers WifiInfo returns, with no
                // units added.
                rssiView.append(String.valueOf(wifiInfo.getRssi()));
                ipAddressView.append(IpFormatter.format(wifiInfo.getIpAddress()));
                linkspeedView.append(String.valueOf(wifiInfo.getLinkSpeed()));
                networkidview.append(String.valueOf(wifiInfo.getNetworkId()));

            }
        }
    }

    public void showMyWifiInfo(View view) {
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(getApplicationContext().WIFI_SERVICE);
        int wifiState = wifiManager.getWifiState();
        // A scan starts only when Wi-Fi is fully enabled. In any other state, such as
        // WIFI_STATE_ENABLING, the tap does nothing.
        if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Reads the latest results from the manager rather than from the intent. It
                    // runs for every scan-results broadcast while registered, not only for the
                    // scan this tap started.
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    for (int i = 0; i < scanResults.size(); i++) {
                        // SSID and frequency are joined without a separator, so "Home" at 2412
                        // shows as "Home2412". Each network gets one toast.
                        Toast.makeText(_My_Wifi_Info_.this, scanResults.get(i).SSID + scanResults.get(i).frequency, Toast.LENGTH_SHORT).show();
                    }
                }

            };
            // Registered before startScan so results from this scan are not missed. Each call
            // replaces the previous receiver.
            if (scanReceiver != null) {
                // Unregistering the old receiver first keeps at most one registered, so each
                // broadcast is shown once.
                unregisterReceiver(scanReceiver);
            }
            scanReceiver = receiver;
            registerReceiver(receiver, filter);
            wifiManager.startScan();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers screens where no scan was ever requested. unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }
}
