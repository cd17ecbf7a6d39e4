/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a.c0.b_2;

/** Told of a loaded native ad; this stand-in never hands one over. */
public interface c_2 {
}
