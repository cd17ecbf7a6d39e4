/*
 * Keeps one app-open ad ready and tries to show it each time the whole app returns to the
 * foreground. The constructor registers the instance twice. The per-activity callbacks keep
 * currentActivity on the latest started or resumed activity, and the process lifecycle delivers
 * ON_START to onStart. onStart shows the stored ad only while it is under four hours old;
 * otherwise it calls fetchAd, whose load callback fills appOpenAd and loadTime for a later start.
 * The ad unit id is read from AdConfig.column42 at fetch time, so a fetch uses whatever that
 * static field holds at that moment.
 */
package com.SolmeFen.WifiMaster._WifiAds_;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AdConfig;
import app.wifi.tools.ads.FullScreenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.e.b.a.a.m;
import c.e.b.a.a.o;
import c.e.b.a.a.v.a_2;
import c.e.b.a.b.k.d_2;
import c.e.b.a.e.a.ah;
import c.e.b.a.e.a.an;
import c.e.b.a.e.a.aq;
import c.e.b.a.e.a.bq;
import c.e.b.a.e.a.in;
import c.e.b.a.e.a.lo;
import c.e.b.a.e.a.on;
import c.e.b.a.e.a.qn;
import c.e.b.a.e.a.rm;
import c.e.b.a.e.a.sm;
import c.e.b.a.e.a.x10;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Null until the first load callback fires; a non-null value is shown only while isAdAvailable
     * also accepts its age.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final MYApplication myApplication;
    public Activity currentActivity;
    /**
     * Static, so the flag is shared by every instance; onStart refuses to show while it is true.
     */
    public static boolean isShowingAd = false;  // Track whether an ad is showing
    /**
     * Milliseconds since the epoch, stamped by the load callback; it stays 0 until the first load.
     */
    public long loadTime = 0;  // Track when the ad was loaded

    /**
     * Both registrations hold this instance, which is how it stays reachable even though the
     * creator keeps no reference to it.
     */
    public AppOpenManager(MYApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loads a new ad only when there is no fresh one; the result arrives later through
     * loadCallback, not as a return value.
     */
    public void fetchAd() {
        // Check if the ad is already available
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new a_2.a_3() {
            @Override
            public void b(Object loaded) {
                // Replaces any older ad and restarts the four-hour window, which counts from load
                // time, not from when the ad is shown.
                a_2 ad = (a_2) loaded;
                AppOpenManager.this.appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void a(m loadAdError) {
            }
        };

        aq request = new aq();
        request.d.add("YOUR_TEST_DEVICE_ID");
        bq requestConfiguration = new bq(request);
        MYApplication context = this.myApplication;
        String adUnitId = AdConfig.column42;
        a_2.a_3 callback = loadCallback;
        o.e(context, "Context cannot be null.");
        o.e(adUnitId, "adUnitId cannot be null.");
        x10 adapterCreator = new x10();
        rm requestFactory = rm.a;
        try {
            sm adSize = sm.d();
            on clientFactory = qn.f.b;
            lo adManager = (lo) new in(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
            an orientation = new an(1);
            // When this is null no request is sent, so appOpenAd and loadTime keep their previous
            // values.
            if (adManager != null) {
                adManager.f2(orientation);
                adManager.v0(new ah(callback, adUnitId));
                adManager.T(requestFactory.a(context, requestConfiguration));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged, and the stored ad stays as it was.
            d_2.l2("#007 Could not call remote method.", e);
        }

    }

    public boolean isAdAvailable() {
        // 4 * 3,600,000 = 14,400,000 ms. With an ad loaded at time t, a check at t + 3 h gives
        // 10,800,000 < 14,400,000, which is true; a check at t + 5 h gives false, and onStart then
        // fetches.
        return appOpenAd != null && (new Date().getTime() - this.loadTime) < (4 * 3600000L);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            // The callback is attached before the ad is shown, so it is in place for the whole
            // display, which uses the activity tracked by the lifecycle callbacks.
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this);
            appOpenAd.a(fullScreenCallback);
            appOpenAd.b(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Starts a load now so that a later foreground start can find an ad ready.
            fetchAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on both start and resume, so the field follows whichever activity most recently came
        // forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, so currentActivity stays null until the next
        // start or resume.
        currentActivity = null;

    }

}
