/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a;

/** Told when a full-screen ad shows and when it is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
