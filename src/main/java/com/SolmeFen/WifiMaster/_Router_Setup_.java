/*
 * Opens the router's web admin page, at the Wi-Fi gateway address, inside a WebView. onCreate
 * reads the stored login from RouterSetupPref, with both values defaulting to "admin", and
 * configures the WebView. It then reads the gateway from DhcpInfo and loads it over http. HTTP
 * authentication requests from that gateway host are answered with the stored login. Back steps
 * through the page history before leaving the screen.
 */
package com.SolmeFen.WifiMaster;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lib.wifi.router.IpFormatter;

import androidx.appcompat.app.AppCompatActivity;

public class _Router_Setup_ extends AppCompatActivity {
    public WebView webView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public WebSettings webSettings;
    public String gatewayIp;

    //To enable going back to the previously loaded webpage
    public void onBackPressed() {
        // Back first steps through pages visited in the WebView. The shared back handler runs only
        // when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            BackPressHandler.handle(this);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setup);
        setTitle("Router Setup");
        prefs = getSharedPreferences("RouterSetupPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Read once here and captured by the auth callback, so a login changed later in settings
        // applies only the next time this screen is created.
        String username = prefs.getString("usernamekey", "admin");
        String password = prefs.getString("passkey", "admin");
        prefsEditor.commit();

        webView = (WebView) findViewById(R.id.mainWebView);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new LinkOpeningClient());
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Reports a desktop browser user agent string to the router's web server.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT x.y; Win64; x64; rv:10.0) Gecko/20100101 Firefox/10.0");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Only the gateway host gets the stored login, and any other host falls through to
                // the default handling. gatewayIp is assigned below, before loadUrl, so it is
                // already set when a request arrives.
                if (gatewayIp != null && gatewayIp.equals(host)) {
                    handler.proceed(username, password);
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }

            }
        });
        // get the ip address of the gateway
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(getApplicationContext().WIFI_SERVICE);
        DhcpInfo d = wifiManager.getDhcpInfo();
        // The formatted gateway is also the host compared in the auth callback and the address
        // that otherBrowser opens.
        gatewayIp = IpFormatter.format(d.gateway);

        // load the gateway ip address in the app's own web view
        webView.loadUrl("http://" + gatewayIp);


    }



    public void otherBrowser(View v) {
        // Opens the router setup page outside the app

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + gatewayIp)));
    }

    /**
     * Loads the URL into the same view and returns true, so followed links stay inside the WebView
     * instead of going to another app.
     */
    public class LinkOpeningClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;

        }

    }

}
