package com.SolmeFen.WifiMaster._WifiAds_;

import b.n.d_2;
import b.n.e_2;
import b.n.i;
import b.n.n;

/**
 * Adapter for AppOpenManager.
 *
 * @see e_2
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Forwards only ON_START to onStart. Calls meant for any-event observers are ignored.
     */
    @Override
    public void a(i owner, e_2.a_2 event, boolean onAny,
                        n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            // Bit 1 of the logger's "onStart" entry marks the call as made. Repeated dispatches
            // through the same logger therefore reach onStart only once. Without a logger, every
            // ON_START calls it.
            if (hasLogger) {
                // Invoke onStart at most once per logger
                Integer previousMask = logger.a.get("onStart");
                int calledMask = previousMask != null ? previousMask : 0;
                boolean alreadyCalled = (calledMask & 1) != 0;
                logger.a.put("onStart", calledMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
