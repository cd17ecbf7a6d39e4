/*
 * Passes process lifecycle events to AppOpenManager: only ON_START is forwarded, to onStart, and
 * calls made for the any-event pass are ignored.
 */
package com.SolmeFen.WifiMaster._WifiAds_;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for AppOpenManager.
 *
 * @see Lifecycle
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                        MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass has no handler on AppOpenManager, so it returns before checking the
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call skips the approval step and onStart runs each time.
            if (hasLogger) {
                // Invoke onStart at most once per logger
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
