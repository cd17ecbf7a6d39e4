/*
 * Stand-in for the Facebook Audience Network SDK (not served; ad network). It lets the app's
 * code run to its callbacks and shows nothing of an ad network.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A native ad for one placement. loadAd answers on the main thread: a blank placement id fails,
 * any other loads.
 */
public class NativeAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;
    public boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.trim().isEmpty()) {
                    listener.onError(NativeAd.this, new AdError("Invalid placement id"));
                    return;
                }
                loaded = true;
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        // Always false here, so a loaded ad never expires, unlike in the Audience Network SDK.
        return false;
    }
}
