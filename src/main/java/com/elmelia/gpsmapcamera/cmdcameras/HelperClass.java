/*
 * Static helpers and click listeners for the camera app's dialogs. The static methods check
 * network state, format a camera size as an aspect-ratio and megapixel label, pick a preselected
 * 4:3 size from a list, and map the saved language name to a locale code. The rating dialog's star
 * listeners write the shared static startFull (1 for one to four stars, 2 for five).
 * SubmitClickListener reads startFull on submit to ask for a star while it is still 0, to show a
 * thank-you dialog, or to open the store listing. The other listeners dismiss dialogs, or check a
 * photo or video note and save it.
 */
package com.elmelia.gpsmapcamera.cmdcameras;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;
import java.util.Locale;

public final class HelperClass {
    public static final String THIRD_CLICK_ADS = "THIRD_CLICK_ADS";
    /**
     * Rating picked in the rating dialog: 0 means none, 1 means one to four stars, 2 means five.
     * It is static, so it outlives any single dialog, and nothing in this class sets it back to 0.
     */
    public static int startFull = 0;

    static {
        Environment.getExternalStoragePublicDirectory("/DCIM/Camera/").getPath();
        new ArrayList<>();
    }

    /**
     * Returns FALSE for a null context. Otherwise it is true only when the system reports an
     * active network that is connected or still connecting. getActiveNetworkInfo returns null when
     * no network is up, which also gives FALSE.
     */
    public static Boolean check_internet(Context context) {
        if (context == null) {
            return Boolean.FALSE;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return Boolean.valueOf(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    /**
     * Builds a label such as "4:3 | 12MP". AspectRatio.of reduces width:height by their common
     * divisor and flip swaps the two terms, so 3000x4000 reduces to 3:4 and prints as 4:3, while
     * 4000x3000 prints as 3:4. setposratio searches this label for "4:3".
     */
    public static String getAspectRatioMPString(Resources resources, int width, int height) {
        return AspectRatio.of(width, height).flip() + " | " + getMPString(width, height);
    }

    /**
     * Whole megapixel values print without decimals and others print with two. For example,
     * 4000x3000 gives 12.0, which equals its int 12, so the result is "12MP"; 1920x1080 gives
     * 2.0736, so the result is "2.07MP". The decimal separator follows the default locale.
     */
    public static String getMPString(int width, int height) {
        StringBuilder sb = new StringBuilder();
        float megapixels = (width * height) / 1000000.0f;
        int rounded = (int) megapixels;
        sb.append(megapixels == ((float) rounded) ? Integer.toString(rounded) : String.format(Locale.getDefault(), "%.2f", Float.valueOf(megapixels)));
        sb.append("MP");
        return sb.toString();
    }

    public static void isGpsEnable(AppCompatActivity appCompatActivity) {
        try {
            ((LocationManager) appCompatActivity.getSystemService("location")).isProviderEnabled("gps");
        } catch (Exception e) {
        }
    }

    /**
     * Maps the language name stored under "languageSElect" to a code for new Locale(...). Matching
     * is exact and case-sensitive, so only the lower-case "korean" maps to "ko". English, a
     * missing preference (which defaults to "English") and any unknown name all give "en".
     */
    public static String loadLocate(Context context) {
        String language = new MySharedPreferences(context).getString(context, "languageSElect", "English");
        if (!language.equals("English")) {
            if (language.equals("Thai")) {
                return "th";
            }
            if (language.equals("Vietnamese")) {
                return "vi";
            }
            if (language.equals("Indonesian")) {
                // Java's Locale has long used the old code "in" for Indonesian.
                return "in";
            }
            if (language.equals("Spanish")) {
                return "es";
            }
            if (language.equals("Portuguese")) {
                return "pt";
            }
            if (language.equals("Russian")) {
                return "ru";
            }
            if (language.equals("French")) {
                return "fr";
            }
            if (language.equals("korean")) {
                return "ko";
            }
            if (language.equals("Hindi")) {
                return "hi";
            }
        }
        return "en";
    }

    /**
     * Returns the index of the size to preselect. Each element must be a cameraview Size, since it
     * is cast to one. The result is the last entry whose getAspectRatioMPString label contains
     * "4:3", or the last index when none matches. Example: labels [16:9, 4:3, 4:3, 1:1] give 2,
     * and [16:9, 1:1] give 1. A null list returns 0 without being read, and an empty list returns
     * -1.
     */
    public static int setposratio(Context context, ArrayList arrayList) {
        int position = 0;
        if (arrayList != null) {
            // -1 marks that no 4:3 size was found
            int ratioIndex = -1;
            int index = 0;
            // The loop does not stop at the first match, so a later 4:3 entry replaces an earlier
            // one.
            while (index < arrayList.size()) {
                if (getAspectRatioMPString(context.getResources(), ((Size) arrayList.get(index)).getWidth(), ((Size) arrayList.get(index)).getHeight()).contains("4:3")) {
                    ratioIndex = index;
                }
                index++;
            }
            position = ratioIndex;
        }
        return position == -1 ? arrayList.size() - 1 : position;
    }

    /**
     * Dialog button listener that dismisses the dialog for variants 0 to 3 and does nothing for
     * any other value.
     */
    public static final class DismissListener implements DialogInterface.OnClickListener {
        public final int variant;

        private final void onClickDialog1(DialogInterface dialogInterface, int which) {
        }

        private final void onClickDialog4(DialogInterface dialogInterface, int which) {
        }

        public DismissListener(int variant) {
            this.variant = variant;
        }

        @Override // android.content.DialogInterface.OnClickListener
        public final void onClick(DialogInterface dialogInterface, int which) {
            switch (this.variant) {
                case 0:
                    dialogInterface.dismiss();
                    return;
                case 1:
                    dialogInterface.dismiss();
                    return;
                case 2:
                    dialogInterface.dismiss();
                    return;
                case 3:
                    dialogInterface.dismiss();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Click handler for the first four rating stars. It fills the stars up to the one tapped, hides
     * the prompt views and shows the matching label. It sets HelperClass.startFull to 1, so the submit
     * button in SubmitClickListener shows a thank-you dialog instead of opening the store.
     */
    public static final class StarClickListener implements View.OnClickListener {
        public final Activity activity4;
        public final LinearLayout linearLayout;
        /**
         * imageView4, 6, 8, 10 and 12 are the first to fifth stars, as the fill patterns in
         * onClick show.
         */
        public final ImageView imageView10;
        public final ImageView imageView12;
        public final ImageView imageView4;
        public final ImageView imageView6;
        public final ImageView imageView8;
        /**
         * Chooses how many stars onClick fills; it is fixed when the listener is built.
         */
        public final int variant;
        /**
         * textView2 shows the rating label, and every tap hides textView3 and textView5.
         */
        public final TextView textView2;
        public final TextView textView3;
        public final TextView textView5;

        /**
         * Always builds the one-star listener (variant 0). The other constructor takes the variant
         * and takes the activity before the star views.
         */
        public StarClickListener(LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView5, ImageView imageView4, ImageView imageView6, ImageView imageView8, ImageView imageView10, ImageView imageView12, Activity activity4) {
            this.variant = 0;
            this.linearLayout = linearLayout;
            this.textView2 = textView2;
            this.textView3 = textView3;
            this.textView5 = textView5;
            this.imageView4 = imageView4;
            this.imageView6 = imageView6;
            this.imageView8 = imageView8;
            this.imageView10 = imageView10;
            this.imageView12 = imageView12;
            this.activity4 = activity4;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Variants 0, 1 and 2 fill one, two and three stars, and any other value fills four. The
            // fifth star is handled by FiveStarClickListener.
            switch (this.variant) {
                case 0:
                    // Invisible keeps the layout's space, so the row does not shift.
                    this.linearLayout.setVisibility(View.INVISIBLE);
                    this.textView2.setVisibility(View.VISIBLE);
                    this.textView3.setVisibility(View.GONE);
                    this.textView5.setVisibility(View.GONE);
                    this.imageView4.setImageResource(R.drawable.ic_star_fill);
                    // Each case sets all five stars, so tapping a lower star after a higher one
                    // clears the stars above it.
                    this.imageView6.setImageResource(R.drawable.ic_star);
                    this.imageView8.setImageResource(R.drawable.ic_star);
                    this.imageView10.setImageResource(R.drawable.ic_star);
                    this.imageView12.setImageResource(R.drawable.ic_star);
                    this.textView2.setText(this.activity4.getResources().getString(R.string.Hated_it));
                    HelperClass.startFull = 1;
                    return;
                case 1:
                    this.linearLayout.setVisibility(View.INVISIBLE);
                    this.textView2.setVisibility(View.VISIBLE);
                    this.textView3.setVisibility(View.GONE);
                    this.textView5.setVisibility(View.GONE);
                    this.textView2.setText(this.activity4.getResources().getString(R.string.Disliked_it));
                    HelperClass.startFull = 1;
                    this.imageView4.setImageResource(R.drawable.ic_star_fill);
                    this.imageView6.setImageResource(R.drawable.ic_star_fill);
                    this.imageView8.setImageResource(R.drawable.ic_star);
                    this.imageView10.setImageResource(R.drawable.ic_star);
                    this.imageView12.setImageResource(R.drawable.ic_star);
                    return;
                case 2:
                    this.linearLayout.setVisibility(View.INVISIBLE);
                    this.textView2.setVisibility(View.VISIBLE);
                    this.textView3.setVisibility(View.GONE);
                    this.textView5.setVisibility(View.GONE);
                    this.textView2.setText(this.activity4.getResources().getString(R.string.Its_ok));
                    HelperClass.startFull = 1;
                    this.imageView4.setImageResource(R.drawable.ic_star_fill);
                    this.imageView6.setImageResource(R.drawable.ic_star_fill);
                    this.imageView8.setImageResource(R.drawable.ic_star_fill);
                    this.imageView10.setImageResource(R.drawable.ic_star);
                    this.imageView12.setImageResource(R.drawable.ic_star);
                    return;
                default:
                    this.linearLayout.setVisibility(View.INVISIBLE);
                    this.textView2.setVisibility(View.VISIBLE);
                    this.textView3.setVisibility(View.GONE);
                    this.textView5.setVisibility(View.GONE);
                    this.textView2.setText(this.activity4.getResources().getString(R.string.Liked_it));
                    HelperClass.startFull = 1;
                    this.imageView4.setImageResource(R.drawable.ic_star_fill);
                    this.imageView6.setImageResource(R.drawable.ic_star_fill);
                    this.imageView8.setImageResource(R.drawable.ic_star_fill);
                    this.imageView10.setImageResource(R.drawable.ic_star_fill);
                    this.imageView12.setImageResource(R.drawable.ic_star);
                    return;
            }
        }

        /**
         * Variants 0, 1 and 2 give one to three stars, and any other value, such as 3, gives four.
         */
        public StarClickListener(LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView5, Activity activity4, ImageView imageView4, ImageView imageView6, ImageView imageView8, ImageView imageView10, ImageView imageView12, int variant) {
            this.variant = variant;
            this.linearLayout = linearLayout;
            this.textView2 = textView2;
            this.textView3 = textView3;
            this.textView5 = textView5;
            this.imageView4 = imageView4;
            this.imageView6 = imageView6;
            this.imageView8 = imageView8;
            this.imageView10 = imageView10;
            this.imageView12 = imageView12;
            this.activity4 = activity4;
        }
    }

    /**
     * Five-star tap. It fills every star, shows the "Loved it" label, sets startFull to 2 and
     * opens the app's store listing at once. A later submit opens the listing again through
     * SubmitClickListener variant 0, because startFull stays 2.
     */
    public static final class FiveStarClickListener implements View.OnClickListener {
        /**
         * activity launches the store intent, and ratingActivity supplies the label text.
         */
        public final Activity activity;
        public final Activity ratingActivity;
        public final LinearLayout linearLayout;
        public final ImageView imageView17;
        public final ImageView imageView23;
        public final ImageView imageView25;
        public final ImageView imageView26;
        public final ImageView imageView14;
        public final TextView textView2;
        public final TextView textView3;
        public final TextView textView5;

        public FiveStarClickListener(LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView5, Activity ratingActivity, ImageView imageView14, ImageView imageView23, ImageView imageView26, ImageView imageView17, ImageView imageView25, Activity activity) {
            this.linearLayout = linearLayout;
            this.textView2 = textView2;
            this.textView3 = textView3;
            this.textView5 = textView5;
            this.ratingActivity = ratingActivity;
            this.imageView14 = imageView14;
            this.imageView23 = imageView23;
            this.imageView26 = imageView26;
            this.imageView17 = imageView17;
            this.imageView25 = imageView25;
            this.activity = activity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.linearLayout.setVisibility(View.INVISIBLE);
            this.textView2.setVisibility(View.VISIBLE);
            this.textView3.setVisibility(View.GONE);
            this.textView5.setVisibility(View.GONE);
            this.textView2.setText(this.ratingActivity.getResources().getString(R.string.Loved_it));
            HelperClass.startFull = 2;
            this.imageView14.setImageResource(R.drawable.ic_star_fill);
            this.imageView23.setImageResource(R.drawable.ic_star_fill);
            this.imageView26.setImageResource(R.drawable.ic_star_fill);
            this.imageView17.setImageResource(R.drawable.ic_star_fill);
            this.imageView25.setImageResource(R.drawable.ic_star_fill);
            Activity activity = this.activity;
            // The store link is built from this app's own package name.
            String packageName = activity.getPackageName();
            try {
                // The market: scheme is tried first. If no app handles it, the catch falls back to
                // the https store page, which opens in an app that handles web links.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    /**
     * One listener for several buttons, chosen by variant. The fields are typed Object because each
     * variant stores different things in them: 0 is the rating submit, 2 the note dialog in
     * CameraActivity, and any other value the note dialog in CameraVideoActivity. (Variant 1,
     * AppCompat's android:onClick handler merged here, is kept out of the build under unbuilt/.)
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        /**
         * Holds the Activity in variant 0, or the note EditText in the note variants.
         */
        public final Object target;
        /**
         * The dialog to dismiss once the input is accepted, in every variant.
         */
        public Object dialog;
        /**
         * The MySharedPreferences instance used to read and write flags in every variant.
         */
        public final Object prefs;
        /**
         * Holds the RelativeLayout that anchors the rating Snackbar in variant 0, or the camera
         * activity in the note variants.
         */
        public Object host;
        public final int variant;

        /**
         * Note dialog variants: host holds the activity and target holds the EditText.
         * The variant must match the activity's class, or the casts in onClick fail.
         */
        public SubmitClickListener(AppCompatActivity appCompatActivity, MySharedPreferences prefs, EditText editText, AlertDialog alertDialog, int variant) {
            this.variant = variant;
            this.prefs = prefs;
            this.target = editText;
            this.dialog = alertDialog;
            this.host = appCompatActivity;
        }

        /**
         * Rating submit. target must be an Activity, since it is cast to one when opening the
         * store.
         */
        public SubmitClickListener(MySharedPreferences prefs, Activity activity, AlertDialog alertDialog, RelativeLayout relativeLayout) {
            this.variant = 0;
            this.prefs = prefs;
            this.target = activity;
            this.dialog = alertDialog;
            this.host = relativeLayout;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            switch (this.variant) {
                case 0:
                    // startFull still 0 means no star was tapped. The saved language is applied
                    // first, to the process default Locale and to the activity's resources, so the
                    // Snackbar text comes out in that language. The dialog stays open.
                    if (HelperClass.startFull <= 0) {
                        Locale locale = new Locale(HelperClass.loadLocate((Context) target));
                        Locale.setDefault(locale);
                        Configuration configuration = new Configuration();
                        configuration.locale = locale;
                        ((Context) target).getResources().updateConfiguration(configuration, ((Context) target).getResources().getDisplayMetrics());
                        Snackbar.make((RelativeLayout) this.host, ((Context) target).getResources().getString(R.string.ChooseshinigStar), Snackbar.LENGTH_SHORT).show();
                        return;
                    } else {
                        ((MySharedPreferences) prefs).setInteger((Context) target, "alertCheck", 1);
                        // startFull holds one value at a time, so at most one of the two blocks
                        // below runs before the rating dialog is dismissed.
                        if (HelperClass.startFull == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder((Context) target);
                            builder.setCancelable(false);
                            builder.setMessage(((Context) target).getResources().getString(R.string.thankYouForRate));
                            builder.setPositiveButton(((Context) target).getResources().getString(R.string.ok), new DismissListener(3));
                            builder.create().show();
                        }
                        // Uses the same market:-then-https fallback as FiveStarClickListener.
                        if (HelperClass.startFull == 2) {
                            String packageName = ((Activity) target).getPackageName();
                            try {
                                ((Activity) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException e) {
                                ((Activity) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        }
                        ((AlertDialog) this.dialog).dismiss();
                        return;
                    }
                // Note dialog for CameraActivity. It checks, in this order: the NOTESWITCHED
                // preference (default false), a non-empty field, a trimmed length under 150, and
                // non-blank trimmed text. Only then is the trimmed note saved under NOTETEXTT and
                // the dialog dismissed. Any failed check shows a Snackbar on the activity's
                // mainlay and keeps the dialog open.
                case 2:
                    if (!((MySharedPreferences) prefs).getBoolean((CameraActivity) this.host, "NOTESWITCHED", Boolean.FALSE)) {
                        Snackbar.make(((CameraActivity) this.host).mainlay, ((CameraActivity) this.host).getResources().getString(R.string.turnonSwitch), Snackbar.LENGTH_SHORT).show();
                        return;
                    } else if (!((EditText) target).getText().toString().isEmpty()) {
                        String trim = ((EditText) target).getText().toString().trim();
                        // Example: a note of 149 trimmed characters is saved and one of 150 is
                        // rejected. Leading and trailing spaces do not count.
                        if (trim.length() >= 150) {
                            Snackbar.make(((CameraActivity) this.host).mainlay, ((CameraActivity) this.host).getResources().getString(R.string.addNOTEMessage), Snackbar.LENGTH_SHORT).show();
                            return;
                        } else if (trim.length() == 0) {
                            Snackbar.make(((CameraActivity) this.host).mainlay, ((CameraActivity) this.host).getResources().getString(R.string.addNOTE), Snackbar.LENGTH_SHORT).show();
                            return;
                        } else {
                            ((MySharedPreferences) prefs).setString((CameraActivity) this.host, "NOTETEXTT", trim);
                            ((AlertDialog) this.dialog).dismiss();
                            return;
                        }
                    } else {
                        Snackbar.make(((CameraActivity) this.host).mainlay, ((CameraActivity) this.host).getResources().getString(R.string.addNOTE), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                // Same checks and keys as variant 2, run against CameraVideoActivity. Every
                // variant other than 0 and 2 lands here, so host must then be a
                // CameraVideoActivity.
                default:
                    if (!((MySharedPreferences) prefs).getBoolean((CameraVideoActivity) this.host, "NOTESWITCHED", Boolean.FALSE)) {
                        Snackbar.make(((CameraVideoActivity) this.host).mainlay, ((CameraVideoActivity) this.host).getResources().getString(R.string.turnonSwitch), Snackbar.LENGTH_SHORT).show();
                        return;
                    } else if (!((EditText) target).getText().toString().isEmpty()) {
                        String trimmed = ((EditText) target).getText().toString().trim();
                        if (trimmed.length() >= 150) {
                            Snackbar.make(((CameraVideoActivity) this.host).mainlay, ((CameraVideoActivity) this.host).getResources().getString(R.string.addNOTEMessage), Snackbar.LENGTH_SHORT).show();
                            return;
                        } else if (trimmed.length() == 0) {
                            Snackbar.make(((CameraVideoActivity) this.host).mainlay, ((CameraVideoActivity) this.host).getResources().getString(R.string.addNOTE), Snackbar.LENGTH_SHORT).show();
                            return;
                        } else {
                            ((MySharedPreferences) prefs).setString((CameraVideoActivity) this.host, "NOTETEXTT", trimmed);
                            ((AlertDialog) this.dialog).dismiss();
                            return;
                        }
                    } else {
                        Snackbar.make(((CameraVideoActivity) this.host).mainlay, ((CameraVideoActivity) this.host).getResources().getString(R.string.addNOTE), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
            }
        }
    }

    /**
     * Listener that dismisses its dialog for every variant; the variant does not change what it
     * does.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public final AlertDialog alertDialog3;
        public final int variant;

        public CloseClickListener(AlertDialog alertDialog, int variant) {
            this.variant = variant;
            this.alertDialog3 = alertDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            switch (this.variant) {
                case 0:
                    this.alertDialog3.dismiss();
                    return;
                case 1:
                    this.alertDialog3.dismiss();
                    return;
                default:
                    this.alertDialog3.dismiss();
                    return;
            }
        }
    }
}
