/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.e.a;

/** Ad orientation. */
public class an {
    public an(int orientation) {
    }
}
