package com.elmelia.gpsmapcamera.cmdcameras.openads_utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.activities.MainMenuActivity;
import com.elmelia.gpsmapcamera.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        // Robolectric neither runs the manifest's ProcessLifecycleOwnerInitializer nor resets the
        // ProcessLifecycleOwner singleton between tests: drop the managers of earlier tests'
        // applications, then start it as the platform does.
        Application app = RuntimeEnvironment.getApplication();
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> observer : ReflectionHelpers.<Iterable<Map.Entry<LifecycleObserver, ?>>>getField(lifecycle, "mObserverMap")) {
            if (observer.getKey() instanceof AppOpenManager && ((AppOpenManager) observer.getKey()).myApplication != app) {
                stale.add(observer.getKey());
            }
        }
        stale.forEach(lifecycle::removeObserver);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(adOnReturn(MainMenuActivity.class));
        assertFalse(adOnReturn(SplashActivity.class));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isPurcheshOrNot", true).commit();
        assertFalse(adOnReturn(MainMenuActivity.class));
    }
}
