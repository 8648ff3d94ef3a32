/*
 * Combines the app's preference store with a set of callbacks, and each instance behaves according
 * to its role. The preference methods treat target as a SharedPreferences: the default file when
 * the instance was built from a Context, or "COMMON_SHARED" opened lazily when target is null. The
 * same class also acts as the compass listener, the location-settings completion for the splash,
 * the gallery click relay, the map-loaded and snapshot callbacks for the camera screens (one
 * instance wrapping another), and the click handler for the settings list and the grid adapter.
 * Because every role shares target, a preference method on a callback instance fails its cast.
 */
package com.elmelia.gpsmapcamera.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmelia.gpsmapcamera.cmdcameras.adapters.OptionPickListener;

import com.bumptech.glide.Glide;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.activities.CompassActivity;
import com.elmelia.gpsmapcamera.activities.CompassSensor;
import com.elmelia.gpsmapcamera.activities.MoreAppActivity;
import com.elmelia.gpsmapcamera.activities.PrivacyPolicyActivity;
import com.elmelia.gpsmapcamera.activities.SendErrorActivity;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.activities.SplashActivity;
import com.elmelia.gpsmapcamera.activities.TemplateActivity;
import com.elmelia.gpsmapcamera.adapters.GalleryAdapter;
import com.elmelia.gpsmapcamera.adapters.ImageGalleryFragment;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.DateAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Compass_bottomsheet;
import com.elmelia.gpsmapcamera.frgments.Coordinates;
import com.elmelia.gpsmapcamera.frgments.Date_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.SelectLanguage;
import com.elmelia.gpsmapcamera.frgments.Time_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.Unit_bottomSheet;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.otaliastudios.cameraview.CameraView;


/**
 * The app's preferences helper. Each instance also runs one listener behaviour, picked by role.
 * target holds the object that behaviour casts it to, so a role paired with the wrong kind of
 * object fails with ClassCastException.
 */
public final class MySharedPreferences implements CompassSensor.CompassListener, onRecyclerClickListener, OnCompleteListener, GalleryAdapter.SetOnItemClick, GoogleMap.OnMapLoadedCallback, GoogleMap.SnapshotReadyCallback {
    /**
     * Chooses the branch in onMapLoaded, onSnapshotReady and setOnItemClickListener. It is set
     * once at construction, and the Context constructor fixes it at 11.
     */
    public final int role;
    /**
     * Holds either a SharedPreferences or the object that a role's callback casts it to. The
     * preference methods replace it when it is null.
     */
    public Object target;

    /**
     * The key includes the camera id, so each camera keeps its own saved resolution position.
     */
    public static String getRatioPos_Key(String cameraId) {
        return StringUtils.concat("resolution_pos", cameraId);
    }

    public final Boolean getBoolean(Context context, String key) {
        // The preferences file is opened lazily in private mode on first use. Later calls reuse it
        // and ignore their context. A missing key reads as false.
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        return Boolean.valueOf(((SharedPreferences) this.target).getBoolean(key, false));
    }

    /**
     * The caller supplies the default here, unlike getBoolean(Context, String), which always falls
     * back to false.
     */
    public final Integer getInteger(int defaultValue, Context context, String key) {
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        return Integer.valueOf(((SharedPreferences) this.target).getInt(key, defaultValue));
    }

    /**
     * AlarmTimingUtils reads "last_open_time" through this and passes the current time as the
     * default.
     */
    public final long getLong(Context context, String key, long defaultValue) {
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        return ((SharedPreferences) this.target).getLong(key, defaultValue);
    }

    public final String getString(Context context, String key, String defaultValue) {
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        // A missing key returns defaultValue. A stored value of another type makes getString throw
        // ClassCastException.
        return ((SharedPreferences) this.target).getString(key, defaultValue);
    }

    @Override
    public final void onComplete(Task task) {
        try {
            // getResult throws the task's failure as an ApiException so its status can be read
            // below. When the location settings are already satisfied, nothing more happens.
            LocationSettingsResponse response = (LocationSettingsResponse) ((Task<?>) task).getResult(ApiException.class);
        } catch (ApiException e) {
            // Only status 6, where a resolution is required, shows the resolution UI. Its result
            // comes back to the splash activity's onActivityResult with request code 214. Any
            // other failure is ignored.
            if (e.getStatusCode() == 6) {
                // If the resolution intent cannot be sent, or target is not the splash activity,
                // the failure is dropped silently.
                try {
                    ((ResolvableApiException) e).startResolutionForResult((SplashActivity) this.target, 214);
                } catch (IntentSender.SendIntentException | ClassCastException unused) {
                }
            }
        }
    }

    @Override
    public final void onItemClick(int position) {
        // The fragment opens the slideshow at position through the listener it gave its adapter.
        ImageGalleryFragment imageGalleryFragment = (ImageGalleryFragment) this.target;
        switch (position) {
            case 0:
                imageGalleryFragment.galleryAdapter.listener.onItemClick(position);
                return;
            case 1:
                imageGalleryFragment.galleryAdapter.listener.onItemClick(position);
                return;
            case 7:
                imageGalleryFragment.galleryAdapter.listener.onItemClick(position);
                return;
            default:
                imageGalleryFragment.galleryAdapter.listener.onItemClick(position);
                return;
        }
    }

    @Override
    public final void onMagField() {
    }

    @Override
    public final void onNewAzimuth(float azimuth) {
        CompassActivity compassActivity = (CompassActivity) this.target;
        // Readings are ignored until the sensor reports sensorData.
        if (compassActivity.compassSensor.sensorData) {
            // f2 equals the new azimuth. The arrow turns from the negated old azimuth to the
            // negated new one around its centre. Going from 30 to 90 animates -30° to -90°, and 90
            // is stored for the next reading.
            float f2 = (0.0f - azimuth) * -1.0f;
            float f3 = -f2;
            // Each turn starts from the stored target angle, not from where the arrow currently
            // is, so a reading that arrives mid-animation restarts from the previous target.
            RotateAnimation rotateAnimation = new RotateAnimation(-compassActivity.currentAzimuth, f3, 1, 0.5f, 1, 0.5f);
            // Stored before the animation starts, so the next reading turns from this angle.
            compassActivity.currentAzimuth = f2;
            // A new startAnimation replaces a running one, so readings closer than 500 ms apart
            // cut the previous turn short.
            rotateAnimation.setDuration(500L);
            // A repeat count of 0 plays the turn once.
            rotateAnimation.setRepeatCount(0);
            // fillAfter keeps the arrow at the final angle after the animation ends. Without it
            // the arrow would snap back.
            rotateAnimation.setFillAfter(true);
            compassActivity.arrowView.startAnimation(rotateAnimation);
        }
    }

    /**
     * Id 6 is the video screen's map and every other id the photo screen's. Once the map is laid
     * out its snapshot goes to the screen's mapPreview: id 3 in onSnapshotReady is the photo
     * screen, any other id the video screen.
     */
    @Override
    public final void onMapLoaded() {
        // The new instance wraps this one as its target, so onSnapshotReady reaches the activity
        // through two casts. Role 6 carries on as 6, and every other role becomes 3.
        switch (this.role) {
            case 6:
                ((CameraVideoActivity.StampCallback) this.target).owner.map.snapshot(new MySharedPreferences(this, 6));
                return;
            default:
                ((CameraActivity.StampCallback) this.target).activity.map.snapshot(new MySharedPreferences(this, 3));
                return;
        }
    }

    public final void onSnapshotReady(Bitmap bitmap) {
        switch (this.role) {
            case 3:
                // target here is another MySharedPreferences wrapping the activity callback. Id 3
                // targets the photo camera screen, and every other id the video screen. The
                // snapshot is dropped if the preview view is gone.
                ImageView imageView = ((CameraActivity.StampCallback) ((MySharedPreferences) this.target).target).activity.mapPreview;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                }
                return;
            default:
                // The same path for the video screen, whose StampCallback holds its activity in
                // owner rather than activity.
                ImageView imageView2 = ((CameraVideoActivity.StampCallback) ((MySharedPreferences) this.target).target).owner.mapPreview;
                if (imageView2 != null) {
                    imageView2.setImageBitmap(bitmap);
                    return;
                }
                return;
        }
    }

    /**
     * apply updates memory at once and writes to disk asynchronously. A null Boolean throws when
     * it is unboxed.
     */
    public final void setBoolean(Context context, String key, Boolean value) {
        // Whether this writes to the default file or to "COMMON_SHARED" depends on how the
        // instance was built. A value set through one kind of instance is not seen through the
        // other.
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        edit.putBoolean(key, value.booleanValue());
        edit.apply();
    }

    /**
     * A null Integer throws when it is unboxed, just as in setBoolean.
     */
    public final void setInteger(Context context, String key, Integer value) {
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        edit.putInt(key, value.intValue());
        edit.apply();
    }

    /**
     * Takes a primitive, so there is no unboxing step to fail. AlarmTimingUtils stores
     * "last_open_time" through this.
     */
    public final void setLong(Context context, String key, long value) {
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    @Override
    public final void setOnItemClickListener(View view, int position) {
        // Role 8 is the settings list. Every other role treats target as a MultiMoreViewAdapter.
        switch (this.role) {
            case 8:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // The numbered checks and the entry-title checks below are not exclusive, so one
                // position can trigger both. position must index setting_entries, otherwise the
                // title checks throw.
                if (position == 1) {
                    // Positions 1 to 7 open fixed sheets whatever the entry titles are, so
                    // reordering setting_entries changes which sheet a row opens.
                    new Logo_bottomSheet().show(settingActivity.getSupportFragmentManager(), "Bottomsheet0 Fragment");
                }
                if (position == 2) {
                    new Coordinates().show(settingActivity.getSupportFragmentManager(), "Bottomsheet Fragment");
                }
                if (position == 3) {
                    new Compass_bottomsheet().show(settingActivity.getSupportFragmentManager(), "Bottomsheet1 Fragment");
                }
                if (position == 4) {
                    new Unit_bottomSheet().show(settingActivity.getSupportFragmentManager(), "Bottomsheet2 Fragment");
                }
                if (position == 5) {
                    new Date_bottomSheet().show(settingActivity.getSupportFragmentManager(), "Bottomsheet3 Fragment");
                }
                if (position == 6) {
                    new Time_bottomSheet().show(settingActivity.getSupportFragmentManager(), "Bottomsheet4 Fragment");
                }
                if (position == 7) {
                    SelectLanguage selectLanguage = new SelectLanguage();
                    // The language sheet reads its context from a static field, so it is set
                    // before show.
                    SelectLanguage.context = settingActivity;
                    selectLanguage.show(settingActivity.getSupportFragmentManager(), "Bottomsheet5 Fragment");
                }
                // The remaining actions match on the localized title at position, so they follow
                // their entry wherever it sits in the list.
                if (settingActivity.setting_entries[position].equals(settingActivity.getResources().getString(R.string.Template))) {
                    settingActivity.startActivity(new Intent(settingActivity, TemplateActivity.class));
                }
                if (settingActivity.setting_entries[position].equals(settingActivity.getResources().getString(R.string.Rate_App))) {
                    HelperClass.startFull = 0;
                    // This instance is built from the activity, so it reads and writes the default
                    // preferences, not "COMMON_SHARED".
                    final MySharedPreferences mySharedPreferences = new MySharedPreferences(settingActivity);
                    AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
                    // Inflated with no parent because the dialog becomes its container.
                    View inflate = settingActivity.getLayoutInflater().inflate(R.layout.dialog_rate, null);
                    builder.setView(inflate);
                    final RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.li_alert);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_alert);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.img_star1);
                    ImageView imageView2 = (ImageView) inflate.findViewById(R.id.img_star2);
                    ImageView imageView3 = (ImageView) inflate.findViewById(R.id.img_star3);
                    // The dialog cannot be dismissed by back or an outside tap; it closes only
                    // through its own buttons.
                    builder.setCancelable(false);
                    // The dialog is created now so that the listeners attached below can be given
                    // the instance.
                    final AlertDialog create = builder.create();
                    // The alert text starts hidden. The star listeners receive it along with the
                    // other views they update.
                    textView.setVisibility(View.GONE);
                    Glide.with(settingActivity).asGif().load(R.drawable.handup).into((ImageView) inflate.findViewById(R.id.img_gif));
                    final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.lin_gif);
                    final TextView textView2 = (TextView) inflate.findViewById(R.id.alert_tv);
                    final TextView textView3 = (TextView) inflate.findViewById(R.id.tv_no);
                    final TextView textView4 = (TextView) inflate.findViewById(R.id.tv1_alert);
                    final TextView textView5 = (TextView) inflate.findViewById(R.id.tv_yes);
                    // imageView4 holds star 5 and imageView5 holds star 4. The listener arguments
                    // below follow the stars, not the variable names.
                    final ImageView imageView4 = (ImageView) inflate.findViewById(R.id.img_star5);
                    final ImageView imageView5 = (ImageView) inflate.findViewById(R.id.img_star4);
                    // Stars 1 to 4 use StarClickListener: star 1 through one constructor, and
                    // stars 2 to 4 through another with 1, 2 or 3. Star 5 uses
                    // FiveStarClickListener.
                    imageView.setOnClickListener(new HelperClass.StarClickListener(linearLayout, textView, textView2, textView4, imageView, imageView2, imageView3, imageView5, imageView4, settingActivity));
                    imageView2.setOnClickListener(new HelperClass.StarClickListener(linearLayout, textView, textView2, textView4, settingActivity, imageView, imageView2, imageView3, imageView5, imageView4, 1));
                    imageView3.setOnClickListener(new HelperClass.StarClickListener(linearLayout, textView, textView2, textView4, settingActivity, imageView, imageView2, imageView3, imageView5, imageView4, 2));
                    imageView5.setOnClickListener(new HelperClass.StarClickListener(linearLayout, textView, textView2, textView4, settingActivity, imageView, imageView2, imageView3, imageView5, imageView4, 3));
                    imageView4.setOnClickListener(new HelperClass.FiveStarClickListener(linearLayout, textView, textView2, textView4, settingActivity, imageView, imageView2, imageView3, imageView5, imageView4, settingActivity));
                    // Yes gets SubmitClickListener with the default-preferences helper built above
                    // and the dialog. No gets CloseClickListener with the dialog.
                    textView5.setOnClickListener(new HelperClass.SubmitClickListener(mySharedPreferences, settingActivity, create, relativeLayout));
                    textView3.setOnClickListener(new HelperClass.CloseClickListener(create, 0));
                    // The dialog is shown only after every listener is attached.
                    create.show();
                }
                if (settingActivity.setting_entries[position].equals(settingActivity.getResources().getString(R.string.Share_App))) {
                    String str = HelperClass.THIRD_CLICK_ADS;
                    // ACTION_SEND with text/plain carries the app name as subject and
                    // share_describe as the body. createChooser shows the picker every time
                    // instead of going to a default app.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String string = settingActivity.getResources().getString(R.string.share_describe);
                    intent.putExtra("android.intent.extra.SUBJECT", settingActivity.getResources().getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", string);
                    settingActivity.startActivity(Intent.createChooser(intent, settingActivity.getResources().getString(R.string.Choose_one)));
                }
                if (settingActivity.setting_entries[position].equals(settingActivity.getResources().getString(R.string.Privacy_Policy))) {
                    // The privacy policy, more apps and send-error pages open only when
                    // HelperClass.check_internet reports a connection. Otherwise a short Snackbar
                    // with no_internet_location appears on rel_back_press.
                    if (HelperClass.check_internet(settingActivity)) {
                        settingActivity.startActivity(new Intent(settingActivity, PrivacyPolicyActivity.class));
                    } else {
                        // -1 is the short Snackbar duration.
                        Snackbar.make(settingActivity.rel_back_press, settingActivity.getResources().getString(R.string.no_internet_location), -1).show();
                    }
                }
                if (settingActivity.setting_entries[position].equals(settingActivity.getResources().getString(R.string.More_apps))) {
                    if (HelperClass.check_internet(settingActivity)) {
                        settingActivity.startActivity(new Intent(settingActivity, MoreAppActivity.class));
                    } else {
                        Snackbar.make(settingActivity.rel_back_press, settingActivity.getResources().getString(R.string.no_internet_location), -1).show();
                    }
                }
                // This is the last check, and both of its branches and the else return, so every
                // role 8 click ends here instead of reaching the default case.
                if (settingActivity.setting_entries[position].equals(settingActivity.getResources().getString(R.string.Send_an_Error))) {
                    if (HelperClass.check_internet(settingActivity)) {
                        settingActivity.startActivity(new Intent(settingActivity, SendErrorActivity.class));
                        return;
                    } else {
                        Snackbar.make(settingActivity.rel_back_press, settingActivity.getResources().getString(R.string.no_internet_location), -1).show();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Default role: target is a MultiMoreViewAdapter whose fields carry a CameraView,
                // a DateAdapter and an OptionPickListener, each recovered here by a cast.
                MultiMoreViewAdapter multiMoreViewAdapter = (MultiMoreViewAdapter) this.target;
                // The chosen position is saved under a key derived from the camera view id before
                // the list redraws and the click is forwarded.
                multiMoreViewAdapter.mSP.setInteger(multiMoreViewAdapter.mContext, PreferenceKeys.getFlashPos(String.valueOf(((CameraView) multiMoreViewAdapter.mGridAdapter).getId())), Integer.valueOf(position));
                DateAdapter dateAdapter = (DateAdapter) multiMoreViewAdapter.mGrid_entries;
                dateAdapter.selectedd_position = position;
                // Redrawing every row clears the old highlight and shows the new one before the
                // click is passed on.
                dateAdapter.notifyDataSetChanged();
                ((OptionPickListener) multiMoreViewAdapter.mTimerAdapter).setOnItemClickListener(view, position);
                return;
        }
    }

    /**
     * A null value given to putString removes the key.
     */
    public final void setString(Context context, String key, String value) {
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Pairs a role with the object that its branch casts target to. Passing another
     * MySharedPreferences gives the chained snapshot callback.
     */
    public MySharedPreferences(Object target, int role) {
        this.role = role;
        this.target = target;
    }

    public MySharedPreferences(int role) {
        this.role = role;
        // Id 22 leaves target null, so the preference helpers open "COMMON_SHARED" lazily.
    }

    /**
     * A null default throws when it is unboxed, even if the key exists.
     */
    public final Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        // Unlike the two-argument getBoolean, the fallback here is the caller's.
        if (((SharedPreferences) this.target) == null) {
            this.target = context.getSharedPreferences("COMMON_SHARED", 0);
        }
        return Boolean.valueOf(((SharedPreferences) this.target).getBoolean(key, defaultValue.booleanValue()));
    }

    /**
     * Role 11 has no case of its own in the switch methods, so their default branches would apply.
     */
    public MySharedPreferences(Context context) {
        this.role = 11;
        // Default preferences are loaded from disk on this thread, so StrictMode disk reads are
        // allowed for the call. The previous policy is restored on both the normal and the
        // exception path.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        // With a null context target stays null. The preference helpers then open "COMMON_SHARED" on
        // first use instead of the default preferences file.
        if (context != null) {
            try {
                this.target = PreferenceManager.getDefaultSharedPreferences(context);
            } catch (Throwable th) {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
                throw th;
            }
        }
        StrictMode.setThreadPolicy(allowThreadDiskReads);
    }
}
