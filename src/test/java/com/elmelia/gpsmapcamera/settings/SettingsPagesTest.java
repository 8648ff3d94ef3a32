/*
 * Drives the settings rows for rating, sharing and the pages that need a network, along with the
 * error report screen and the language page. It reuses SettingsTest's settings, tap, row, idle and
 * shows helpers. rowOf finds a row by its title's place in setting_entries, so the tests don't
 * depend on row order, and offline removes the active network so the app's connectivity checks
 * fail. Results are read from the default SharedPreferences and from the shadow's record of
 * started activities.
 */
package com.elmelia.gpsmapcamera.settings;

import static com.elmelia.gpsmapcamera.settings.SettingsTest.idle;
import static com.elmelia.gpsmapcamera.settings.SettingsTest.row;
import static com.elmelia.gpsmapcamera.settings.SettingsTest.settings;
import static com.elmelia.gpsmapcamera.settings.SettingsTest.shows;
import static com.elmelia.gpsmapcamera.settings.SettingsTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.LanguageActivity;
import com.elmelia.gpsmapcamera.activities.MoreAppActivity;
import com.elmelia.gpsmapcamera.activities.PrivacyPolicyActivity;
import com.elmelia.gpsmapcamera.activities.SendErrorActivity;
import com.elmelia.gpsmapcamera.activities.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Rate, share and the online-only pages from settings, the error report, the language page. */
@RunWith(AppTestRunner.class)
public class SettingsPagesTest {
    Context ctx;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // The default preferences file, where the code under test writes the keys checked here.
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    int rowOf(SettingActivity a, int title) {
        // indexOf gives -1 when the title is not among setting_entries.
        return Arrays.asList(a.setting_entries).indexOf(ctx.getString(title));
    }

    void offline() {
        // With no active network info, the screens treat the device as offline.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    AlertDialog openRating(SettingActivity a) {
        // The rating dialog is taken to be the latest AlertDialog after the row is tapped.
        tap(a, rowOf(a, R.string.Rate_App));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void rateDialogNeedsAStarThenThanksOrOpensTheStore() {
        SettingActivity a = settings();
        AlertDialog rate = openRating(a);
        // Yes with no star picked only shows the ChooseshinigStar hint; the dialog stays open and
        // alertCheck is not written.
        rate.findViewById(R.id.tv_yes).performClick();
        idle();
        assertTrue(shows(rate.getWindow().getDecorView(), ctx.getString(R.string.ChooseshinigStar)));
        assertTrue(rate.isShowing());
        assertFalse(prefs.contains("alertCheck"));

        // Three stars set the Its_ok label; yes then stores alertCheck 1, closes the dialog, shows
        // a thank-you dialog and starts no activity.
        rate.findViewById(R.id.img_star3).performClick();
        assertEquals(ctx.getString(R.string.Its_ok), ((TextView) rate.findViewById(R.id.tv_alert)).getText().toString());
        rate.findViewById(R.id.tv_yes).performClick();
        assertEquals(1, prefs.getInt("alertCheck", 0));
        assertFalse(rate.isShowing());
        assertEquals(ctx.getString(R.string.thankYouForRate), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        rate = openRating(a);
        // Five stars open the store page right on the star tap, before yes or no; tv_no then only
        // closes the dialog.
        rate.findViewById(R.id.img_star5).performClick();
        assertEquals(ctx.getString(R.string.Loved_it), ((TextView) rate.findViewById(R.id.tv_alert)).getText().toString());
        assertEquals("market://details?id=" + ctx.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        rate.findViewById(R.id.tv_no).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void shareAndOnlineOnlyPages() {
        SettingActivity a = settings();
        tap(a, rowOf(a, R.string.Share_App));
        // Sharing goes through a chooser, so the real send intent is inside its EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ctx.getString(R.string.share_describe), share.getStringExtra(Intent.EXTRA_TEXT));

        // While online, the privacy row opens its page.
        tap(a, rowOf(a, R.string.Privacy_Policy));
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        offline();
        // Offline, none of the three rows starts anything, and the no-internet message shows in
        // the window.
        for (int title : new int[]{R.string.Privacy_Policy, R.string.More_apps, R.string.Send_an_Error}) {
            tap(a, rowOf(a, title));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        assertTrue(shows(a.getWindow().getDecorView(), ctx.getString(R.string.no_internet_location)));

        // Each page's toolbar back button finishes it.
        PrivacyPolicyActivity p = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        p.findViewById(R.id.toolbar_back).performClick();
        assertTrue(p.isFinishing());
        MoreAppActivity m = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        m.findViewById(R.id.toolbar_back).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void errorReportChecksLengthAndNetworkThenMailsTheSettings() {
        // commit writes at once, so the report screen reads these values when it is set up.
        prefs.edit().putString("dec_deg", "UTM").putString("Matric_metric", "Imperial - feet").putString("latitude", "48.8584").commit();
        SendErrorActivity s = Robolectric.buildActivity(SendErrorActivity.class).setup().get();
        EditText message = s.findViewById(R.id.ed_errormsg);
        // This text is refused with the txt_send_error_message hint and nothing is started.
        message.setText("  too short  ");
        s.findViewById(R.id.btn_send).performClick();
        idle();
        assertTrue(shows(s.getWindow().getDecorView(), ctx.getString(R.string.txt_send_error_message)));
        assertNull(shadowOf(s).getNextStartedActivity());

        message.setText("The stamp shows the wrong time");
        s.findViewById(R.id.btn_send).performClick();
        // The mail also goes through a chooser; the message intent is its EXTRA_INTENT.
        Intent mail = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{ctx.getString(R.string.app_recipient)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(ctx.getString(R.string.app_error_report) + ":" + ctx.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("Your Message\nThe stamp shows the wrong time\n"));
        // The compass preference was never set, so "True North" is what the report shows when it
        // is unset.
        assertTrue(body.contains("\nDisplaying Coordinates : UTM\nCompass Direction : True North\nUnit : Imperial - feet\n"));
        assertTrue(body.contains("\nLatitude : 48.8584\n"));

        // The same valid message sent offline starts nothing and shows the no-internet message.
        offline();
        s.findViewById(R.id.btn_send).performClick();
        idle();
        assertNull(shadowOf(s).getNextStartedActivity());
        assertTrue(shows(s.getWindow().getDecorView(), ctx.getString(R.string.no_internet_location)));
    }

    @Test
    public void languagePageTicksThePickAndSaves() {
        LanguageActivity l = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView rv = l.findViewById(R.id.r1_languagePage);
        // Tapping row 2's name picks it, storing position 2 and "Vietnamese".
        row(rv, 2).findViewById(R.id.tv_languageName).performClick();
        idle();
        assertEquals(2, prefs.getInt("SelectLanguagePOs", -1));
        assertEquals("Vietnamese", prefs.getString("languageSElect", null));
        // Only the picked row shows its tick; row 0 hides it.
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.rel_imageDone).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.rel_imageDone).getVisibility());
        // Saving marks LanguagePAgeFirst as 1, switches the locale to "vi" and finishes the page.
        l.findViewById(R.id.tv_saveLan).performClick();
        assertEquals(1, prefs.getInt("LanguagePAgeFirst", 0));
        assertEquals("vi", l.getResources().getConfiguration().locale.getLanguage());
        assertTrue(l.isFinishing());
    }
}
