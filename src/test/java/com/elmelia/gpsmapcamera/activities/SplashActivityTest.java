/*
 * Checks the launcher's splash screen: its permission request, the launch counters it keeps in the
 * default preferences, the flow when GPS is off, and the dialog shown when permissions are denied.
 * launch resolves the package's launch intent, asserts that it targets SplashActivity, builds the
 * activity with that intent and drains the main looper, so the posted permission request and
 * location check have run. Tests then feed the system's answers straight in through
 * onRequestPermissionsResult and onActivityResult and read the started intents in order.
 */
package com.elmelia.gpsmapcamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class SplashActivityTest {
    /**
     * The three permissions the splash asks for in one request with code 100; the arrays of
     * granted results given back must follow this order.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION};
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    void gps(boolean on) {
        // Switches the GPS provider that the splash checks before it lets the user through to the
        // menu.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    static void assertStarted(Class<? extends Activity> expected, Activity from) {
        // Each call takes one intent off the queue, so calls made one after another check the
        // order of launches.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherAsksPermissionsThenGpsOnOpensMainMenu() {
        gps(true);
        SplashActivity splash = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        // Drops the intents started so far, so the privacy link's intent is the next one read.
        shadowOf(splash).clearNextStartedActivities();
        splash.findViewById(R.id.tv_privacy).performClick();
        assertEquals("https://policy.example/privacy/", shadowOf(splash).getNextStartedActivity().getDataString());

        shadowOf(app).grantPermissions(PERMISSIONS);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Answers the request with all three permissions granted while GPS is on, which lets the
        // splash move on.
        splash.onRequestPermissionsResult(100, PERMISSIONS, granted);
        // The first start opens the language page over the menu.
        assertStarted(LanguageActivity.class, splash);
        assertStarted(MainMenuActivity.class, splash);
        // After starting the next screens the splash finishes itself, so back does not return to
        // it.
        assertTrue(splash.isFinishing());
        assertEquals("Version: 1.2.7", ((TextView) splash.findViewById(R.id.version_id)).getText().toString());
    }

    @Test
    public void launchCountersCycle() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Starting from 5, 9 and 7, one launch wraps launchcnt to 1, raises shareecnt by one to
        // 10, and wraps LocalNOtification to 1.
        prefs.edit().putInt("launchcnt", 5).putInt("shareecnt", 9).putInt("LocalNOtification", 7).commit();
        launch();
        assertEquals(1, prefs.getInt("launchcnt", 0));
        assertEquals(10, prefs.getInt("shareecnt", 0));
        assertEquals(1, prefs.getInt("LocalNOtification", 0));
    }

    @Test
    public void gpsOffAsksResolutionThenOkOpensMenuAndCancelToasts() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Marks the language page as already seen, so a successful resolution opens only the menu.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("LanguagePAgeFirst", 1).commit();
        gps(false);
        SplashActivity splash = launch();
        // With GPS off, the splash asks for a location resolution with request code 214 and also
        // opens the location source settings.
        assertEquals(214, shadowOf(splash).getLastIntentSenderRequest().requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        // A cancelled resolution shows a toast, launches nothing and keeps the splash open.
        splash.onActivityResult(214, Activity.RESULT_CANCELED, null);
        assertEquals("You has clicked on NO, THANKS - So GPS is still off.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // An accepted resolution goes on to the menu.
        splash.onActivityResult(214, Activity.RESULT_OK, null);
        assertStarted(MainMenuActivity.class, splash);
    }

    @Test
    public void startWithoutPermissionsShowsDeniedDialogWhoseSettingOpensAppSettings() {
        // No permissions are granted in this test, so pressing start leads to the denied dialog
        // rather than the menu.
        SplashActivity splash = launch();
        splash.findViewById(R.id.btn_start).performClick();
        shadowOf(splash).clearNextStartedActivities();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission Denied:", shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.no_permission), shadowOf(dialog).getMessage().toString());

        // The positive button opens this app's details page in the system settings, addressed by a
        // package URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
