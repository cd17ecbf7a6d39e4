/*
 * Home screen that sends the user to the other screens of the app. Each public method taking a
 * View opens one activity through the IntentNavigator built in onCreate. openAdminWeb,
 * openWifiInfo and openWifiList first ask ConnectivityManager whether Wi-Fi is connected, and show
 * a toast instead of navigating when it is not. openAppSettings, openIpConfig, showwifi and
 * wifigenrate navigate without that check.
 */
package com.SolmeFen.WifiMaster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.AdBannerLoader;
import app.ads.IntentNavigator;

import androidx.appcompat.app.AppCompatActivity;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

public class _Main_Activity_ extends AppCompatActivity {
    /**
     * Set in onCreate, and every open method uses it, so none of them can run before onCreate.
     */
    public IntentNavigator navigator;

    public void onBackPressed() {
        BackPressHandler.handle(this);
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        AdBannerLoader adLoader = new AdBannerLoader(this, relativeLayout);
        adLoader.load();


        navigator = new IntentNavigator(this);

    }

    /**
     * The View parameter gives these methods the signature that a layout onClick attribute calls
     * with the tapped view.
     */
    @SuppressLint("WrongConstant")
    public void openAdminWeb(View v) {

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The router page opened next is loaded from the gateway address in the Wi-Fi DHCP info,
        // so Wi-Fi must be connected first.
        if (mWifi.isConnected()) {
            navigator.navigate(new Intent(_Main_Activity_.this, _Router_Setup_.class));
        } else {
            Toast toast = Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * No connection check here, because the settings screen only writes to preferences.
     */
    public void openAppSettings(View view) {
        navigator.navigate(new Intent(_Main_Activity_.this, _App_Settings_.class));
    }

    public void openIpConfig(View view) {
        navigator.navigate(new Intent(_Main_Activity_.this, _Ip_Config_.class));
    }

    @SuppressLint("WrongConstant")
    public void openWifiInfo(View view) {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Same check as in openAdminWeb. _My_Wifi_Info_ fills its fields only for a completed
        // Wi-Fi connection.
        if (mWifi.isConnected()) {
            navigator.navigate(new Intent(_Main_Activity_.this, _My_Wifi_Info_.class));
        } else {
            Toast toast = Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @SuppressLint("WrongConstant")
    public void openWifiList(View view) {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi.isConnected()) {
            navigator.navigate(new Intent(_Main_Activity_.this, _AllWifi_List_.class));
        } else {
            Toast toast = Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG);
            toast.show();
        }
    }
    public void showwifi(View view){
        navigator.navigate(new Intent(_Main_Activity_.this, _ListWifi_Fragment_.class));
    }
    public void wifigenrate(View view){
        navigator.navigate(new Intent(_Main_Activity_.this, _PasswordActivity_.class));
    }


}
