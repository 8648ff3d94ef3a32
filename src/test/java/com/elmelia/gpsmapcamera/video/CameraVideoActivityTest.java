/*
 * Robolectric tests for CameraVideoActivity. setUp grants camera, audio and fine-location
 * permissions and enables the GPS provider, so open() reaches a running screen. Fixes simulated
 * through the shadow LocationManager fill the stamp's TextViews, and the stored preferences choose
 * their format. The camera engine works on its own threads, so waitFor alternates real sleeps with
 * 100 ms steps of the main looper until a condition holds. Dialogs and the options popup are
 * driven by clicks, and their effect is read back from preference keys and from the camera object.
 */
package com.elmelia.gpsmapcamera.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
public class CameraVideoActivityTest {
    Context app;
    SharedPreferences prefs;
    LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    CameraVideoActivity open() {
        CameraVideoActivity activity = Robolectric.buildActivity(CameraVideoActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Each call moves the fake clock 100 ms, so tasks posted with short delays also run, not
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The camera engine works on its own threads and reports on the main looper. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop stops after at most 1500 rounds: about 30 s of real sleep and 150 s of fake
        // time. The final assertion fails the test if the condition never became true.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static Location fix(double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        // The fix gets a current wall-clock and elapsed-realtime stamp, so it reads as a fresh
        // reading.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFixFillsTheStampAndTheMapThumbnail() {
        // Coordinate style 1 gives "48.8584 N". The unit "Imperial - feet" turns the 100 m
        // altitude into 328.08.
        prefs.edit().putInt("coordi_pos", 1).putString("Matric_metric", "Imperial - feet").commit();
        CameraVideoActivity activity = open();
        shadowOf(locationManager).simulateLocation(fix(48.8584, 2.2945, 100));
        idle();

        assertEquals("Latitude", activity.mLatitude_name.getText().toString());
        assertEquals("48.8584 N", activity.mtv_Latitude.getText().toString());
        assertEquals("2.2945 E", activity.mtv_Longitude.getText().toString());
        assertEquals(activity.getString(R.string.altitude) + " 328.08 " + activity.getString(R.string.feet), activity.mtv_altitude.getText().toString());
        assertTrue(activity.mtv_Time_gmt.getText().toString().startsWith("GMT "));
        assertEquals(activity.getdate(), activity.mtv_Date.getText().toString());
        // The map thumbnail: centred on the fix, then its snapshot shown in the stamp.
        assertEquals(48.8584, activity.map.getCameraPosition().target.latitude, 1e-6);
        assertTrue(activity.mapPreview.getDrawable() instanceof BitmapDrawable);

        // A fix that comes before the map is ready fills the stamp all the same.
        activity.map = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(locationManager).simulateLocation(fix(10, 20, 0));
        idle();
        assertEquals("10.0 N", activity.mtv_Latitude.getText().toString());
    }

    @Test
    public void theThirdTemplateShortensTheDmsLabels() {
        // Template 2 with coordinate style 3 labels the latitude "Lat". A southern fix ends in "
        // S", and the 5 m altitude is shown without decimals.
        prefs.edit().putInt("STAMPPPOSITIONNN", 2).putInt("coordi_pos", 3).commit();
        CameraVideoActivity activity = open();
        shadowOf(locationManager).simulateLocation(fix(-33.8568, 151.2153, 5));
        idle();
        assertEquals("Lat", activity.mLatitude_name.getText().toString());
        assertTrue(activity.mtv_Latitude.getText().toString().endsWith(" S"));
        assertEquals(activity.getString(R.string.altitude) + " 5 " + activity.getString(R.string.meters), activity.mtv_altitude.getText().toString());
    }

    @Test
    public void locationOffAsksToTurnItOnAndStartsOnReturn() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        CameraVideoActivity activity = open();
        // With GPS off, opening the screen launches a location-settings resolution through an
        // intent sender with request code 1.
        assertEquals(1, shadowOf(activity).getLastIntentSenderRequest().requestCode);

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // onActivityResult is called directly with code 1 and RESULT_OK. Location updates then
        // start, and with no stored style the fix shows in style 0 as "10.0°".
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        shadowOf(locationManager).simulateLocation(fix(10, 20, 0));
        idle();
        assertEquals("10.0\u00b0", activity.mtv_Latitude.getText().toString());

        // 8502 is LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, the case where settings
        // cannot be changed from a dialog, so the activity shows this toast.
        activity.callback.onFailure(new ApiException(new Status(8502)));
        assertEquals("Location settings are inadequate, and cannot be fixed here. Fix in Settings.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compassSwitchesShowTheCompassAndStoreTheirFlags() {
        CameraVideoActivity activity = open();
        assertEquals(View.GONE, activity.rel_stamppp.getVisibility());
        // One click shows the compass and stores is_compasson true. A second click hides it again.
        activity.findViewById(R.id.lin_compass_on).performClick();
        assertEquals(View.VISIBLE, activity.rel_stamppp.getVisibility());
        assertTrue(prefs.getBoolean("is_compasson", false));
        assertEquals(activity.getString(R.string.on), text(activity, R.id.tv_compass_on));
        activity.findViewById(R.id.lin_compass_on).performClick();
        assertEquals(View.GONE, activity.rel_stamppp.getVisibility());

        activity.findViewById(R.id.lin_compass_capture).performClick();
        assertTrue(prefs.getBoolean("is_compasscapture", false));
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sw_compass_capture)).isChecked());
    }

    @Test
    public void noteDialogStoresTheNote() {
        CameraVideoActivity activity = open();
        // The button ignores taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.img_note).performClick();
        // The note dialog is the most recent dialog shown. Its switch and text go to NOTESWITCHED
        // and NOTETEXTT only when save is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SwitchCompat) dialog.findViewById(R.id.switch_on_off_note)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.ed_errormsg)).setText("Site visit");
        dialog.findViewById(R.id.rel_saveNOte).performClick();
        assertTrue(prefs.getBoolean("NOTESWITCHED", false));
        assertEquals("Site visit", prefs.getString("NOTETEXTT", ""));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void flashDialogRowsSetTheFlash() throws Exception {
        CameraVideoActivity activity = open();
        // A non-empty mRatioList marks that the engine has opened the camera and reported its
        // sizes; the flash dialog is used only after that.
        waitFor(() -> !activity.mRatioList.isEmpty());
        activity.imgFlash.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_torch).performClick();
        // The torch row stores 3 in setFlash and sets Flash.TORCH on the camera.
        assertEquals(3, activity.setFlash);
        assertEquals(Flash.TORCH, activity.camera.getFlash());
        // The dialog's pick is the stored pick: the options popup and a reopened camera keep it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.img_setting).performClick();
        idle();
        assertEquals(Flash.TORCH, activity.camera.getFlash());
        // The list is emptied first, so the next waitFor only passes once the reopened camera has
        // reported its sizes again.
        activity.mRatioList.clear();
        activity.camera.close();
        activity.camera.open();
        waitFor(() -> !activity.mRatioList.isEmpty());
        assertEquals(Flash.TORCH, activity.camera.getFlash());
    }

    static List<File> videos() {
        // listFiles gives null when the save folder does not exist yet, and that case is turned
        // into an empty list.
        File[] files = new File(Default.PARENT_FOLDER_PATH).listFiles((dir, name) -> name.endsWith(".mp4"));
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    @Test
    public void captureRecordsAnMp4IntoTheSaveFolder() throws Exception {
        // A 3-second capture timer makes the first tap start a countdown showing "3". Recording
        // only begins once the fake clock has moved three seconds.
        prefs.edit().putInt("capture_timer", 3).commit();
        CameraVideoActivity activity = open();
        waitFor(activity.camera::isOpened);
        List<File> before = videos();

        View capture = activity.findViewById(R.id.img_capture);
        capture.performClick();
        idle();
        assertEquals("3", text(activity, R.id.txt_timer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(activity.camera::isTakingVideo);

        capture.performClick();
        waitFor(() -> !activity.camera.isTakingVideo());
        List<File> saved = videos();
        // Removing the files present before leaves only what this capture wrote, and there must be
        // exactly one.
        saved.removeAll(before);
        assertEquals(1, saved.size());
        byte[] bytes = Files.readAllBytes(saved.get(0).toPath());
        // An MP4 file starts with a 4-byte box size followed by the box type "ftyp", so bytes 4 to
        // 7 prove the file is a real MP4 container.
        assertEquals("ftyp", new String(bytes, 4, 4, "US-ASCII"));
    }

    /** The row of the options popup at position row, and its picker's cell at position cell. */
    static View cell(RecyclerView rows, int row, int cell) {
        rows.scrollToPosition(row);
        idle();
        // Each popup row holds its own horizontal picker RecyclerView (r1_right). After the scroll
        // and idle, the cell's holder is taken straight from that picker.
        RecyclerView picker = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.r1_right);
        return picker.findViewHolderForAdapterPosition(cell).itemView;
    }

    @Test
    public void optionsPopupPicksChangeTheirPreferencesAndTheCamera() throws Exception {
        CameraVideoActivity activity = open();
        waitFor(() -> !activity.mRatioList.isEmpty());
        // The button ignores taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.img_setting).performClick();
        idle();
        assertTrue(activity.ratioPopUpWindow.isShowing());
        View popup = activity.ratioPopUpWindow.getContentView();
        RecyclerView rows = popup.findViewById(R.id.grid_recyclerView);
        // The resolution preference key ends with the camera id, so each camera keeps its own
        // size.
        String id = String.valueOf(activity.camera.getId());

        cell(rows, 0, 0).performClick();
        // A resolution pick is stored as width and height joined by a space.
        assertEquals(activity.mRatioList.get(0).getWidth() + " " + activity.mRatioList.get(0).getHeight(), prefs.getString("camera_resolution_" + id, ""));
        cell(rows, 1, 1).performClick();
        assertEquals(1, prefs.getInt("GRID_POS", 0));
        cell(rows, 4, 1).findViewById(R.id.img_value).performClick();
        assertEquals("OFF", prefs.getString("CAMERAPOSITIONNN", ""));
        cell(rows, 5, 1).findViewById(R.id.img_value).performClick();
        assertEquals(1, prefs.getInt("focus_type", 0));
        // Focus type 1 gives the camera an auto-focus marker, read here through reflection on the
        // camera view's field.
        assertNotNull(ReflectionHelpers.getField(activity.camera, "mAutoFocusMarker"));
        // The flash pick applies every stored pick to the camera, the new video size by reopening
        // it.
        cell(rows, 2, 1).findViewById(R.id.img_value).performClick();
        // The flash pick reopens the camera, so the test waits for Flash.ON. It then checks that
        // the size, grid and sound picks made above were applied along with it.
        waitFor(() -> activity.camera.getFlash() == Flash.ON);
        assertEquals(activity.mRatioList.get(0), activity.camera.getVideoSize());
        assertEquals(Grid.DRAW_3X3, activity.camera.getGrid());
        assertFalse(activity.camera.getPlaySounds());

        popup.findViewById(R.id.lin_mirr).performClick();
        // The mirror row writes is_mirror at once, and its subheading turns to the "on" string.
        assertTrue(prefs.getBoolean("is_mirror", false));
        assertEquals(activity.getString(R.string.on), ((TextView) popup.findViewById(R.id.lin_mirr).findViewById(R.id.tv_subHeading)).getText().toString());
    }
}
