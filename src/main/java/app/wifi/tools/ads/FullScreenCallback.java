/*
 * Turns the ad library's full-screen events for an app-open ad into the state that AppOpenManager
 * keeps: the shared isShowingAd flag and the manager's current ad.
 */
package app.wifi.tools.ads;

import c.e.b.a.a.FullScreenContentCallback;

import com.SolmeFen.WifiMaster._WifiAds_.AppOpenManager;

/**
 * Follows the app-open ad on screen: while it shows, no other is shown; once dismissed, it is
 * dropped and the next one fetched.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public FullScreenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // isShowingAd is static, so the flag is shared by every AppOpenManager instance rather
        // than belonging to this one.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before fetchAd, so a dismissed ad is never shown again; the tests
        // check that a different ad arrives afterwards.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }
}
