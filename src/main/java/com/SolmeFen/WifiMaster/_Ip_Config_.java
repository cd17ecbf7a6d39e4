/*
 * Displays the DHCP details of the current Wi-Fi network. onCreate loads a banner ad and reads the
 * DhcpInfo from WifiManager once. It passes each address field through IpFormatter before adding
 * it to its TextView.
 */
package com.SolmeFen.WifiMaster;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.wifi.router.IpFormatter;
import app.ads.AdBannerLoader;

import androidx.appcompat.app.AppCompatActivity;

public class _Ip_Config_ extends AppCompatActivity {
    public TextView ipView;
    public TextView dnsView;
    public TextView dns2View;
    public TextView gatewayView;
    public TextView netMaskView;
    public TextView serverView;

    public void onBackPressed() {
        BackPressHandler.handle(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_config);

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        AdBannerLoader adLoader = new AdBannerLoader(this, relativeLayout);
        adLoader.load();
        ipView = (TextView) findViewById(R.id.tvIP);
        dnsView = (TextView) findViewById(R.id.tvDNS);
        dns2View = (TextView) findViewById(R.id.tvDNS2);
        gatewayView = (TextView) findViewById(R.id.tvGateway);
        netMaskView = (TextView) findViewById(R.id.tvNetMask);
        serverView = (TextView) findViewById(R.id.tvServerAddress);


        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(getApplicationContext().WIFI_SERVICE);
        // The values are read once here, so the screen does not update if the network changes
        // while it is open.
        DhcpInfo d = wifiManager.getDhcpInfo();
        // append adds to any text the view already holds from the layout, so each value appears
        // after that text.
        ipView.append(IpFormatter.format(d.ipAddress));
        dnsView.append(IpFormatter.format(d.dns1));
        dns2View.append(IpFormatter.format(d.dns2));
        gatewayView.append(IpFormatter.format(d.gateway));
        netMaskView.append(IpFormatter.format(d.netmask));
        serverView.append(IpFormatter.format(d.serverAddress));
    }
}
