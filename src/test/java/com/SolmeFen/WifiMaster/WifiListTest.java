/*
 * Tests the Wi-Fi scan list opened from home. Before each test there is a connected network Home,
 * a scan of two secured networks and one open network, and a saved configuration for Office. The
 * screen splits the scan into lists: the secured networks, the same secured networks with
 * configurations alongside them (used for the menu and for connecting), and the open networks.
 * Tests click rows through LaunchTest.row and idle the main looper, and they check suggestions,
 * enabled networks, toasts and dialogs. One test forces SDK_INT to P to use the older connect
 * path, and the SDK value is put back after each test.
 */
package com.SolmeFen.WifiMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.wifi.dialog.ChangePasswordDialog;
import app.wifi.dialog.ConnectDialog;
import app.wifi.dialog.WifiFreeDialog;
import app.wifi.dialog.WifiPasswordDialog;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi scan list opened from home: joining secured and open networks, the saved-network menu
 * and the help dialog, from Android Q on and below it.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiListTest {
    /**
     * Saved so restoreSdk can put back a value that a test changed.
     */
    final int sdk = Build.VERSION.SDK_INT;
    WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    /**
     * The network id addNetwork gave Office. Tests expect the configuration list to carry this id.
     */
    int officeId;

    @Before
    public void scanHomeOfficeAndCafe() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -70, 2437),
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:03", "[ESS]", -80, 5180)));
        WifiConfiguration office = new WifiConfiguration();
        // WifiConfiguration SSIDs carry quotes, and the screen's comparisons rely on that form.
        office.SSID = "\"Office\"";
        officeId = wifiManager.addNetwork(office);
    }

    @After
    public void restoreSdk() {
        // A static field changed through ReflectionHelpers stays changed unless it is put back, so
        // it is restored after every test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    static _ListWifi_Fragment_ openList() {
        return HomeTest.openFromHome(R.id.btnWifiList, _ListWifi_Fragment_.class);
    }

    /**
     * view 0 clicks the whole row, any other value clicks that child id. idle then runs what the
     * click posted.
     */
    static void tap(_ListWifi_Fragment_ screen, int list, int position, int view) {
        android.view.View row = LaunchTest.row((RecyclerView) screen.findViewById(list), position);
        (view == 0 ? row : row.findViewById(view)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static WifiPasswordDialog typePassword(String password) {
        // The cast fails if the latest dialog is not the password dialog, which shows the tap
        // opened something else.
        WifiPasswordDialog dialog = (WifiPasswordDialog) ShadowDialog.getLatestDialog();
        dialog.passwordField.setText(password);
        dialog.findViewById(R.id.dl_wifi_pass__tv_connect).performClick();
        return dialog;
    }

    @Test
    public void listsLineUpSecuredNetworksWithTheirConfigurations() {
        _ListWifi_Fragment_ screen = openList();
        // Both secured lists hold Home and Office, and the open list holds only Cafe.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcvListWifi)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcvListWifiFree)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rcvListWifiNonePass)).getAdapter().getItemCount());
        assertEquals("Office", screen.wifiList.get(1).SSID);
        // wifiConfigurations runs parallel to wifiList. Office at index 1 has its saved id.
        assertEquals(officeId, screen.wifiConfigurations.get(1).networkId);
        assertEquals("\"Home\"", screen.wifiConfigurations.get(0).SSID);
        // Home has no saved configuration, so its slot holds a placeholder with a quoted SSID and
        // networkId -1.
        assertEquals(-1, screen.wifiConfigurations.get(0).networkId);
        assertEquals("Cafe", screen.nonePassWifiList.get(0).SSID);
    }

    @Test
    public void securedRowSuggestsWpa2AndWpa3WithTheTypedPassword() {
        _ListWifi_Fragment_ screen = openList();
        // Position 1 is Office in the secured list.
        tap(screen, R.id.rcvListWifi, 1, 0);
        typePassword("office-pass");
        List<WifiNetworkSuggestion> suggestions = wifiManager.getNetworkSuggestions();
        // One tap adds two suggestions with the same SSID and passphrase.
        assertEquals(2, suggestions.size());
        for (WifiNetworkSuggestion suggestion : suggestions) {
            assertEquals("Office", suggestion.getSsid());
            assertEquals("office-pass", suggestion.getPassphrase());
        }
        // The two suggestions must differ, so they are not one request added twice.
        assertFalse(suggestions.get(0).equals(suggestions.get(1)));
    }

    @Test
    public void openRowSuggestsTheOpenNetwork() {
        _ListWifi_Fragment_ screen = openList();
        tap(screen, R.id.rcvListWifiNonePass, 0, 0);
        List<WifiNetworkSuggestion> suggestions = wifiManager.getNetworkSuggestions();
        // An open network gives a single suggestion with no passphrase checked.
        assertEquals(1, suggestions.size());
        assertEquals("Cafe", suggestions.get(0).getSsid());
    }

    static Dialog openMenu(_ListWifi_Fragment_ screen, int position) {
        tap(screen, R.id.rcvListWifiFree, position, R.id.adapter_wifi_free_iv__menu);
        // Index 0 assumes the menu sheet is the only fragment attached.
        WifiFreeDialog sheet = (WifiFreeDialog) screen.getSupportFragmentManager().getFragments().get(0);
        return sheet.getDialog();
    }

    @Test
    public void savedNetworkMenuConnectsForgetsAndChangesPassword() {
        _ListWifi_Fragment_ screen = openList();
        openMenu(screen, 1).findViewById(R.id.btdl_wifi_free__ly_concect).performClick();
        // Connect enables the saved Office network by its id.
        assertEquals(officeId, (int) shadowOf(wifiManager).getLastEnabledNetwork().first);

        openMenu(screen, 1).findViewById(R.id.btdl_wifi_free__ly_forget).performClick();
        assertTrue(wifiManager.getConfiguredNetworks().isEmpty());
        // Forget removes the saved network and sets the placeholder's id back to -1.
        assertEquals(-1, screen.wifiConfigurations.get(1).networkId);

        openMenu(screen, 1).findViewById(R.id.btdl_wifi_free__ly_change_pass).performClick();
        ChangePasswordDialog change = (ChangePasswordDialog) ShadowDialog.getLatestDialog();
        change.passwordField.setText("new-pass");
        change.findViewById(R.id.dl_change_pass____tv_connect).performClick();
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        WifiConfiguration saved = wifiManager.getConfiguredNetworks().get(0);
        assertEquals("\"Office\"", saved.SSID);
        // Changing the password adds a new configuration with the key in quotes, then enables it.
        assertEquals("\"new-pass\"", saved.preSharedKey);
        assertEquals(saved.networkId, (int) shadowOf(wifiManager).getLastEnabledNetwork().first);

        // From here on addNetwork fails, so the change is refused with a toast and the dialog
        // stays open.
        shadowOf(wifiManager).setAddNetworkFailure();
        openMenu(screen, 1).findViewById(R.id.btdl_wifi_free__ly_change_pass).performClick();
        change = (ChangePasswordDialog) ShadowDialog.getLatestDialog();
        change.findViewById(R.id.dl_change_pass____tv_connect).performClick();
        assertEquals("Password not changed", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isShowing());
    }

    @Test
    public void tappingTheConnectedNetworkSaysSoAndAnotherAsksForItsPassword() {
        _ListWifi_Fragment_ screen = openList();
        tap(screen, R.id.rcvListWifiFree, 0, R.id.adapter_wifi__ly_content);
        // Position 0 is Home, the connected network, so tapping it only toasts.
        assertEquals("Already Connected!", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.rcvListWifiFree, 1, R.id.adapter_wifi__ly_content);
        // Office opens the password dialog, which holds Office's configuration.
        assertEquals("\"Office\"", ((WifiPasswordDialog) ShadowDialog.getLatestDialog()).config.SSID);
    }

    @Test
    public void helpDialogShowsItsHtmlList() {
        _ListWifi_Fragment_ screen = openList();
        screen.findViewById(R.id.btnTrial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Spanned text = (Spanned) ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.htmlTextView)).getText();
        // The HTML was rendered: list items became BulletSpans and no tags remain in the text.
        assertTrue(text.getSpans(0, text.length(), BulletSpan.class).length > 0);
        assertFalse(text.toString().contains("<"));
    }

    /**
     * Broadcasts a supplicant state change as the system would. An error of -1 means the error
     * extra is left out.
     */
    static void supplicantState(SupplicantState state, int error) {
        Intent intent = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) state);
        if (error != -1) {
            intent.putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, error);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void belowQTheDialogJoinsThroughTheConnectManagerAndRetriesAWrongPassword() {
        // SDK P makes the screen take its pre-Q path, which joins through saved configurations
        // instead of suggestions.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        // Home is saved too, so its row below has a real configuration to forget.
        wifiManager.addNetwork(home);
        _ListWifi_Fragment_ screen = openList();
        tap(screen, R.id.rcvListWifi, 1, 0);
        WifiPasswordDialog first = typePassword("wrong-pass");
        // The typed password was saved in quotes on the network that was enabled last.
        WifiConfiguration added = shadowOf(wifiManager).getWifiConfiguration(shadowOf(wifiManager).getLastEnabledNetwork().first);
        assertEquals("\"wrong-pass\"", added.preSharedKey);

        // An authentication error toasts and opens a new password dialog, separate from the first.
        supplicantState(SupplicantState.DISCONNECTED, WifiManager.ERROR_AUTHENTICATING);
        assertEquals(screen.getString(R.string.state_connect_error), ShadowToast.getTextOfLatestToast());
        WifiPasswordDialog retry = (WifiPasswordDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, retry);
        assertTrue(retry.isShowing());

        typePassword("right-pass");
        // Completion after the retry reports success.
        supplicantState(SupplicantState.COMPLETED, -1);
        assertEquals(screen.getString(R.string.state_connect_success), ShadowToast.getTextOfLatestToast());

        // Closes the Office menu and lets the dismissal run, so the next sheet is the only
        // fragment.
        openMenu(screen, 1).findViewById(R.id.btdl_wifi_free__tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Below Q, tapping the connected Home row opens a sheet with a forget action.
        tap(screen, R.id.rcvListWifiFree, 0, R.id.adapter_wifi__ly_content);
        ConnectDialog sheet = (ConnectDialog) screen.getSupportFragmentManager().getFragments().get(0);
        int saved = wifiManager.getConfiguredNetworks().size();
        sheet.getDialog().findViewById(R.id.bottom_dialog__ly_forget).performClick();
        List<WifiConfiguration> left = wifiManager.getConfiguredNetworks();
        // Forget removes exactly one configuration, and every one left is Office, so Home's was
        // removed.
        assertEquals(saved - 1, left.size());
        for (WifiConfiguration config : left) {
            assertEquals("\"Office\"", config.SSID);
        }
    }
}
