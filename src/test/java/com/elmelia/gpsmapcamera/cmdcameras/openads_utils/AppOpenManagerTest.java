/*
 * Checks when the app-open ad appears as the app returns from the background. adOnReturn builds a
 * screen, stops it, lets a second pass, then restarts and resumes it. It then steps the main
 * looper one task at a time and records whether AppOpenManager.isShowingAd was ever true, because
 * a flag that turns on and off within a single drain would be missed by a plain idle. It ends by
 * stopping the screen again, so the next call starts from the background.
 */
package com.elmelia.gpsmapcamera.cmdcameras.openads_utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.activities.MainMenuActivity;
import com.elmelia.gpsmapcamera.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class AppOpenManagerTest {

    /** Opens the screen, sends the app to the background and back; tells whether an app-open ad showed. */
    static boolean adOnReturn(Class<? extends Activity> screen) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        looper.idle();
        controller.pause().stop();
        looper.idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        boolean shown = false;
        while (!looper.isIdle()) {
            looper.runOneTask();
            shown |= AppOpenManager.isShowingAd;
        }
        controller.pause().stop();
        looper.idleFor(Duration.ofSeconds(1));
        return shown;
    }

    @Test
    public void adOnReturnToMainMenuNeverOnSplashNorWhenPurchased() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(adOnReturn(MainMenuActivity.class));
        assertFalse(adOnReturn(SplashActivity.class));
        // Once isPurcheshOrNot is true in the default preferences, the same return to the main
        // menu that showed an ad a moment before shows none.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isPurcheshOrNot", true).commit();
        assertFalse(adOnReturn(MainMenuActivity.class));
    }
}
