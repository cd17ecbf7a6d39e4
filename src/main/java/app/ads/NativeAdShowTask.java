/*
 * When run, shows NativeAdStore.nativeAd in the stored activity, but only if that ad exists, has
 * loaded and is not invalidated; otherwise it returns doing nothing.
 */
package app.ads;

import android.app.Activity;

import app.nativeads.NativeAdStore;

public final class NativeAdShowTask implements Runnable {

    public final Activity activity;

    public NativeAdShowTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (NativeAdStore.nativeAd == null || !NativeAdStore.nativeAd.isAdLoaded()) {
            return;
        }
        if (NativeAdStore.nativeAd.isAdInvalidated()) {
            return;
        }
        NativeAdStore.showNativeAd(NativeAdStore.nativeAd, this.activity);
    }
}
