/*
 * Stand-in for the Facebook Audience Network SDK (not served; ad network). It lets the app's
 * code run to its callbacks and shows nothing of an ad network.
 */
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
