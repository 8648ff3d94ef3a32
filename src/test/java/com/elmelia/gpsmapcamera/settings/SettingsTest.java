/*
 * Robolectric tests that drive the settings screen and the template screen through their views,
 * then check what lands in the default SharedPreferences, in the settings rows' subtitles and in
 * the template's stamp preview. The helpers build an activity and scroll a RecyclerView until a
 * row is bound. They tap that row once the click throttle has passed, and treat the newest
 * fragment as the sheet on screen. pick chains these helpers and checks that the sheet closes
 * itself. Later steps of a test read preferences written by earlier steps, so the order of steps
 * inside a test matters. Purchase state and the exit counter are set straight in preferences
 * before a fresh activity is built.
 */
package com.elmelia.gpsmapcamera.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.activities.TemplateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;

/** The settings list, its sheets, the stamp templates and the third-exit interstitial. */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    /**
     * Both fields are set again before every test from the shared application, so each test sees
     * the preference file it seeds.
     */
    Context ctx;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // The stored coordinates feed the stamp preview. The stored altitude of 100 m is what the
        // template shows as 328.08 once feet are picked (100 × 3.2808).
        prefs.edit().putString("latitude", "48.8584").putString("longitude", "2.2945").putString("altitudee", "100").commit();
    }

    // Runs layouts and posted work.
    static void idle() {
        // Runs every main-looper task due now without moving the fake clock; delayed work needs
        // idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int pos) {
        // The layout pass after scrolling binds the holder. Without it,
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the
        // chained itemView throws.
        rv.scrollToPosition(pos);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static SettingActivity settings() {
        // setup() takes the activity through create, start, resume and visible, so the settings
        // list is attached before idle lays it out.
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return a;
    }

    static void tap(SettingActivity a, int pos) {
        // The rows take one click a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Moving the clock two seconds first lets this tap through even when the previous tap came
        // just before.
        row(a.msettingrecycle, pos).findViewById(R.id.lin_settingmain).performClick();
        idle();
    }

    static String sub(SettingActivity a, int pos) {
        return ((TextView) row(a.msettingrecycle, pos).findViewById(R.id.setting_sub_tv)).getText().toString();
    }

    static DialogFragment sheet(SettingActivity a) {
        List<Fragment> shown = a.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the sheet just opened. The cast
        // fails if that fragment is not a DialogFragment, and get throws if no fragment is shown.
        return (DialogFragment) shown.get(shown.size() - 1);
    }

    /** Opens settings row {@code settingRow} and picks row {@code sheetRow} of the sheet it shows. */
    static void pick(SettingActivity a, int settingRow, int sheetRow) {
        tap(a, settingRow);
        Dialog dialog = sheet(a).getDialog();
        // The sheet's own list is a second RecyclerView inside the dialog, so it needs the same
        // scroll-and-bind step as the settings list.
        row((RecyclerView) dialog.findViewById(R.id.coordi_recycle), sheetRow).findViewById(R.id.coordi_radio_liner).performClick();
        idle();
        // Every sheet pick is expected to dismiss its dialog, so a pick that leaves the sheet open
        // fails here, not in a later assertion.
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search of the whole view tree for a TextView whose text equals the given string
     * exactly. A message added anywhere under the window is found without knowing its view id.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static TemplateActivity template() {
        TemplateActivity t = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        idle();
        return t;
    }

    static String preview(TemplateActivity t, int id) {
        return ((TextView) t.findViewById(id)).getText().toString();
    }

    @Test
    public void sheetPicksLandInPrefsRowsAndStampPreview() {
        SettingActivity a = settings();
        // Row 2 is the coordinate setting. Sheet row 5 stores position 5, and the row subtitle
        // then reads "UTM", the style that CoordinateFormats formats for index 5.
        pick(a, 2, 5);
        assertEquals(5, prefs.getInt("coordi_pos", -1));
        assertEquals("UTM", sub(a, 2));
        pick(a, 3, 1);
        assertEquals(1, prefs.getInt("compass_pos", -1));
        assertEquals("Magnetic North", sub(a, 3));
        pick(a, 4, 1);
        assertEquals(1, prefs.getInt("unit_pos", -1));
        assertEquals("Imperial - feet", sub(a, 4));
        pick(a, 5, 2);
        // Date and time picks are stored as the pattern string itself, not as an index. The
        // subtitle shows today's date in that pattern.
        assertEquals("yyyy-MM-dd", prefs.getString("dd_mm_yyyy", null));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sub(a, 5));
        pick(a, 6, 0);
        assertEquals("HH:mm:ss", prefs.getString("hh:mm:ss", null));
        assertTrue(sub(a, 6).matches("\\d\\d:\\d\\d:\\d\\d"));

        // The first template page is the stamp preview: it now shows the picked formats.
        TemplateActivity t = template();
        // The preview reads the preferences when the template is built, so it must be created
        // after the picks above. With style 5 the coordinate label becomes "UTM" and the value
        // matches CoordinateFormats for style 5.
        assertEquals("UTM", preview(t, R.id.Latitude_name));
        assertEquals(CoordinateFormats.getLatitudeMethod(ctx, 5), preview(t, R.id.latitude_tv));
        assertEquals(ctx.getString(R.string.altitude) + " 328.08 " + ctx.getString(R.string.feet), preview(t, R.id.altitude_tv));
        assertTrue(preview(t, R.id.date_tv).endsWith(", " + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The preview time carries a "GMT " prefix and hours and minutes in GMT. The seconds are
        // left open in the pattern because the clock moves between format and read.
        SimpleDateFormat gmt = new SimpleDateFormat("HH:mm");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertTrue(preview(t, R.id.time_tv).matches("GMT " + gmt.format(new Date()) + ":\\d\\d"));
    }

    @Test
    public void recycledRowsShowOnlyTheirOwnAndTheCoordinateSheetItsTitle() {
        SettingActivity a = settings();
        // Rows from position 8 onward reuse holders scrolled past the first rows. Each must hide
        // the subtitle and logo area a first row may have shown, and keep only the go-to arrow.
        for (int pos = 8; pos < a.msettingrecycle.getAdapter().getItemCount(); pos++) {
            View r = row(a.msettingrecycle, pos);
            assertEquals(View.GONE, r.findViewById(R.id.setting_sub_tv).getVisibility());
            assertEquals(View.GONE, r.findViewById(R.id.rel_logo_setting).getVisibility());
            assertEquals(View.VISIBLE, r.findViewById(R.id.img_logo_ic_goto).getVisibility());
        }
        tap(a, 2);
        assertEquals(ctx.getString(R.string.set_coordinates), ((TextView) sheet(a).getDialog().findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void languagePickSavesAndRestartsTheCamera() {
        SettingActivity a = settings();
        // Row 7 is the language setting. Sheet row 7 stores index 7 and the name "French", then
        // the screen starts CameraActivity, so the chosen language takes effect there.
        pick(a, 7, 7);
        assertEquals(7, prefs.getInt("SelectLanguagePOs", -1));
        assertEquals("French", prefs.getString("languageSElect", null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoSheetSwitchesAndPicksTheLogo() {
        SettingActivity a = settings();
        tap(a, 1);
        Dialog dialog = sheet(a).getDialog();
        // The switch writes its flag at once and its label turns to "ON" while the sheet is still
        // open.
        dialog.findViewById(R.id.switch_on_off_Logo).performClick();
        assertTrue(prefs.getBoolean("LOGOSWITCHHH", false));
        assertEquals("ON", ((TextView) dialog.findViewById(R.id.tv_logo_onOff)).getText().toString());
        dialog.findViewById(R.id.rel_add_logo).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The content resolver returns a real 8×8 PNG for the picked URI, so the screen can decode
        // the image. receiveResult then delivers RESULT_OK with the URI as data, and the activity
        // stores it as a string.
        shadowOf(ctx.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.toString(), prefs.getString("LOGOURIIIIIIIIjjjj", null));
        dialog.findViewById(R.id.toolbar_cross).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // After the cross closes the sheet, row 1's subtitle shows the R.string.Soundon text for
        // the switched-on logo.
        assertEquals(ctx.getString(R.string.Soundon), sub(a, 1));
    }

    @Test
    public void watermarkTogglesOnlyForPurchasers() {
        SettingActivity a = settings();
        // Clearing the active network makes the device look offline. A non-purchaser's tap on row
        // 0 then writes no watermark preference, keeps the pro badge shown and shows the
        // no-internet message.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(a, 0);
        assertFalse(prefs.contains("watermark_switch"));
        assertEquals(View.VISIBLE, row(a.msettingrecycle, 0).findViewById(R.id.img_watermark_pro).getVisibility());
        assertTrue(shows(a.getWindow().getDecorView(), ctx.getString(R.string.no_internet_location)));

        prefs.edit().putBoolean("isPurcheshOrNot", true).commit();
        // A new activity is built after the purchase flag is stored. Reading the default true back
        // as false proves that the tap wrote the key.
        a = settings();
        tap(a, 0);
        assertFalse(prefs.getBoolean("watermark_switch", true));
        assertEquals("OFF", sub(a, 0));
        assertEquals(View.GONE, template().findViewById(R.id.rel_app_watermark).getVisibility());
    }

    @Test
    public void templateDoneKeepsProPagesForPurchasersOnly() {
        // Page 2 of the template pager is a pro page. Without a purchase, Done there neither
        // finishes nor stores the page. Done on page 0 finishes.
        prefs.edit().putInt("STAMPPPOSITIONNN", 0).commit();
        TemplateActivity t = template();
        t.viewPager.setCurrentItem(2);
        idle();
        t.findViewById(R.id.toolbar_done).performClick();
        assertFalse(t.isFinishing());
        assertEquals(0, prefs.getInt("STAMPPPOSITIONNN", -1));
        t.viewPager.setCurrentItem(0);
        idle();
        t.findViewById(R.id.toolbar_done).performClick();
        assertTrue(t.isFinishing());

        prefs.edit().putBoolean("isPurcheshOrNot", true).commit();
        t = template();
        t.viewPager.setCurrentItem(2);
        idle();
        // For a purchaser the page is stored as soon as the pager moves, before Done is tapped.
        assertEquals(2, prefs.getInt("STAMPPPOSITIONNN", -1));
        t.findViewById(R.id.toolbar_done).performClick();
        assertTrue(t.isFinishing());
        assertEquals(2, prefs.getInt("STAMPPPOSITIONNN", -1));
    }

    @Test
    public void everyThirdExitShowsAnInterstitialFirst() {
        SettingActivity a = settings();
        // With no stored counter, one exit finishes at once and stores 1.
        a.findViewById(R.id.toolbar_back).performClick();
        assertTrue(a.isFinishing());
        assertEquals(1, prefs.getInt("THIRD_CLICK_ADS", -1));

        // With the counter at 2, the next exit is the third: a loading dialog shows and finishing
        // waits until the interstitial is set. The dialog then closes, the activity finishes and
        // the counter goes back to 0.
        prefs.edit().putInt("THIRD_CLICK_ADS", 2).commit();
        a = settings();
        a.findViewById(R.id.toolbar_back).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(a.isFinishing());
        idle();
        assertNotNull(a.interstitialAd);
        assertFalse(loading.isShowing());
        assertTrue(a.isFinishing());
        assertEquals(0, prefs.getInt("THIRD_CLICK_ADS", -1));

        prefs.edit().putInt("THIRD_CLICK_ADS", 2).putInt("STAMPPPOSITIONNN", 1).commit();
        TemplateActivity t = template();
        // The template's back press follows the same counter. The stored stamp position is left as
        // it was, 1.
        t.onBackPressed();
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        assertTrue(t.isFinishing());
        assertEquals(1, prefs.getInt("STAMPPPOSITIONNN", -1));
        assertEquals(0, prefs.getInt("THIRD_CLICK_ADS", -1));
    }
}
