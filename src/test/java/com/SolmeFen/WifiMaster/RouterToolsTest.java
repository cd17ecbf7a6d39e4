/*
 * Tests the router tools opened from home: the router's web page and its stored login, the app
 * settings that change that login, IP config, my Wi-Fi info with scanning, the searchable router
 * list and IpFormatter. Before each test, Wi-Fi is set as connected and fixed DHCP values are set
 * in the shadow WifiManager, so every screen reads the same addresses. The screens are checked
 * through their public fields, view ids, recorded intents and toasts.
 */
package com.SolmeFen.WifiMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import lib.wifi.router.IpFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

/**
 * Router setup, its login settings, IP config, my Wi-Fi info and the router list, opened from home.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterToolsTest {
    /**
     * Android packs an IPv4 address into an int with the first octet in the lowest byte: C0 is
     * 192, A8 is 168, then 01 and 01.
     */
    static final int GATEWAY = 0x0101A8C0; // 192.168.1.1

    WifiManager wifiManager;

    /**
     * Runs before every test, so each gated button opens and each screen reads these DHCP values.
     */
    @Before
    public void connectWifi() {
        HomeTest.setWifiConnected(true);
        wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x1701A8C0;
        dhcp.dns1 = 0x08080808;
        // Lowest byte first, 08 08 04 04 reads as 8.8.4.4.
        dhcp.dns2 = 0x04040808;
        dhcp.gateway = GATEWAY;
        // Lowest byte first, FF FF FF 00 reads as 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        dhcp.serverAddress = GATEWAY;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    /** An auth handler that remembers how it was answered. */
    static class RecordingAuthHandler extends HttpAuthHandler {
        String answer;

        @Override
        public void proceed(String username, String password) {
            answer = username + "/" + password;
        }

        @Override
        public void cancel() {
            answer = "cancelled";
        }
    }

    static String answerAuth(_Router_Setup_ setup, String host) {
        RecordingAuthHandler handler = new RecordingAuthHandler();
        // Calls the screen's WebViewClient directly, as the WebView would for a login challenge
        // from host.
        shadowOf(setup.webView).getWebViewClient().onReceivedHttpAuthRequest(setup.webView, handler, host, "router");
        return handler.answer;
    }

    @Test
    public void routerSetupOpensTheGatewayWithTheSavedLogin() {
        _Router_Setup_ setup = HomeTest.openFromHome(R.id.btnRouterSetup, _Router_Setup_.class);
        assertEquals("http://192.168.1.1", shadowOf(setup.webView).getLastLoadedUrl());
        // Before any login is saved, the gateway gets admin/admin.
        assertEquals("admin/admin", answerAuth(setup, "192.168.1.1"));

        _App_Settings_ settings = HomeTest.openFromHome(R.id.btnAppSettings, _App_Settings_.class);
        ((EditText) settings.findViewById(R.id.etUsername)).setText("root");
        ((EditText) settings.findViewById(R.id.etPassword)).setText("s3cret");
        // The new login is saved, as the toast confirms.
        settings.findViewById(R.id.btnChangePass).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Password Changed"));

        // A newly built setup screen answers with the new login, so it comes from storage and not
        // from the earlier instance.
        setup = HomeTest.openFromHome(R.id.btnRouterSetup, _Router_Setup_.class);
        assertEquals("root/s3cret", answerAuth(setup, "192.168.1.1"));
        // A host other than the gateway is refused.
        assertEquals("cancelled", answerAuth(setup, "example.com"));

        // The other-browser button hands the same gateway URL to an ACTION_VIEW intent.
        setup.findViewById(R.id.btnOtherBrowser).performClick();
        Intent browser = shadowOf(setup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://192.168.1.1", browser.getDataString());
    }

    @Test
    public void backWalksTheRouterPageHistoryFirst() {
        _Router_Setup_ setup = HomeTest.openFromHome(R.id.btnRouterSetup, _Router_Setup_.class);
        // With page history, back steps back in the WebView and keeps the screen. Without it, back
        // finishes the screen.
        shadowOf(setup.webView).setCanGoBack(true);
        setup.onBackPressed();
        assertEquals(1, shadowOf(setup.webView).getGoBackInvocations());
        assertFalse(setup.isFinishing());
        shadowOf(setup.webView).setCanGoBack(false);
        setup.onBackPressed();
        assertTrue(setup.isFinishing());
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ipConfigShowsTheDhcpAddresses() {
        _Ip_Config_ config = HomeTest.openFromHome(R.id.btnIpConfig, _Ip_Config_.class);
        // endsWith because each view adds a label before the address.
        assertTrue(text(config, R.id.tvIP).endsWith("192.168.1.23"));
        assertTrue(text(config, R.id.tvDNS).endsWith("8.8.8.8"));
        assertTrue(text(config, R.id.tvDNS2).endsWith("8.8.4.4"));
        assertTrue(text(config, R.id.tvGateway).endsWith("192.168.1.1"));
        assertTrue(text(config, R.id.tvNetMask).endsWith("255.255.255.0"));
        assertTrue(text(config, R.id.tvServerAddress).endsWith("192.168.1.1"));
    }

    @Test
    public void myWifiInfoShowsTheConnectionAndToastsScannedNetworks() throws Exception {
        // A connection for the shadow WifiManager to report; each value below is checked on
        // screen.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(info).setRssi(-61);
        shadowOf(info).setInetAddress(java.net.InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 23}));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setNetworkId(3);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifiManager).setConnectionInfo(info);
        // Two scan results, each with an SSID and a frequency in MHz.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", -61, 2412),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:66", "[ESS]", -80, 5180)));

        _My_Wifi_Info_ info1 = HomeTest.openFromHome(R.id.btnWifiInfo, _My_Wifi_Info_.class);
        assertTrue(text(info1, R.id.tvSSID).contains("Home"));
        assertTrue(text(info1, R.id.tvgetBSSID).endsWith("00:11:22:33:44:55"));
        assertTrue(text(info1, R.id.tvgetRssi).endsWith(": -61"));
        assertTrue(text(info1, R.id.tvgetIpAddress).endsWith("192.168.1.23"));
        assertTrue(text(info1, R.id.tvgetLinkSpeed).endsWith(": 72"));
        assertTrue(text(info1, R.id.tvgetNetworkId).endsWith(": 3"));

        info1.findViewById(R.id.btnScan).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each scan toasts the SSID with the frequency appended, so "Home" at 2412 gives
        // "Home2412".
        assertTrue(ShadowToast.showedToast("Home2412"));
        assertTrue(ShadowToast.showedToast("Cafe5180"));
        info1.findViewById(R.id.btnScan).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second scan toasts both networks again, so 2 + 2 toasts have been shown.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void routerListShowsEveryRouterAndFiltersByTheSearchText() throws Exception {
        _AllWifi_List_ list = HomeTest.openFromHome(R.id.btnRouterList, _AllWifi_List_.class);
        ListView rows = list.findViewById(R.id.allRouterData);
        // The adapter must hold one row per entry of the routersData array.
        int all = list.getResources().obtainTypedArray(R.array.routersData).length();
        assertEquals(all, rows.getAdapter().getCount());

        // Filtering is asynchronous, hence waitFor. The uppercase query matches a brand written in
        // mixed case, so the filter ignores case.
        list.searchEditText.setText("NETG");
        LaunchTest.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("Netgear", ((lib.wifi.router.RouterEntry) rows.getAdapter().getItem(0)).brand);

        list.searchEditText.setText("");
        // Clearing the search brings back every row.
        LaunchTest.waitFor(() -> rows.getAdapter().getCount() == all);
    }

    @Test
    public void ipFormatterReadsTheLowestByteFirst() {
        assertEquals("192.168.1.1", IpFormatter.format(GATEWAY));
        // 0x0A in the lowest byte is printed first as 10, and 0xFF in the top byte last as 255. A
        // negative int still prints unsigned octets.
        assertEquals("10.0.0.255", IpFormatter.format(0xFF00000A));
        assertEquals("0.0.0.0", IpFormatter.format(0));
    }
}
