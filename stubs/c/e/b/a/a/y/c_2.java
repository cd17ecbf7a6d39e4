/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a.y;

/** Told when initialisation is complete. */
public interface c_2 {
    void a(b_2 status);
}
