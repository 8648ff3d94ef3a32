/*
 * Drives the main menu screen under Robolectric to check its location labels, the permission
 * rationale dialog, where each tile leads, the rating dialog and the back-press exit. Before each
 * test, setUp grants fine location and opens the GPS_CAMERA preferences that the rating logic
 * reads and writes, so a test that needs the rationale path must deny the permission again. The
 * helpers menu, click and idle build the screen and then drain the main looper after each action,
 * because launches, dialogs and location callbacks are posted rather than run at once. click
 * returns the next started intent, or null when nothing was launched.
 */
package com.elmelia.gpsmapcamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.InstertialUtils;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.dialogs.DialogRating;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class MainMenuActivityTest {
    Application app;
    /**
     * The GPS_CAMERA preferences, where the tests seed and read the keys that decide whether the
     * rating dialog appears.
     */
    SharedPreferences rating;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        rating = app.getSharedPreferences("GPS_CAMERA", Context.MODE_PRIVATE);
        // Granted for every test so the screen can read locations straight away; the rationale
        // test denies it again before building the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    MainMenuActivity menu() {
        // setup() takes the activity through create, start and resume; the idle afterwards runs
        // whatever the screen posted while starting, such as dialogs and the first location
        // update.
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        idle();
        return menu;
    }

    static void idle() {
        // Runs every task already due on the main looper without moving the clock, so posted work
        // finishes before a test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Takes the oldest unread started intent off the shadow's queue, so repeated calls see
        // launches in order; returns null when the click launched nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        // Only works for explicit intents; an implicit intent or a null one throws a
        // NullPointerException here.
        return intent.getComponent().getClassName();
    }

    static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Gives the location a real timestamp rather than leaving its time at zero.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void mapShowsLastFixAndLabelsFollowUpdates() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on but has no fix yet; the network's last fix is the one shown.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(21.03, 105.85));
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        idle();
        MainMenuActivity menu = controller.get();
        // The two labels are formatted differently: latitude 21.03 shows as "21.03," with a
        // trailing comma, while longitude 105.85 shows bare.
        TextView latitude = menu.findViewById(R.id.tv_latitude), longitude = menu.findViewById(R.id.tv_longitude);
        assertEquals("21.03,", latitude.getText().toString());
        assertEquals("105.85", longitude.getText().toString());
        // The tracker holds the network fix, because the GPS provider is enabled but has no
        // last-known location.
        assertEquals(21.03, menu.gpsTracker.location.getLatitude(), 0);

        // simulateLocation hands the fix to the registered listeners; the idle then runs the
        // posted label update, so 48.5 and 2.25 replace the earlier values.
        shadowOf(manager).simulateLocation(fix(48.5, 2.25));
        idle();
        assertEquals("48.5,", latitude.getText().toString());
        assertEquals("2.25", longitude.getText().toString());
        // The screen leaves no location listener behind.
        controller.destroy();
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners().size());
    }

    @Test
    public void rationaleDialogContinueRequestsLocationWith99() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the rationale flag set and the permission denied, the screen shows its explanation
        // dialog instead of requesting the permission directly.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        MainMenuActivity menu = menu();
        // The dialog is the AppCompat AlertDialog, so it is cast to the androidx type to reach its
        // buttons and message view.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.request_location_body), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button continues to the system request, which the shadow records instead of
        // showing.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertEquals(99, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainMenuActivity menu = menu();
        // The photo tile starts its screen for a result, so it is read from the for-result queue,
        // where the request code 200 can also be checked.
        menu.findViewById(R.id.ll_photo).performClick();
        ShadowActivity.IntentForResult photo = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), target(photo.intent));
        assertEquals(200, photo.requestCode);
        assertEquals(CameraVideoActivity.class.getName(), target(click(menu, R.id.ll_video)));
        assertEquals(GalleryTabHostActivity.class.getName(), target(click(menu, R.id.ll_files)));
        assertEquals(SettingActivity.class.getName(), target(click(menu, R.id.ll_settings)));
        assertEquals(AboutUsActivity.class.getName(), target(click(menu, R.id.img_infor)));

        // Share goes through a system chooser, with the actual send intent carried in
        // EXTRA_INTENT.
        Intent chooser = click(menu, R.id.img_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text has to carry the store listing address for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.elmelia.gpsmapcamera"));
    }

    @Test
    public void aboutIsTitledAndUpCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(app.getString(R.string.about_us), about.getSupportActionBar().getTitle().toString());
        // Selecting the home item finishes the about screen, which the isFinishing check shows.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void rateOpensStoreElseWebPage() {
        MainMenuActivity menu = menu();
        // By default Robolectric starts intents without checking whether any activity handles
        // them, so the market URI is what the first click launches.
        assertEquals("market://details?id=" + app.getPackageName(), click(menu, R.id.img_rate).getDataString());

        // With no store app installed, the web page of the listing opens instead.
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URI gets a handler. With checkActivities on, starting the unresolved market
        // intent throws ActivityNotFoundException, and the screen falls back to the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        assertEquals(web, click(menu, R.id.img_rate).getDataString());
    }

    @Test
    public void compassTileNeedsSensorThenOpensCompassAfterInterstitial() {
        MainMenuActivity menu = menu();
        // No compass feature has been declared yet, so the click starts nothing and shows a toast
        // instead.
        assertNull(click(menu, R.id.ll_compass));
        assertEquals("Your device does not support compass", ShadowToast.getTextOfLatestToast());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        // An interstitial is already loaded before the click, so the compass tile goes through the
        // ad path rather than opening its screen directly.
        assertNotNull(InstertialUtils.getShareInstance().mInterstitialAd);
        menu.findViewById(R.id.ll_compass).performClick();
        // The compass opens once the interstitial is dismissed, and the next ad is loaded.
        assertNull(shadowOf(menu).getNextStartedActivity());
        idle();
        assertEquals(CompassMapActivity.class.getName(), target(shadowOf(menu).getNextStartedActivity()));
        // A fresh interstitial is in place after the dismissal, so the next compass click will
        // also show an ad.
        assertNotNull(InstertialUtils.getShareInstance().mInterstitialAd);
    }

    /**
     * getLatestDialog is shared by all activities in the test, so the dialog counts only if it is
     * a showing DialogRating owned by this activity; a dialog left over from an earlier menu()
     * then yields null.
     */
    static DialogRating ratingShownBy(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof DialogRating && dialog.isShowing() && ((DialogRating) dialog).mActivity == activity ? (DialogRating) dialog : null;
    }

    @Test
    public void ratingDialogFromThirdLaunchUntilRated() {
        // Each menu() call counts as one launch: the first and second show no dialog, and the
        // third does.
        assertNull(ratingShownBy(menu()));
        assertNull(ratingShownBy(menu()));
        DialogRating dialog = ratingShownBy(menu());
        assertNotNull(dialog);
        // The remind button only dismisses the dialog without marking it rated, so the fourth
        // launch shows it again.
        dialog.rootView.findViewById(R.id.btn_remid).performClick();
        assertFalse(dialog.isShowing());

        dialog = ratingShownBy(menu());
        assertNotNull(dialog);
        // The ask button stores RATED_IN_STORE as true, and after that no launch shows the dialog.
        dialog.rootView.findViewById(R.id.btn_ask).performClick();
        assertTrue(rating.getBoolean("RATED_IN_STORE", false));
        assertNull(ratingShownBy(menu()));
    }

    @Test
    public void ratingStarsOneToFourThankFiveOpensStore() {
        // Seeding the count at 2 makes the next menu() the third launch, so the dialog appears at
        // once.
        rating.edit().putInt("TIME_INTO_APP", 2).commit();
        MainMenuActivity menu = menu();
        DialogRating dialog = ratingShownBy(menu);
        // Four stars or fewer mark the app rated and thank the user, but open no store page.
        dialog.ivRate_star_4.performClick();
        assertTrue(rating.getBoolean("RATED_IN_STORE", false));
        assertEquals("Thanks you!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Clearing the flag lets the next launch show the dialog again for the five-star case.
        rating.edit().putBoolean("RATED_IN_STORE", false).commit();
        menu = menu();
        dialog = ratingShownBy(menu);
        // Five stars mark the app rated and open the market page for this package.
        dialog.ivRate_star_5.performClick();
        assertTrue(rating.getBoolean("RATED_IN_STORE", false));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backTwiceExits() {
        // Not rated: the first back shows the rating dialog, the second exits.
        MainMenuActivity menu = menu();
        // While the app is unrated, the first back press opens the rating dialog and leaves the
        // screen running.
        menu.onBackPressed();
        assertNotNull(ratingShownBy(menu));
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());

        // Rated: a toast, and only a second press within 2 s exits.
        rating.edit().putBoolean("RATED_IN_STORE", true).commit();
        menu = menu();
        menu.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Moving the clock a full 2000 ms lets the first press lapse, so the next press counts as
        // a first press again and shows the toast; only the press right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
