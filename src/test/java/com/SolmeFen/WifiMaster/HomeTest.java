/*
 * Drives the home screen under Robolectric. Each test builds a fresh home activity, clicks its
 * buttons by view id and checks the intent that the shadow activity recorded, so no real screen
 * starts unless a helper builds it. Wi-Fi state is faked in the shadow ConnectivityManager and
 * must be set before home is built. The other test classes reuse setWifiConnected and
 * openFromHome.
 */
package com.SolmeFen.WifiMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Home opens each of its screens; the Wi-Fi ones only while Wi-Fi is connected.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Registers a TYPE_WIFI NetworkInfo whose last argument is the connected flag, so false still
     * leaves a DISCONNECTED entry rather than none. This is the per-type entry, not the active
     * network that LaunchTest.setOnline sets.
     */
    static void setWifiConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /** Home, as the start screen opens it. */
    static _Main_Activity_ home() {
        // setup() runs create, start and resume, so the button listeners exist before any click.
        return Robolectric.buildActivity(_Main_Activity_.class).setup().get();
    }

    /** Taps the home button and opens the screen it starts. */
    static <T extends android.app.Activity> T openFromHome(int button, Class<T> screen) {
        _Main_Activity_ home = home();
        home.findViewById(button).performClick();
        // getNextStartedActivity removes the recorded intent, and LaunchTest.open fails if that
        // intent names a class other than screen.
        return LaunchTest.open(shadowOf(home).getNextStartedActivity(), screen);
    }

    @Test
    public void homeOpensEachScreen() {
        setWifiConnected(true);
        _Main_Activity_ home = home();
        // buttons and screens are parallel arrays: button i must start screen i, so both must
        // change together and keep the same length.
        int[] buttons = {R.id.btnRouterSetup, R.id.btnAppSettings, R.id.btnIpConfig, R.id.btnWifiInfo,
                R.id.btnRouterList, R.id.btnWifiList, R.id.btnPasswordGenerator};
        Class<?>[] screens = {_Router_Setup_.class, _App_Settings_.class, _Ip_Config_.class, _My_Wifi_Info_.class,
                _AllWifi_List_.class, _ListWifi_Fragment_.class, _PasswordActivity_.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each intent is consumed as it is read, so the next pass of the loop sees only its
            // own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void wifiScreensAskForWifiFirst() {
        setWifiConnected(false);
        _Main_Activity_ home = home();
        for (int button : new int[] {R.id.btnRouterSetup, R.id.btnWifiInfo, R.id.btnRouterList}) {
            // Cleared so that a toast left by the previous button cannot satisfy this pass.
            ShadowToast.reset();
            home.findViewById(button).performClick();
            assertEquals("Please connect to the wifi first.", ShadowToast.getTextOfLatestToast());
            // Null proves the click started nothing while Wi-Fi is down.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void backLeavesTheScreen() {
        // No Wi-Fi state is set here, so this test relies on app settings opening without it.
        _App_Settings_ settings = openFromHome(R.id.btnAppSettings, _App_Settings_.class);
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
