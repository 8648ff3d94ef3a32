package com.elmelia.gpsmapcamera.cmdcameras;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

/**
 * One listener for several buttons, chosen by variant. The fields are typed Object because each
 * variant stores different things in them: 0 is the rating submit, 2 the note dialog in
 * CameraActivity, and any other value the note dialog in CameraVideoActivity. (Variant 1,
 * AppCompat's android:onClick handler merged here, is kept out of the build under unbuilt/.)
 */
public final class HelperClass$7 implements View.OnClickListener {
    public final Object activity6;
    public Object alertDialog3;
    public final Object sp3;
    public Object relativeLayout;
    public final int variant;

    /**
     * Note dialog variants: relativeLayout holds the activity and activity6 holds the EditText.
     * The variant must match the activity's class, or the casts in onClick fail.
     */
    public HelperClass$7(AppCompatActivity appCompatActivity, MySharedPreferences prefs, EditText editText, AlertDialog alertDialog, int variant) {
        this.variant = variant;
        this.sp3 = prefs;
        this.activity6 = editText;
        this.alertDialog3 = alertDialog;
        this.relativeLayout = appCompatActivity;
    }

    /**
     * Rating submit. activity6 must be an Activity, since it is cast to one when opening the
     * store.
     */
    public HelperClass$7(MySharedPreferences prefs, Activity activity, AlertDialog alertDialog, RelativeLayout relativeLayout) {
        this.variant = 0;
        this.sp3 = prefs;
        this.activity6 = activity;
        this.alertDialog3 = alertDialog;
        this.relativeLayout = relativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.activity6;
        Object source = this.sp3;
        switch (this.variant) {
            case 0:
                // startFull of 0 or below means no star was chosen. The locale is reapplied first
                // so the prompt string is read in the saved language.
                if (HelperClass.startFull <= 0) {
                    Locale locale = new Locale(HelperClass.loadLocate((Context) target));
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.locale = locale;
                    ((Context) target).getResources().updateConfiguration(configuration, ((Context) target).getResources().getDisplayMetrics());
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make((RelativeLayout) this.relativeLayout, ((Context) target).getResources().getString(R.string.ChooseshinigStar), -1).show();
                    return;
                } else {
                    ((MySharedPreferences) source).setInteger((Context) target, "alertCheck", 1);
                    if (HelperClass.startFull == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder((Context) target);
                        builder.setCancelable(false);
                        builder.setMessage(((Context) target).getResources().getString(R.string.thankYouForRate));
                        builder.setPositiveButton(((Context) target).getResources().getString(R.string.ok), new HelperClass$1(3));
                        builder.create().show();
                    }
                    if (HelperClass.startFull == 2) {
                        String packageName = ((Activity) target).getPackageName();
                        try {
                            ((Activity) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            ((Activity) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                    ((AlertDialog) this.alertDialog3).dismiss();
                    return;
                }
            case 2:
                // A note is accepted only when the NOTESWITCHED preference is on; it defaults to
                // off.
                if (!((MySharedPreferences) source).getBoolean((CameraActivity) this.relativeLayout, "NOTESWITCHED", Boolean.FALSE)) {
                    Snackbar.make(((CameraActivity) this.relativeLayout).mainlay, ((CameraActivity) this.relativeLayout).getResources().getString(R.string.turnonSwitch), -1).show();
                    return;
                } else if (!((EditText) target).getText().toString().isEmpty()) {
                    String trim = ((EditText) target).getText().toString().trim();
                    // Length is checked after trimming, so 149 characters is the longest note
                    // accepted.
                    if (trim.length() >= 150) {
                        Snackbar.make(((CameraActivity) this.relativeLayout).mainlay, ((CameraActivity) this.relativeLayout).getResources().getString(R.string.addNOTEMessage), -1).show();
                        return;
                    } else if (trim.length() == 0) {
                        Snackbar.make(((CameraActivity) this.relativeLayout).mainlay, ((CameraActivity) this.relativeLayout).getResources().getString(R.string.addNOTE), -1).show();
                        return;
                    } else {
                        ((MySharedPreferences) source).setString((CameraActivity) this.relativeLayout, "NOTETEXTT", trim);
                        ((AlertDialog) this.alertDialog3).dismiss();
                        return;
                    }
                } else {
                    Snackbar.make(((CameraActivity) this.relativeLayout).mainlay, ((CameraActivity) this.relativeLayout).getResources().getString(R.string.addNOTE), -1).show();
                    return;
                }
            default:
                // Same rules as variant 2, for CameraVideoActivity.
                if (!((MySharedPreferences) source).getBoolean((CameraVideoActivity) this.relativeLayout, "NOTESWITCHED", Boolean.FALSE)) {
                    Snackbar.make(((CameraVideoActivity) this.relativeLayout).mainlay, ((CameraVideoActivity) this.relativeLayout).getResources().getString(R.string.turnonSwitch), -1).show();
                    return;
                } else if (!((EditText) target).getText().toString().isEmpty()) {
                    String trimmed = ((EditText) target).getText().toString().trim();
                    if (trimmed.length() >= 150) {
                        Snackbar.make(((CameraVideoActivity) this.relativeLayout).mainlay, ((CameraVideoActivity) this.relativeLayout).getResources().getString(R.string.addNOTEMessage), -1).show();
                        return;
                    } else if (trimmed.length() == 0) {
                        Snackbar.make(((CameraVideoActivity) this.relativeLayout).mainlay, ((CameraVideoActivity) this.relativeLayout).getResources().getString(R.string.addNOTE), -1).show();
                        return;
                    } else {
                        ((MySharedPreferences) source).setString((CameraVideoActivity) this.relativeLayout, "NOTETEXTT", trimmed);
                        ((AlertDialog) this.alertDialog3).dismiss();
                        return;
                    }
                } else {
                    Snackbar.make(((CameraVideoActivity) this.relativeLayout).mainlay, ((CameraVideoActivity) this.relativeLayout).getResources().getString(R.string.addNOTE), -1).show();
                    return;
                }
        }
    }
}
