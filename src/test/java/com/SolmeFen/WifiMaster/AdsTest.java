/*
 * Robolectric tests that drive real activities and the app's ad code, then check the shared static
 * state and views. Each test starts from noAdYet, which clears the static ad state and detaches
 * AppOpenManager observers that earlier tests left on the process lifecycle. Virtual time is
 * advanced with idle so that posted ad callbacks run before the assertions.
 */
package com.SolmeFen.WifiMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdConfig;
import app.nativeads.NativeAdStore;
import app.wifi.tools.ads.FullScreenCallback;

import com.SolmeFen.WifiMaster._WifiAds_.AppOpenManager;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_.Splash_Screen_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app-open ad that MYApplication sets up, and the native ad in each screen's adMobView11.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The application Robolectric builds for each test, with the application's own setup already
     * run.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noAdYet() {
        // These statics outlive each test, so they are reset here rather than left to a new
        // process.
        AppOpenManager.isShowingAd = false;
        NativeAdStore.nativeAd = null;
        AdConfig.column42 = "open-unit";
        // the process lifecycle outlives each test's application: only this one's manager stays
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        // The lifecycle offers no public way to list its observers, so its internal observer map
        // is read by reflection.
        Iterable<Map.Entry<LifecycleObserver, ?>> observers = ReflectionHelpers.getField(lifecycle, "mObserverMap");
        // Stale observers are collected first and removed after the loop, so the map is not
        // changed while it is being iterated.
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> observer : observers) {
            if (observer.getKey() instanceof AppOpenManager && observer.getKey() != appOpenManager()) {
                stale.add(observer.getKey());
            }
        }
        stale.forEach(lifecycle::removeObserver);
    }

    /** The manager that MYApplication created for this run. */
    AppOpenManager appOpenManager() {
        // The manager is found among the application's activity lifecycle callbacks, read by
        // reflection; the first AppOpenManager there is returned.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager");
    }

    static void idle() {
        // Runs the main-looper tasks due within one second of virtual time, which is enough for
        // the ad loads and delayed lifecycle events these tests wait on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void appOpenAdIsFetchedShownOnTheNextStartAndFetchedAgainAfterDismissal() {
        // Acquiring the lifecycle-process provider makes Robolectric create it. That initialises
        // ProcessLifecycleOwner, so app start and stop reach the manager.
        app.getContentResolver().acquireContentProviderClient("com.SolmeFen.WifiMaster.lifecycle-process");
        AppOpenManager manager = appOpenManager();
        ActivityController<Splash_Screen_> splash = Robolectric.buildActivity(Splash_Screen_.class).setup();
        idle();
        // The first start fetches an ad but does not show it, so no full-screen callback is
        // attached yet.
        assertNotNull(manager.appOpenAd);
        assertNull(manager.appOpenAd.callback);

        // Stopping and restarting the only activity sends the app to the background and back. The
        // idle in between lets the delayed process stop fire, so the restart counts as a new start
        // that shows the ad.
        splash.pause().stop();
        idle();
        splash.start().resume();
        idle();
        c.e.b.a.a.v.a_2 shown = manager.appOpenAd;
        assertTrue(shown.callback instanceof FullScreenCallback);
        assertTrue(AppOpenManager.isShowingAd);

        // Dismissal clears isShowingAd at once; the replacement ad only arrives after idle lets
        // the new fetch finish.
        shown.dismiss();
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(shown, manager.appOpenAd);

        splash.pause().stop().destroy();
        idle();
    }

    @Test
    public void anAdOlderThanFourHoursIsFetchedAgainInsteadOfShown() {
        AppOpenManager manager = appOpenManager();
        manager.fetchAd();
        idle();
        c.e.b.a.a.v.a_2 stale = manager.appOpenAd;
        // Moving loadTime back by 14,400,001 ms, just past four hours, makes the held ad too old,
        // so onStart fetches instead of showing it.
        manager.loadTime -= 4 * 3600000L + 1;
        manager.onStart();
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(stale, manager.appOpenAd);
    }

    @Test
    public void screensShowTheNativeAd() {
        // With a placement set, the first screen's native load succeeds here, and the rendered
        // view in the container reads Ad.
        AdConfig.fbNative = "native-placement";
        _App_Settings_ first = HomeTest.openFromHome(R.id.btnAppSettings, _App_Settings_.class);
        idle();
        RelativeLayout container = first.findViewById(R.id.adMobView11);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());

        // the next screen shows the ad that is already loaded
        _Main_Activity_ next = HomeTest.home();
        idle();
        // There is exactly one child because showing clears the container before adding the reused
        // ad.
        assertEquals(1, ((RelativeLayout) next.findViewById(R.id.adMobView11)).getChildCount());
    }

    @Test
    public void aFailedNativeLoadSendsTheAdMobRequest() {
        // An empty placement makes the native load fail, and the fallback logs its AdMob request
        // under the tag Ads.
        AdConfig.fbNative = "";
        AdConfig.admobNative = "admob-native-unit";
        _App_Settings_ screen = HomeTest.openFromHome(R.id.btnAppSettings, _App_Settings_.class);
        idle();
        // Nothing is added to the container when the native load fails.
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adMobView11)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log ->
                log.msg.equals("ad request for \"admob-native-unit\", test devices [B3EEABB8EE11C2BE770B684D95219ECB]")));
    }
}
