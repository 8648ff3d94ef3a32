/*
 * Runs the photo screen on top of CameraStampActivity, which builds the stamp, map and compass.
 * onCreate wires each button to a shared click listener by action number, restores focus, sound,
 * picture size, grid and stamp extras from stored preferences, then listens for every preference
 * change so later picks made in popups and dialogs are applied at once. Listener gets the camera's
 * open and picture events, StampCallback gets the location settings answer, the fixes and the
 * compass headings and fills the stamp and map, and MyAsyncTaskUpdateLocaiton1 turns each stored
 * fix into an address in the background. The preference listener registered in onCreate is removed
 * in onDestroy.
 */
package com.elmelia.gpsmapcamera.activities;

import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.CaptureAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.onLocationUpdateListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;
import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * Photo camera with the live stamp: place, time, map thumbnail, compass, logo and note over the
 * preview. A capture goes through Listener and CaptureAndPickListener to SavePhotoTask, which
 * stamps the picture and saves it.
 */
public class CameraActivity extends CameraStampActivity<CameraActivity.StampCallback> implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ImageView imgFocus, imgSound;
    public TextView tvFocus, tvSound;
    /**
     * Focus mode, as stored under "focus_type": 0 auto, 1 touch.
     */
    public int selctedPos;
    public boolean isSound;
    public View lin_stamp;
    public MultiMoreViewAdapter multiFlashViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpStamp must run first: it sets the content view and creates mSP, and every
        // findViewById and preference read below depends on them.
        setUpStamp(R.layout.activity_camera, new StampCallback(this));
        camera = findViewById(R.id.cameraView);
        imgFocus = findViewById(R.id.img_focus);
        tvFocus = findViewById(R.id.tv_focus);
        imgSound = findViewById(R.id.img_sound);
        tvSound = findViewById(R.id.tv_sound);
        lin_stamp = findViewById(R.id.lin_stamp);

        // Role 0 is the compass-on row and role 1 the compass-in-capture row; the screen's
        // compassSwitchListener handles the taps for both.
        setUpSwitch(R.id.lin_compass_on, R.id.tv_compass_on, R.id.sw_compass_on, "is_compasson", 0);
        setUpSwitch(R.id.lin_compass_capture, R.id.tv_compass_capture, R.id.sw_compass_capture, "is_compasscapture", 1);

        // The number given to each shared listener picks the action it runs for that view.
        findViewById(R.id.img_back).setOnClickListener(new CameraActivityClickListener(this, 0));
        imgFlash.setOnClickListener(new CameraActivityClickListener(this, 3));
        findViewById(R.id.lin_focus).setOnClickListener(new CameraActivityClickListener(this, 4));
        findViewById(R.id.lin_sound).setOnClickListener(new CameraActivityClickListener(this, 5));
        findViewById(R.id.tv_more).setOnClickListener(new CameraActivityPopupClickListener(this, 0));
        findViewById(R.id.tv_add_note).setOnClickListener(new CameraActivityPopupClickListener(this, 1));
        findViewById(R.id.tv_ratio).setOnClickListener(new CameraActivityPopupClickListener(this, 2));
        findViewById(R.id.tv_flash).setOnClickListener(new CameraActivityPopupClickListener(this, 3));
        // The shutter goes through capture so the self-timer is honoured.
        findViewById(R.id.img_capture).setOnClickListener(view -> capture());

        // The focus and sound buttons start from the stored choices.
        selctedPos = mSP.getInteger(0, this, "focus_type");
        // Only a stored 1 turns on the touch marker and the touch label and icon; 0, unset, or any
        // other value shows auto with no marker.
        camera.setAutoFocusMarker(selctedPos == 1 ? new DefaultAutoFocusMarker() : null);
        tvFocus.setText(getString(selctedPos == 1 ? R.string.touch : R.string.auto));
        ViewUtils.setDrawable(this, selctedPos == 1 ? R.drawable.ic_touch : R.drawable.ic_auto, imgFocus);
        // Any stored value other than exactly "ON" counts as off, and an unset value counts as on.
        isSound = mSP.getString(this, "CAMERAPOSITIONNN", "ON").equals("ON");
        camera.setPlaySounds(isSound);
        tvSound.setText(getString(isSound ? R.string.on : R.string.off));
        ViewUtils.setDrawable(this, isSound ? R.drawable.ic_sound_on : R.drawable.ic_sound_off, imgSound);

        // Tying the camera view to this activity's lifecycle makes it open and close with the
        // screen.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new Listener(this));
        // setRatio needs camera to be assigned because its preference key is built from the view's
        // id.
        setRatio();
        setData();
        // The popups and dialogs store each pick through mSP; the camera and the stamp follow them.
        ((SharedPreferences) mSP.target).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public View.OnClickListener compassSwitchListener(TextView textView, SwitchCompat switchCompat, int role) {
        return new CameraActivityCompassClickListener(this, textView, switchCompat, role);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every key change reapplies size, grid and stamp extras, even when the changed key is one
        // they do not read.
        setRatio();
        setData();
        // A new picture size takes effect when the camera binds again.
        if (("camera_resolution_" + camera.getId()).equals(key) && camera.isOpened()) {
            // The size is only reapplied on the next bind, so an open camera is closed and opened
            // again; Listener.onCameraOpened then restores the stored flash.
            camera.close();
            camera.open();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed here to match its registration in onCreate.
        super.onDestroy();
        ((SharedPreferences) mSP.target).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Applies the stored flash pick of the flash popup (0 off, 1 on, 2 auto, 3 torch) through the
     * matching CameraActivityClickListener action (2 off, 6 on, other auto, 1 torch).
     */
    public void setUpFlash() {
        // The key comes from PreferenceKeys.getFlashPos with the camera view's id, so each camera
        // view keeps its own pick; an unset pick reads 0, which is off.
        int flashPos = mSP.getInteger(0, this, PreferenceKeys.getFlashPos(String.valueOf(camera.getId())));
        // Example: a stored 3 fails the 0, 1 and 2 tests and reaches action 1, torch; the action
        // runs at once against imgFlash as if the button had been tapped.
        new CameraActivityClickListener(this, flashPos == 0 ? 2 : flashPos == 1 ? 6 : flashPos == 2 ? 7 : 1).onClick(imgFlash);
    }

    /**
     * Applies the popups' stored picture size and grid to the camera.
     */
    public void setRatio() {
        // The value is "width height" separated by one space, so "4000 3000" becomes Size(4000,
        // 3000); an empty value leaves the camera's own size choice.
        String resolution = mSP.getString(this, "camera_resolution_" + camera.getId(), "");
        if (!resolution.isEmpty()) {
            String[] size = resolution.split(" ");
            Size picked = new Size(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            // The selector passes only sizes equal to the stored one.
            camera.setPictureSize(SizeSelectors.withFilter(picked::equals));
        }
        // GRID_POS indexes Grid.values(), so it must stay below the number of grid modes; an unset
        // value gives the first mode.
        camera.setGrid(mGridList[mSP.getInteger(0, this, "GRID_POS")]);
    }

    /**
     * The shutter: takes the photo, after the self-timer ("capture_timer" 3 or 5 seconds) when one
     * is set.
     */
    public final void capture() {
        // A timer of 0 or unset shoots at once.
        int timer = mSP.getInteger(0, this, "capture_timer");
        if (timer == 0) {
            tackephoto();
            return;
        }
        txt_timer.setVisibility(View.VISIBLE);
        // The seconds go in a one-element array; the last argument is 1 only for a 5-second timer,
        // so 3 or any other nonzero value passes 0.
        new CameraActivityCountDownTimer(this, new int[]{timer}, timer == 5 ? 1 : 0).start();
    }

    public void tackephoto() {
        // The countdown text is hidden again before the shot; the picture arrives in
        // Listener.onPictureTaken.
        txt_timer.setVisibility(View.GONE);
        camera.takePicture();
    }

    /**
     * Keeps the camera's picture sizes for the ratio popup, applies the stored flash once the
     * camera is open, and hands each picture on to be stamped and saved.
     */
    public static final class Listener extends CameraListener {
        public final CameraActivity activity;

        public Listener(CameraActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCameraOpened(CameraOptions options) {
            // The list is rebuilt and sorted on every open so the ratio popup lists the sizes of
            // the camera now open.
            activity.mRatioList = new ArrayList<>(options.getSupportedPictureSizes());
            Collections.sort(activity.mRatioList);
            // Applying the flash here, after the camera is open, restores the stored pick on every
            // open, including the reopen after a size change.
            activity.setUpFlash();
        }

        @Override
        public void onPictureTaken(PictureResult result) {
            // The raw JPEG bytes travel with the decoded bitmap in CapturedJpeg.
            result.toBitmap(new CaptureAndPickListener(0, new CapturedJpeg(result.getData()), this));
        }
    }

    /**
     * The photo screen's twin of CameraVideoActivity.StampCallback: the location settings answer,
     * the fixes that fill the stamp and the map, and the compass heading.
     */
    public static final class StampCallback implements OnFailureListener, OnSuccessListener, onLocationUpdateListener, CompassSensor.CompassListener {
        public final CameraActivity activity;

        public StampCallback(CameraActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFailure(Exception exception) {
            // Status 6 opens the resolution dialog, with request code 1, and 8502 shows a toast.
            int statusCode = ((ApiException) exception).getStatusCode();
            // Any other status code is dropped, so the fixes wait for the next settings check in
            // onResume.
            if (statusCode == 8502) {
                Toast.makeText(this.activity, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
            } else if (statusCode == 6) {
                // The answer to the resolution dialog arrives in
                // CameraStampActivity.onActivityResult under request code 1.
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(this.activity, 1);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        }

        @Override
        public final void onSuccess(Object o) {
            // The fixes start only while the screen is not paused.
            if (!this.activity.app_is_paused) {
                // When the answer comes while paused, the check in onResume starts the fixes
                // later.
                this.activity.locationSupplier.setupLocationListener();
            }
        }

        @Override
        public final void onMagField() {
        }

        /**
         * Turns the compass arrow to the new heading and shows it as "45° NE"; without sensor data the
         * compass panel is hidden.
         */
        @Override
        public final void onNewAzimuth(float degree) {
            CameraActivity activity = this.activity;
            if (!activity.compassSensor.sensorData) {
                activity.rel_compass.setVisibility(View.GONE);
                return;
            }
            // Both angles are negated so a rising heading turns the arrow counterclockwise, around
            // the view's centre.
            Animation ra = new RotateAnimation(-activity.currentAzimuth, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The heading is kept so the next turn starts where this one ends, and setFillAfter
            // holds the arrow there.
            activity.currentAzimuth = degree;
            ra.setDuration(500);
            ra.setRepeatCount(0);
            ra.setFillAfter(true);
            activity.arrowView.startAnimation(ra);
            // Eight 45 degree sectors, N from 338 up to 23.
            String[] directions = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
            // Example: 100 gives (100 - 23) / 45 = 1.71, cut to 1, plus 1 is index 2, E; 300 gives
            // 6.15, index 7, NW.
            String direction = degree >= 338.0f || degree < 23.0f ? "N" : directions[(int) ((degree - 23.0f) / 45.0f) + 1];
            // Example: 44.6 rounds to 45 and falls in sector 1, shown as "45° NE".
            activity.mtv_degree.setText(Math.round(degree) + "\u00b0 " + direction);
        }

        @Override
        public final void setOnLocationUpdate(Location location) {
            CameraActivity activity = this.activity;
            // The fix is kept on the activity for code that needs the latest location.
            activity.mCurrentLocation = location;
            // The map's snapshot goes to mapPreview once the map is laid out; it is asked for on the
            // first fix only.
            if (!activity.isLoadMap) {
                activity.isLoadMap = true;
                // isLoadMap stays true afterwards, so later fixes never ask for the snapshot
                // again.
                activity.map.setOnMapLoadedCallback(new MySharedPreferences(this, 3));
            }
            // The values are stored before they are shown because the altitude line below and the
            // geocoding task read them back from the store.
            activity.mSP.setString(activity, "latitude", String.valueOf(location.getLatitude()));
            activity.mSP.setString(activity, "longitude", String.valueOf(location.getLongitude()));
            activity.mSP.setString(activity, "altitudee", String.valueOf(location.getAltitude()));

            // The coordinate format comes from coordi_pos (0 to 6); other values leave the views as
            // they are. UTM and MGRS have a single label; MGRS fills the latitude view only.
            int coordi_pos = activity.mSP.getInteger(0, activity, "coordi_pos");
            // The formatters get only the activity and the format number, not the fix.
            if (coordi_pos >= 0 && coordi_pos <= 6) {
                String mlatitude = CoordinateFormats.getLatitudeMethod(activity, coordi_pos);
                String mlongitude = CoordinateFormats.getLongitudeMethod(activity, coordi_pos);
                if (coordi_pos == 5 || coordi_pos == 6) {
                    activity.mLatitude_name.setText(coordi_pos == 5 ? "UTM" : "MGRS, USNG");
                    activity.mLongitude_name.setText("");
                } else if ((coordi_pos == 3 || coordi_pos == 4) && activity.STAMPPOS == 2) {
                    activity.mLatitude_name.setText("Lat");
                    activity.mLongitude_name.setText(" Long");
                } else {
                    activity.mLatitude_name.setText("Latitude");
                    activity.mLongitude_name.setText("Longitude");
                }
                activity.mtv_Latitude.setText(mlatitude + "");
                activity.mtv_Longitude.setText(coordi_pos == 6 ? "" : mlongitude + "");
            }

            // Feet are meters times 3.2808, with up to two decimals.
            double altitude = Double.parseDouble(activity.mSP.getString(activity, "altitudee", "-00.00000"));
            // The default altitude is only used if the stored one is missing. Example: 100 m in
            // feet is 328.08; "##.##" drops trailing zeros, so 12.0 prints as 12.
            if (activity.mSP.getString(activity, "Matric_metric", "Metric - meters").equals("Imperial - feet")) {
                activity.mtv_altitude.setText(activity.getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(altitude * 3.2808) + " " + activity.getString(R.string.feet));
            } else {
                activity.mtv_altitude.setText(activity.getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(altitude) + " " + activity.getString(R.string.meters));
            }
            // Both time lines use the stored time pattern, one in GMT and one in the device's time
            // zone.
            activity.mtv_Time_gmt.setText("GMT " + activity.getCurrentTime());
            activity.mtv_Time.setText(activity.getString(R.string.local) + " " + activity.getLocalTime());
            activity.mtv_Date.setText("" + activity.getdate());
            // This shows the address from the previous lookup; the task started next replaces it
            // for a later fix.
            activity.mtv_Address.setText("" + activity.mSP.getString(activity, "address", ""));
            new MyAsyncTaskUpdateLocaiton1(activity, activity, 1).execute();
            // The note, logo and watermark are refreshed on each fix as well.
            activity.setData();

            // A red marker (hue 0) at the fix on a road map; the camera moves there, then zooms in.
            LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // Clearing first keeps only the marker for the latest fix on the map.
            activity.map.clear();
            activity.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            activity.map.addMarker(new MarkerOptions().position(currentLocation).icon(BitmapDescriptorFactory.defaultMarker(0f)).alpha(1f).rotation(20));
            // moveCamera jumps to the fix without animation, then the zoom to level 15 is
            // animated.
            activity.map.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
            activity.map.animateCamera(CameraUpdateFactory.zoomTo(15f));
        }
    }

    /**
     * A row of the photo screen's flash dialog, the twin of
     * CameraVideoActivity.FlashOptionClickListener: 0 on, 1 auto, 2 torch, any other value off.
     * Each sets the flash code (1 on, 2 auto, 3 torch, 4 off), the camera, the icon and the stored
     * flash pick, then closes the dialog; with no camera nothing changes.
     */
    public static final class FlashOptionClickListener implements View.OnClickListener {
        public final int role;
        public final CameraActivityClickListener parent;
        public final AlertDialog alertDialog;

        public FlashOptionClickListener(CameraActivityClickListener parent, AlertDialog alertDialog, int role) {
            this.role = role;
            this.parent = parent;
            this.alertDialog = alertDialog;
        }

        @Override
        public final void onClick(View view) {
            CameraActivity activity = this.parent.activity;
            CameraView camera = activity.camera;
            if (camera == null) {
                return;
            }
            // Every pick also turns on metering and HDR and selects the Camera2 engine before the
            // flash mode is set.
            camera.setPictureMetering(true);
            camera.setHdr(Hdr.ON);
            camera.setEngine(Engine.CAMERA2);
            switch (this.role) {
                case 0:
                    activity.setFlash = 1;
                    camera.setFlash(Flash.ON);
                    ViewUtils.setDrawable(activity, R.drawable.ic_flash_always_on, activity.imgFlash);
                    break;
                case 1:
                    // Only auto also sets auto white balance, maps tap to autofocus and looks for focus.
                    activity.setFlash = 2;
                    camera.setFlash(Flash.AUTO);
                    camera.setWhiteBalance(WhiteBalance.AUTO);
                    camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                    camera.findFocus();
                    ViewUtils.setDrawable(activity, R.drawable.ic_flash_auto, activity.imgFlash);
                    break;
                case 2:
                    activity.setFlash = 3;
                    camera.setFlash(Flash.TORCH);
                    camera.setWhiteBalance(WhiteBalance.AUTO);
                    ViewUtils.setDrawable(activity, R.drawable.ic_flash_torch, activity.imgFlash);
                    break;
                default:
                    activity.setFlash = 4;
                    camera.setFlash(Flash.OFF);
                    camera.findFocus();
                    ViewUtils.setDrawable(activity, R.drawable.ic_flash_off, activity.imgFlash);
                    break;
            }
            // storeFlash turns setFlash into the stored pick (4 becomes 0), so setUpFlash brings
            // it back on the next open.
            activity.storeFlash();
            this.alertDialog.dismiss();
        }
    }

    /**
     * Run by a camera screen on each fix: turns the "latitude"/"longitude" just stored into an address
     * through the platform Geocoder and stores it as "address", which the stamp shows.
     */
    public static final class MyAsyncTaskUpdateLocaiton1 extends AsyncTask<Void, Void, Void> {
        public final Context context;
        public final Object activity;
        public final int role;

        public MyAsyncTaskUpdateLocaiton1(Context context, Object activity, int role) {
            this.context = context;
            this.activity = activity;
            this.role = role;
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // Preferences are read through a new instance on the given context, so the task reads
            // no activity fields.
            MySharedPreferences mSP = new MySharedPreferences(this.context);
            try {
                // A missing value is read as an empty string, and parseDouble then throws; the
                // catch below takes it and the stored address stays as it was.
                double latitude = Double.parseDouble(mSP.getString(this.context, "latitude", ""));
                double longitude = Double.parseDouble(mSP.getString(this.context, "longitude", ""));
                // At most one result is asked for, and its first address line becomes the stored
                // address.
                List<Address> addresses = new Geocoder(this.context).getFromLocation(latitude, longitude, 1);
                // With no answer (no geocoder backend, no network) the last address stays.
                if (addresses != null && !addresses.isEmpty()) {
                    mSP.setString(this.context, "address", addresses.get(0).getAddressLine(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
