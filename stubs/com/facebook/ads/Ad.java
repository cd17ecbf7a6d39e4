/*
 * Stand-in for the Facebook Audience Network SDK (not served; ad network). It lets the app's
 * code run to its callbacks and shows nothing of an ad network.
 */
package com.facebook.ads;

/** An ad. */
public interface Ad {
}
