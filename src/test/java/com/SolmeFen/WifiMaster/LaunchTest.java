package com.SolmeFen.WifiMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_.Splash_Screen_;
import com.SolmeFen.WifiMaster._splash_exit_._Activity_._Start_Activity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app from its launcher: splash, start screen, home. Run alone, it is the README's start
 * command and prints which screen is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Showing: " + screen.getSimpleName());
        return activity;
    }

    @Test
    public void launcherLeadsToStartScreenThenHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.SolmeFen.WifiMaster");
        Splash_Screen_ splash = open(launch, Splash_Screen_.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        _Start_Activity_ start = open(shadowOf(splash).getNextStartedActivity(), _Start_Activity_.class);
        assertTrue(splash.isFinishing());
        start.findViewById(R.id.btnStart).performClick();
        open(shadowOf(start).getNextStartedActivity(), _Main_Activity_.class);
    }
}
