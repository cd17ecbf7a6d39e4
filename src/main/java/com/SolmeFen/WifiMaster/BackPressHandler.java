/*
 * Finishes the given activity, so back returns to whatever screen lies below it in the task.
 */
package com.SolmeFen.WifiMaster;

import android.app.Activity;

/**
 * What back does on the app's screens: it leaves the screen on which it was pressed.
 */
public class BackPressHandler {
    public static void handle(Activity activity) {
        activity.finish();
    }
}
