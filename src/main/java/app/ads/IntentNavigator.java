/*
 * Starts the given intent from the held activity, so the new screen opens on top of the current
 * one in the same task.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens screens from an activity.
 */
public class IntentNavigator {
    public final Activity activity;

    public IntentNavigator(Activity activity) {
        this.activity = activity;
    }

    public void navigate(Intent intent) {
        activity.startActivity(intent);
    }
}
