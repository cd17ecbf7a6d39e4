/*
 * Wraps a single Activity, stored once at construction in a final field.
 */
package app.ads;

import android.app.Activity;

public final class ActivityCallback implements c.e.b.a.a.c0.b_2.c_2 {

    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
