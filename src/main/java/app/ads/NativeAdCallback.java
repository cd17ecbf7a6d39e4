/*
 * Reacts to Facebook native ad events for one activity. onError starts the fallback load described
 * below. onAdLoaded shows the ad through NativeAdStore only when it is the instance currently
 * stored there, and the remaining callbacks only write log lines.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import app.nativeads.NativeAdStore;
import c.e.b.a.e.a.aq;
import c.e.b.a.e.a.bq;
import c.e.b.a.e.a.d50;
import c.e.b.a.e.a.ho;
import c.e.b.a.e.a.km;
import c.e.b.a.e.a.ln;
import c.e.b.a.e.a.nq;
import c.e.b.a.e.a.on;
import c.e.b.a.e.a.oq;
import c.e.b.a.e.a.qn;
import c.e.b.a.e.a.rm;
import c.e.b.a.e.a.x10;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import java.util.Objects;

/**
 * On a Facebook load failure this sends a second native ad request built from
 * AdConfig.admobNative, then logs the original error.
 */
public final class NativeAdCallback implements NativeAdListener {

    public final Activity activity;

    public NativeAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String adUnitId = AdConfig.admobNative;
        c.e.b.a.a.o.e(activity, "context cannot be null");
        on client = qn.f.b;
        x10 adapterCreator = new x10();
        Objects.requireNonNull(client);

        ho loaderBuilder = (ho) new ln(client, activity, adUnitId, adapterCreator).d(activity, false);
        d50 nativeAdListener = new d50(new ActivityCallback(activity));

        // Each remote call here catches and logs its RemoteException so later steps still run; a
        // failed listener registration does not stop the load.
        try {
            loaderBuilder.Z2(nativeAdListener);
        } catch (RemoteException e) {
            c.e.b.a.b.k.d_2.f2("Failed to add google native ad listener", e);
        }
        EmptyAdListener emptyAdListener = new EmptyAdListener();
        try {
            loaderBuilder.f1(new km(emptyAdListener));
        } catch (RemoteException e) {
            c.e.b.a.b.k.d_2.f2("Failed to set AdListener.", e);
        }

        rm requestConverter = rm.a;
        c.e.b.a.a.e_2 loader;
        // If building fails, a loader made from fresh nq and oq objects is used instead, so loader
        // is never null when the load is attempted.
        try {
            loader = new c.e.b.a.a.e_2(activity, loaderBuilder.b(), requestConverter);
        } catch (RemoteException e) {
            c.e.b.a.b.k.d_2.V1("Failed to build AdLoader.", e);
            loader = new c.e.b.a.a.e_2(activity, new nq(new oq()), requestConverter);
        }

        aq requestBuilder = new aq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq then = new bq(requestBuilder);
        try {
            loader.c_4.T(loader.a.a(loader.b, then));
        } catch (RemoteException e2) {
            c.e.b.a.b.k.d_2.V1("Failed to load ad.", e2);
        }
        // Logged after the fallback request is sent, whether or not that request succeeded.
        Log.e("NativeAds", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("NativeAds", "Native ad is loaded and ready to be displayed!");
        // This is an identity comparison: a load event for any ad other than the one held in
        // NativeAdStore.nativeAd, including one that was replaced there, is ignored.
        if (NativeAdStore.nativeAd == null || NativeAdStore.nativeAd != ad) {
            return;
        }
        // showNativeAd receives the stored instance and the activity captured at construction.
        NativeAdStore.showNativeAd(NativeAdStore.nativeAd, this.activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("NativeAds", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("NativeAds", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("NativeAds", "Native ad finished downloading all assets.");
    }
}
