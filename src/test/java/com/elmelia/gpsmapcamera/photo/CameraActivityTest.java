/*
 * Runs the camera screen end to end with native graphics, on a shadow camera device whose frames
 * are a plain grey. setUp grants camera and location permissions, turns on GPS and empties the
 * photo folder, so photos() counts only this test's pictures. open() waits until the camera engine
 * has reported its sizes; waitFor polls while idling the main looper, since the engine works on
 * other threads. tap, row and picker drive the popup's nested recycler lists, while saved, photos
 * and changed read back the toast, the files and the pixels of the written JPEG.
 */
package com.elmelia.gpsmapcamera.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.elmelia.gpsmapcamera.shadows.ShadowCameraDevice;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    MySharedPreferences prefs;
    File folder;

    @Before
    public void setUp() {
        // Granted before any activity is built, so the screen never has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        prefs = new MySharedPreferences(RuntimeEnvironment.getApplication());
        // listFiles gives null when the folder does not exist yet, which the loop guard allows
        // for; only the folder's direct entries are deleted.
        folder = new File(Default.PARENT_FOLDER_PATH);
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    /** The screen, once its camera is open. */
    CameraActivity open() throws InterruptedException {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // A filled ratio list and a known picture size show that the camera opened and bound its
        // sizes.
        waitFor(() -> !activity.mRatioList.isEmpty() && activity.camera.getPictureSize() != null);
        return activity;
    }

    /** The camera engine works on its own threads and reports on the main looper. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 1500 tries of 20 ms bound the wait at about 30 seconds; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps a button, past the one-second guard of the popup buttons and the last snackbar. */
    static void tap(View view) {
        // Two seconds of main-looper time pass before the click so the guard timers have run out;
        // the 400 ms afterwards let the work the click posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView only makes view holders once it is measured and laid out: the width is
        // exactly 1000 and the height at most 1000. findViewHolderForAdapterPosition gives null
        // for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The inner picker list of the popup's row. */
    static RecyclerView picker(CameraActivity activity, int rowPosition) {
        RecyclerView rows = activity.ratioPopUpWindow.getContentView().findViewById(R.id.grid_recyclerView);
        // Each popup row holds its own horizontal list of choices under r1_right.
        return row(rows, rowPosition).findViewById(R.id.r1_right);
    }

    static String snackbar(CameraActivity activity) {
        // The snackbar's text view, found by the material library's id, is absent when no snackbar
        // is shown, which gives null here.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The save task has written a picture and reported it. */
    boolean saved() {
        String toast = ShadowToast.getTextOfLatestToast();
        // A prefix match, since the toast goes on past the photo_saved text.
        return toast != null && toast.startsWith(RuntimeEnvironment.getApplication().getString(R.string.photo_saved));
    }

    File[] photos() {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".jpg"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void theShutterSavesThePictureWithTheStampDrawnOnIt() throws Exception {
        // Set before the screen opens, so the stamp is built with the note showing.
        prefs.setBoolean(RuntimeEnvironment.getApplication(), "NOTESWITCHED", true);
        CameraActivity activity = open();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        // The fix goes to the activity's own location manager; idling the main looper delivers it
        // to the listener.
        shadowOf(activity.locationSupplier.locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("48.8584", prefs.getString(activity, "latitude", ""));
        assertEquals("Note : Captured by GPS Map Camera Lite", activity.mTextNote.getText().toString());

        // No self-timer is set, so the shutter shoots at once.
        activity.findViewById(R.id.img_capture).performClick();
        waitFor(this::saved);
        assertEquals(1, photos().length);

        File photo = photos()[0];
        Size size = activity.camera.getPictureSize();
        // The saved file must be larger than the bytes ShadowCameraDevice.frame gives for the same
        // size, because the stamp adds detail to the plain frame.
        assertTrue(photo.length() > ShadowCameraDevice.frame(size.getWidth(), size.getHeight()).length);
        byte[] jpeg = Files.readAllBytes(photo.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(size.getWidth(), saved.getWidth());
        // The frame is plain grey; the stamp, scaled to the picture's width, covers its bottom.
        int stampTop = saved.getHeight() - Math.round(activity.lin_stamp.getHeight() * (float) saved.getWidth() / activity.mainlay.getWidth());
        // The top third must still be exactly the plain frame.
        assertEquals(0, changed(saved, 0, saved.getHeight() / 3));
        // More than a tenth of the stamp band's pixels must differ from the frame.
        assertTrue(changed(saved, stampTop, saved.getHeight()) > saved.getWidth() * (saved.getHeight() - stampTop) / 10);
    }

    /** How many pixels of these rows differ from the plain frame. */
    static int changed(Bitmap bitmap, int top, int bottom) {
        // Checks every second row and column and counts each hit as 4, standing for its 2×2 block.
        // Only the red channel is compared, with a tolerance of 24 for JPEG noise: red 160 against
        // a frame red of 128 differs by 32 and counts.
        int count = 0;
        for (int y = top; y < bottom; y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (Math.abs(Color.red(bitmap.getPixel(x, y)) - Color.red(ShadowCameraDevice.FRAME_COLOR)) > 24) {
                    count += 4;
                }
            }
        }
        return count;
    }

    @Test
    public void theSelfTimerCountsDownThenShoots() throws Exception {
        // A three-second countdown, stored before the screen reads its settings.
        prefs.setInteger(RuntimeEnvironment.getApplication(), "capture_timer", 3);
        CameraActivity activity = open();
        activity.findViewById(R.id.img_capture).performClick();
        // The click only starts the countdown, which shows "3" at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.txt_timer.getVisibility());
        assertEquals("3", activity.txt_timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2", activity.txt_timer.getText().toString());
        // Real time lets the engine's threads run, so an early shot would have written its file by
        // now.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, photos().length);

        // Two more seconds end the countdown, which hides the timer and takes the picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, activity.txt_timer.getVisibility());
        waitFor(this::saved);
        assertEquals(1, photos().length);
    }

    @Test
    public void thePopupPicksSetTheCamera() throws Exception {
        CameraActivity activity = open();
        // The camera id is part of the flash and resolution preference keys.
        int id = activity.camera.getId();

        // More: the grid row, then the timer row.
        tap(activity.findViewById(R.id.tv_more));
        // Picker 0 is the grid row; choosing its second entry stores 1 and draws a 3×3 grid.
        row(picker(activity, 0), 1).performClick();
        assertEquals(1, (int) prefs.getInteger(0, activity, "GRID_POS"));
        assertEquals(Grid.DRAW_3X3, activity.camera.getGrid());
        // In the timer row, the first entry's value image sets a five-second timer.
        row(picker(activity, 1), 0).findViewById(R.id.img_value).performClick();
        assertEquals(5, (int) prefs.getInteger(0, activity, "capture_timer"));

        // Flash: row 1 is ON; the popup closes.
        tap(activity.findViewById(R.id.tv_flash));
        // Flash entry 1 is ON; it is stored under the key for this camera's id.
        row(picker(activity, 0), 1).performClick();
        assertEquals(1, (int) prefs.getInteger(0, activity, "flash_pos" + id));
        assertEquals(Flash.ON, activity.camera.getFlash());
        assertEquals(1, activity.setFlash);
        assertFalse(activity.ratioPopUpWindow.isShowing());
        // Reopened, only ON is ticked, also on a row reused for OFF.
        tap(activity.findViewById(R.id.tv_flash));
        RecyclerView flashes = picker(activity, 0);
        RecyclerView.ViewHolder on = flashes.findViewHolderForAdapterPosition(1);
        assertNotNull(((ImageView) on.itemView.findViewById(R.id.img_flash_on)).getDrawable());
        // Rebinding the ON holder as position 0 (OFF) must clear its tick, so a reused row keeps
        // no tick left from its last binding.
        flashes.getAdapter().bindViewHolder(on, 0);
        assertNull(((ImageView) on.itemView.findViewById(R.id.img_flash_on)).getDrawable());
        activity.ratioPopUpWindow.dismiss();

        // Ratio: the smallest picture size; the camera binds again with it.
        tap(activity.findViewById(R.id.tv_ratio));
        Size smallest = activity.mRatioList.get(0);
        row(picker(activity, 0), 0).performClick();
        // The resolution is stored as width and height with a space between them.
        assertEquals(smallest.getWidth() + " " + smallest.getHeight(), prefs.getString(activity, "camera_resolution_" + id, ""));
        waitFor(() -> smallest.equals(activity.camera.getPictureSize()));

        // The flash dialog's torch row, the focus and the sound buttons.
        tap(activity.imgFlash);
        // The flash button opens an appcompat AlertDialog, which ShadowDialog finds where
        // ShadowAlertDialog would not.
        androidx.appcompat.app.AlertDialog flashDialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        flashDialog.findViewById(R.id.ll_torch).performClick();
        assertEquals(Flash.TORCH, activity.camera.getFlash());
        assertFalse(flashDialog.isShowing());
        // The dialog's pick is the stored pick: the ratio popup and a reopened camera keep it.
        tap(activity.findViewById(R.id.tv_ratio));
        assertEquals(Flash.TORCH, activity.camera.getFlash());
        activity.ratioPopUpWindow.dismiss();
        // Clearing the list lets waitFor see it filled again by the reopened camera.
        activity.mRatioList.clear();
        activity.camera.close();
        activity.camera.open();
        waitFor(() -> !activity.mRatioList.isEmpty());
        assertEquals(Flash.TORCH, activity.camera.getFlash());
        tap(activity.findViewById(R.id.lin_focus));
        assertEquals(1, (int) prefs.getInteger(0, activity, "focus_type"));
        // Focus type 1 leaves a focus marker container inside the camera view.
        assertTrue(activity.camera.findViewById(com.otaliastudios.cameraview.R.id.focusMarkerContainer) != null);
        tap(activity.findViewById(R.id.lin_sound));
        // Sound off is stored as "OFF" under "CAMERAPOSITIONNN" and the camera stops playing
        // sounds.
        assertEquals("OFF", prefs.getString(activity, "CAMERAPOSITIONNN", ""));
        assertFalse(activity.camera.getPlaySounds());

        // The compass on the stamp.
        tap(activity.findViewById(R.id.lin_compass_on));
        assertTrue(prefs.getBoolean(activity, "is_compasson", false));
        assertEquals(View.VISIBLE, activity.rel_stamppp.getVisibility());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sw_compass_on)).isChecked());
    }

    @Test
    public void theNoteDialogSavesOnlyASwitchedOnShortNote() throws Exception {
        CameraActivity activity = open();
        // The note dialog is the latest AlertDialog the tap opened.
        tap(activity.findViewById(R.id.tv_add_note));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = dialog.findViewById(R.id.ed_errormsg);
        View save = dialog.findViewById(R.id.rel_saveNOte);

        // With the note switch off, saving is refused with the turnonSwitch message.
        tap(save);
        assertEquals(activity.getString(R.string.turnonSwitch), snackbar(activity));

        ((SwitchCompat) dialog.findViewById(R.id.switch_on_off_note)).setChecked(true);
        // Only spaces counts as no note and gets the addNOTE message.
        text.setText("   ");
        tap(save);
        assertEquals(activity.getString(R.string.addNOTE), snackbar(activity));
        // A note of 150 characters is refused as too long; the dialog stays open and the stored
        // note keeps its default.
        text.setText(new String(new char[150]).replace('\0', 'n'));
        tap(save);
        assertEquals(activity.getString(R.string.addNOTEMessage), snackbar(activity));
        assertTrue(dialog.isShowing());
        assertEquals("Captured by GPS Map Camera Lite", prefs.getString(activity, "NOTETEXTT", "Captured by GPS Map Camera Lite"));

        // The spaces around the note are trimmed before it is stored and shown with the "Note : "
        // prefix.
        text.setText("  Site visit  ");
        tap(save);
        assertFalse(dialog.isShowing());
        assertEquals("Site visit", prefs.getString(activity, "NOTETEXTT", ""));
        assertEquals("Note : Site visit", activity.mTextNote.getText().toString());
        assertEquals(View.VISIBLE, activity.mTextNote.getVisibility());
    }
}
