/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a.v;

import android.app.Activity;

import c.e.b.a.a.FullScreenContentCallback;
import c.e.b.a.a.m;

/** App-open ad: a sets its callback, b shows it on an activity, dismiss closes it. */
public class a_2 {
    public FullScreenContentCallback callback;

    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows nothing, only fires the callback; the Mobile Ads SDK opens a full-screen ad here.
     */
    public void b(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    public void dismiss() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** Load callback: b gets the loaded ad, a the error. */
    public abstract static class a_3 {
        public void b(Object ad) {
        }

        public void a(m error) {
        }
    }
}
