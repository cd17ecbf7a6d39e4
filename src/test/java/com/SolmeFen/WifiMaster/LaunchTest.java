/*
 * Follows the app from its launcher intent through the splash, the start screen and home, and
 * checks how the splash loads its ad config. Screens are built only when a test passes the
 * recorded intent to open, which checks its class and prints it. Splash delays happen in fake
 * looper time, so tests must advance the main looper. Network callbacks from other threads are
 * awaited with waitFor. The static helpers open, waitFor and row are shared by the other test
 * classes.
 */
package com.SolmeFen.WifiMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ads.AdDatabaseHelper;
import app.password.ConfigFallbackListener;
import app.password.ConfigSaveListener;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_.Splash_Screen_;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._Start_Activity_;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The app from its launcher: splash, start screen, home, and the splash's ad config. Run alone,
 * launcherLeadsToStartScreenThenHome is the README's start command and prints which screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Opens the screen that intent names, as the system would. */
    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Fails at once if the intent starts a different class. A null intent throws here instead,
        // which happens when nothing was started.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The intent is passed through so the screen can read its extras as it would on a device.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Showing: " + screen.getSimpleName());
        return activity;
    }

    /** Runs the main looper, letting other threads post to it, until condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of 20 ms, about 10 seconds. Each round runs what other threads
        // have posted to the main looper so far, then sleeps so they can post more.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked again after the loop, so a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** The row at position of a list, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only after measure and layout. On an exact 1000 by
        // 2000 area, a position with no holder laid out gives null, and .itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the active network, which the splash's online check uses. null means there is no
        // active network at all.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static Splash_Screen_ launch() {
        // Uses the manifest's launcher intent, so open fails if the launcher activity is not the
        // splash.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.SolmeFen.WifiMaster");
        return open(launch, Splash_Screen_.class);
    }

    @Test
    public void launcherLeadsToStartScreenThenHome() {
        Splash_Screen_ splash = launch();
        // Four seconds of fake time let the splash's delayed start run. Without this step nothing
        // would be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        _Start_Activity_ start = open(shadowOf(splash).getNextStartedActivity(), _Start_Activity_.class);
        // The splash finishes itself, so back from the start screen does not return to it.
        assertTrue(splash.isFinishing());
        start.findViewById(R.id.btnStart).performClick();
        open(shadowOf(start).getNextStartedActivity(), _Main_Activity_.class);
    }

    @Test
    public void offlineSplashWaitsInItsDialogUntilOnline() {
        setOnline(false);
        Splash_Screen_ splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Even after four seconds, no network means the splash starts nothing and shows its dialog
        // instead.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit).performClick();
        assertEquals("Please Turn On Internet", ShadowToast.getTextOfLatestToast());
        // Tapping exit while offline only toasts and keeps the dialog up, so the user can retry.
        assertTrue(dialog.isShowing());

        setOnline(true);
        // The same button starts the start screen once a network is active.
        dialog.findViewById(R.id.exit).performClick();
        open(shadowOf(splash).getNextStartedActivity(), _Start_Activity_.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnSplashCancelsTheStartScreen() {
        Splash_Screen_ splash = launch();
        // Back is pressed before the delay runs out, and five seconds later still nothing has
        // started, so back cancels the pending start.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Builds one JSON entry with a key for every column of adview, each set to the column name
     * plus suffix. For example, column admob_native with "-2" gives "admob_native-2". The query is
     * used only for its column names.
     */
    static JSONObject configEntry(SQLiteDatabase db, String suffix) throws Exception {
        JSONObject entry = new JSONObject();
        for (String key : db.rawQuery("select * from adview", null).getColumnNames()) {
            entry.put(key, key + suffix);
        }
        return entry;
    }

    @Test
    public void failedConfigRequestsFallBackToTheStoredConfig() throws Exception {
        Splash_Screen_ splash = launch();
        // the hidden address fails: SplashErrorListener asks again, SplashRetryErrorListener loads
        // AdConfig from adview
        waitFor(() -> ShadowLog.getLogsForTag("Error=").size() == 2);
        SQLiteDatabase db = new AdDatabaseHelper(splash).getReadableDatabase();
        JSONArray entries = new JSONArray().put(configEntry(db, "-1")).put(configEntry(db, "-2"));
        ConfigSaveListener listener = new ConfigSaveListener(splash);

        // Two entries leave exactly two rows, and AdConfig takes the second one's values, hence
        // the "-2" in the expected value.
        listener.onResponse(new JSONObject().put("message", entries).toString());
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "adview"));
        assertEquals("admob_native-2", AdConfig.admobNative);

        // bad JSON keeps the rows and takes the fallback request, whose failure loads them
        AdConfig.column42 = "";
        listener.onResponse("not json");
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "adview"));
        waitFor(() -> AdConfig.column42.equals("admob_open-2"));
        // A third "Error=" entry shows the fallback request failed too.
        assertEquals(3, ShadowLog.getLogsForTag("Error=").size());

        // the fallback response fills AdConfig and keeps no rows
        new ConfigFallbackListener(splash).onResponse(new JSONObject().put("message", new JSONArray().put(configEntry(db, "-3"))).toString());
        assertEquals("admob_open-3", AdConfig.admobOpen);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "adview"));
    }
}
