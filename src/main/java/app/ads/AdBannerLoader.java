/*
 * Each screen either reuses the native ad that NativeAdStore already holds or replaces it with a
 * fresh load. The ad is then shown at once through NativeAdShowTask, or later through the listener
 * attached before loadAd.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.nativeads.NativeAdStore;

import com.facebook.ads.NativeAd;

/**
 * Fills a screen's adMobView11 with the native ad: an ad already loaded is shown at once, otherwise
 * a new one is loaded and NativeAdCallback shows it, or sends the AdMob request when it fails.
 */
public class AdBannerLoader {
    public final Activity activity;
    public final RelativeLayout layout;

    public AdBannerLoader(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void load() {
        // A loaded ad is shared across screens, so a network request is made only when no ad is
        // stored yet or the stored one has not finished loading.
        if (NativeAdStore.nativeAd != null && NativeAdStore.nativeAd.isAdLoaded()) {
            new NativeAdShowTask(activity).run();
            return;
        }
        // The new ad is stored before loading starts. A screen opened before the load finishes
        // sees an unloaded ad and starts another load.
        NativeAdStore.nativeAd = new NativeAd(activity, AdConfig.fbNative);
        NativeAdStore.nativeAd.setAdListener(new NativeAdCallback(activity));
        NativeAdStore.nativeAd.loadAd();
    }
}
