/*
 * Keeps three lists in step with the device's Wi-Fi scans. onCreate gives the adapters the shared
 * lists, loads the current results and registers scanReceiver, which reloads on every new scan
 * until onDestroy. loadScanResults rebuilds wifiList, nonePassWifiList and the parallel
 * wifiConfigurations in place, so the adapters, which hold those same lists, only need notifying.
 * connectWifi, connect and forgetNetwork index wifiConfigurations by position, so a position is
 * only meaningful against the current list contents.
 */
package com.SolmeFen.WifiMaster._splash_exit_._Activity_;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdBannerLoader;
import app.password.DeletableItem;
import app.password.FreeListItemClickListener;
import app.password.ItemListener;
import app.password.ListItemClickListener;
import app.password.NonePassConnectListener;
import app.password.RecyclerItemClickHelper;
import app.password.TrialDialogListener;
import app.password.WifiFreeAdapter;
import app.password.WifiListAdapter;
import app.wifi.dialog.WifiPasswordDialog;

import com.SolmeFen.WifiMaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the networks of the latest scan: those that need a password (rcvListWifi, and again with a
 * menu in rcvListWifiFree) and the open ones (rcvListWifiNonePass), and joins, changes or forgets
 * them.
 */
public class _ListWifi_Fragment_ extends AppCompatActivity implements ItemListener, DeletableItem {
    public Context context;
    public WifiManager wifiManager;
    public WifiInfo wifiInfo;
    /**
     * After each load this holds the same object as wifiInfo.
     */
    public WifiInfo connectionInfo;
    /**
     * The same list as wifiList, which the free adapter also indexes by position.
     */
    public ArrayList<ScanResult> scanResults = new ArrayList<>();
    /**
     * This is an alias, not a copy: clearing or filling wifiList changes scanResults too.
     */
    public ArrayList<ScanResult> wifiList = scanResults;
    public ArrayList<ScanResult> nonePassWifiList = new ArrayList<>();
    /**
     * For each network of wifiList, at the same position: its saved configuration, or a new one.
     */
    public ArrayList<WifiConfiguration> wifiConfigurations = new ArrayList<>();
    /**
     * This must be a valid position in wifiConfigurations before forgetNetwork is called, which
     * reads it as its index.
     */
    public int selectedPosition;
    public String logTag = "ListWifiFragment";

    public WifiListAdapter wifiListAdapter;
    public WifiFreeAdapter wifiFreeAdapter;
    public WifiListAdapter nonePassAdapter;

    /**
     * Every scan-results broadcast rebuilds all three lists from scratch.
     */
    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            loadScanResults();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wifi);

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        new AdBannerLoader(this, relativeLayout).load();

        context = this;
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        wifiListAdapter = new WifiListAdapter(this);
        // The adapters get the lists themselves, not copies. Later clear and add calls show up in
        // them once notifyDataSetChanged runs.
        wifiListAdapter.scanResults = wifiList;
        wifiFreeAdapter = new WifiFreeAdapter(this);
        wifiFreeAdapter.adapterContext = this;
        wifiFreeAdapter.scanResults = wifiList;
        nonePassAdapter = new WifiListAdapter(this);
        nonePassAdapter.freeMode = true;
        nonePassAdapter.scanResults = nonePassWifiList;

        // Each list gets its own click helper and its own listener, so a tap at the same position
        // acts differently depending on the list.
        setUpList(R.id.rcvListWifi, wifiListAdapter).clickListener = new ListItemClickListener(this);
        setUpList(R.id.rcvListWifiFree, wifiFreeAdapter).clickListener = new FreeListItemClickListener(this);
        setUpList(R.id.rcvListWifiNonePass, nonePassAdapter).clickListener = new NonePassConnectListener(this);

        // Loading once before scanning shows the results already known, so the lists are not empty
        // while the new scan runs.
        loadScanResults();
        // The receiver is registered after the first load and before startScan, so the broadcast
        // for this scan is caught; onDestroy unregisters it.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * Gives the recycler view a vertical list layout and its adapter, then wraps it in a click
     * helper for the caller to configure.
     */
    public RecyclerItemClickHelper setUpList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return new RecyclerItemClickHelper(recyclerView);
    }

    /**
     * Sorts the latest scan into the networks that need a password and the open ones.
     */
    public void loadScanResults() {
        // Connection info is read afresh on each load, and the two adapters are given it, so they
        // see the current connection alongside the new results.
        wifiInfo = connectionInfo = wifiManager.getConnectionInfo();
        wifiFreeAdapter.wifiInfo = wifiInfo;
        nonePassAdapter.wifiInfo = wifiInfo;
        // All three lists are cleared together, so wifiConfigurations keeps exactly one entry for
        // each network of wifiList at the same position.
        wifiList.clear();
        nonePassWifiList.clear();
        wifiConfigurations.clear();
        List<WifiConfiguration> saved = wifiManager.getConfiguredNetworks();
        for (ScanResult result : wifiManager.getScanResults()) {
            // A network whose capabilities mention none of WEP, PSK, SAE or EAP counts as open.
            // For example, "[WPA2-PSK-CCMP][ESS]" contains PSK and needs a password, while "[ESS]"
            // is open.
            if (!result.capabilities.matches(".*(WEP|PSK|SAE|EAP).*")) {
                nonePassWifiList.add(result);
                continue;
            }
            wifiList.add(result);
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + result.SSID + "\"";
            // Every saved network is checked, and when several share the SSID the last match wins.
            // With no match, the new configuration keeps its default networkId of -1.
            for (WifiConfiguration savedConfig : saved) {
                if (config.SSID.equals(savedConfig.SSID)) {
                    config = savedConfig;
                }
            }
            // An entry is added even when no saved match was found, so indexes stay aligned with
            // wifiList.
            wifiConfigurations.add(config);
        }
        // A full refresh is used because the lists were rebuilt rather than edited item by item.
        wifiListAdapter.notifyDataSetChanged();
        wifiFreeAdapter.notifyDataSetChanged();
        nonePassAdapter.notifyDataSetChanged();
    }

    public String getSSID(String ssid) {
        return b.u.a_2.withoutQuotes(ssid);
    }

    /**
     * Asks for the password of the network at position, then joins it.
     */
    public void connectWifi(int position) {
        // The dialog is given the saved configuration when one exists, and the password typed
        // there is what joins the network.
        new WifiPasswordDialog(this, wifiConfigurations.get(position)).show();
    }

    /**
     * Joins the network at position with its configuration.
     */
    public void connect(int position) {
        WifiConfiguration config = wifiConfigurations.get(position);
        // A saved network is enabled by its id; an unsaved one is added first, which assigns an
        // id. Passing true to enableNetwork also disables the other configured networks.
        int networkId = config.networkId != -1 ? config.networkId : wifiManager.addNetwork(config);
        wifiManager.enableNetwork(networkId, true);
    }

    /**
     * Removes the saved configuration of the network at selectedPosition.
     */
    public void forgetNetwork() {
        wifiManager.removeNetwork(wifiConfigurations.get(selectedPosition).networkId);
        // After reloading, a network still in the scan returns at its position with a fresh
        // unsaved configuration.
        loadScanResults();
    }

    public void showTrialDialog(View view) {
        // The OK button has no listener of its own. TrialDialogListener is attached on show, once
        // the dialog's buttons exist.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_trial)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnShowListener(new TrialDialogListener(this, dialog));
        dialog.show();
    }
}
