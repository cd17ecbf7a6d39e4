/*
 * Stand-in for the Facebook Audience Network SDK (not served; ad network). It lets the app's
 * code run to its callbacks and shows nothing of an ad network.
 */
package com.facebook.ads;

/** Told of a native ad's load, error, click, impression and media. */
public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
