/*
 * Runs a video camera screen that lays a live location stamp over a CameraView preview and records
 * clips into the save folder. onCreate wires the buttons to small listener classes that each carry
 * a role number, so one class serves several buttons. When the camera opens, Listener fills
 * mRatioList with the supported video sizes and calls setRatio, which applies the stored picks and
 * replays the flash mode through setUpFlash. StampCallback takes location fixes, compass readings,
 * list clicks and location-settings results, and writes coordinates, altitude, time, address and
 * the map marker into the stamp. Settings live in the preferences behind mSP, which the popups,
 * switches and callbacks all read and write.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.onLocationUpdateListener;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.SingleClickListener;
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
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;
import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * Video camera with the live stamp: place, time, map thumbnail, compass, logo and note over the
 * preview. A capture records an .mp4 into the save folder; a second tap stops it.
 */
public class CameraVideoActivity extends CameraStampActivity<CameraVideoActivity.StampCallback> {
    /**
     * Built by the grid and ratio popup and refreshed by StampCallback after a list click. It
     * stays null until that popup has been built once, and each rebuild of the popup replaces it
     * with a new adapter.
     */
    public MultiViewAdapter multiViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup runs first. setUpStamp then gets the layout and the callback before any
        // view lookup below, because the camera and the buttons are all found in that layout.
        super.onCreate(savedInstanceState);
        // The callback also takes the flash picks of the options popup.
        setUpStamp(R.layout.activity_camera_video, new StampCallback(this));
        // Looked up once the layout is in place. Listener, setRatio and the flash listeners all
        // read this field, and the flash listeners check it for null.
        camera = findViewById(R.id.camera);

        // Each call ties a row, its label and its switch to a stored flag. The trailing 1 and 2
        // match the SwitchClickListener roles that flip is_compasson and is_compasscapture, which
        // compassSwitchListener builds.
        setUpSwitch(R.id.lin_compass_on, R.id.tv_compass_on, R.id.sw_compass_on, "is_compasson", 1);
        setUpSwitch(R.id.lin_compass_capture, R.id.tv_compass_capture, R.id.sw_compass_capture, "is_compasscapture", 2);

        // ButtonClickListener role 0 closes the activity, and role 1 on the flash icon opens the
        // flash picker dialog.
        findViewById(R.id.img_back).setOnClickListener(new ButtonClickListener(this, 0));
        imgFlash.setOnClickListener(new ButtonClickListener(this, 1));
        // PopupClickListener role 0 opens the note dialog and role 1 the grid and ratio popup.
        // Both run through SingleClickListener's performClick.
        findViewById(R.id.img_note).setOnClickListener(new PopupClickListener(this, 0));
        findViewById(R.id.img_setting).setOnClickListener(new PopupClickListener(this, 1));
        // The same button starts and stops recording. capture decides which by asking the camera
        // whether it is taking video.
        findViewById(R.id.img_capture).setOnClickListener(view -> capture());

        // With the activity as lifecycle owner, CameraView opens and closes the camera as the
        // activity resumes and pauses, so no explicit open call appears here.
        camera.setLifecycleOwner(this);
        // The stored options are first applied from Listener.onCameraOpened, because the supported
        // video sizes are known only once the camera is open.
        camera.addCameraListener(new Listener(this));
        setData();
    }

    @Override
    public View.OnClickListener compassSwitchListener(TextView textView, SwitchCompat switchCompat, int role) {
        // The role passed in picks the flag, so this one override serves both compass rows that
        // onCreate sets up.
        return new SwitchClickListener(this, textView, switchCompat, role);
    }

    /**
     * Shows the stored flash pick of the options popup (0 off, 1 on, 2 auto, 3 torch) through the
     * matching ButtonClickListener action (2 on, 3 auto, 4 torch, other off).
     */
    public void setUpFlash() {
        // The key is built from the camera view's id, so the pick is kept per view id. A missing
        // key reads as 0, which means off.
        int flashPos = mSP.getInteger(0, this, PreferenceKeys.getFlashPos(String.valueOf(camera.getId())));
        // Worked through: a stored 1 becomes action 2 (Flash.ON), 2 becomes 3 (auto), 3 becomes 4
        // (torch), and 0 becomes 5, which falls to the default off branch. These
        // ButtonClickListener actions never call storeFlash, so replaying a pick does not write it
        // again.
        new ButtonClickListener(this, flashPos == 0 ? 5 : flashPos + 1).onClick(imgFlash);
    }

    /**
     * Applies the options popup's stored picks to the camera: video size, grid, shutter sound,
     * focus marker and flash. A new video size takes effect when the camera binds again, so an
     * open camera is reopened.
     */
    public void setRatio() {
        // A missing key gives the empty string. The size step is then skipped, and the camera
        // keeps whatever video size it already uses.
        String resolution = mSP.getString(this, "camera_resolution_" + camera.getId(), "");
        if (!resolution.isEmpty()) {
            // The stored value must be two integers separated by a single space. For example,
            // "1280 720" gives Size(1280, 720).
            String[] size = resolution.split(" ");
            Size picked = new Size(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            // The selector keeps only a size exactly equal to the pick, with the same width and
            // the same height.
            camera.setVideoSize(SizeSelectors.withFilter(picked::equals));
            // A reopen happens only when the camera is already open with a different size. The
            // early return skips the grid, sound, focus and flash steps, because the reopen fires
            // onCameraOpened and Listener calls setRatio again. On that second pass the sizes
            // match, so the rest runs.
            if (camera.isOpened() && camera.getVideoSize() != null && !picked.equals(camera.getVideoSize())) {
                camera.close();
                camera.open();
                return;
            }
        }
        // GRID_POS is used directly as an index into mGridList, with 0 when it is missing, so the
        // stored index has to lie inside the array.
        camera.setGrid(mGridList[mSP.getInteger(0, this, "GRID_POS")]);
        // Shutter sounds play when the stored value is exactly "ON". A missing key also counts as
        // "ON".
        camera.setPlaySounds(mSP.getString(this, "CAMERAPOSITIONNN", "ON").equals("ON"));
        // focus_type 1 shows the default focus marker. Any other value, including a missing key,
        // passes null.
        camera.setAutoFocusMarker(mSP.getInteger(0, this, "focus_type") == 1 ? new DefaultAutoFocusMarker() : null);
        // Flash is applied last. Its replay also sets metering, HDR and the CAMERA2 engine, after
        // the grid, sound and focus steps.
        setUpFlash();
    }

    /**
     * The capture button: stops a running recording; otherwise starts one, after the self-timer
     * ("capture_timer" 3 or 5 seconds) when one is set.
     */
    public final void capture() {
        // This check comes first, so a tap during recording always stops it, even when a
        // self-timer is set.
        if (camera.isTakingVideo()) {
            camera.stopVideo();
            return;
        }
        // A missing key reads as 0, which means no delay.
        int timer = mSP.getInteger(0, this, "capture_timer");
        if (timer == 0) {
            tackephoto();
            return;
        }
        txt_timer.setVisibility(View.VISIBLE);
        // Example: timer 5 gives role 1 and a 5000 ms countdown, and timer 3 gives role 0 and 3000
        // ms. The one-element array holds the number the countdown shows, starting at the timer
        // value.
        new CaptureCountDownTimer(this, new int[]{timer}, timer == 5 ? 1 : 0).start();
    }

    /**
     * Starts recording into the save folder.
     */
    public void tackephoto() {
        // Hides the countdown text. This matters when the call comes from
        // CaptureCountDownTimer.onFinish, after the text was made visible in capture.
        txt_timer.setVisibility(View.GONE);
        File folder = new File(Default.PARENT_FOLDER_PATH);
        // mkdirs creates the folder and any missing parents. Its result is not checked, and an
        // existing folder is left as it is.
        folder.mkdirs();
        // The file name is VID_ plus the current date and time to the second, formatted in the
        // device's default locale, plus .mp4. The saved path is reported later in
        // Listener.onVideoTaken.
        camera.takeVideo(new File(folder, "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4"));
    }

    /**
     * Keeps the camera's video sizes for the options popup, applies the stored picks once the
     * camera is open, and reports each saved video.
     */
    public static final class Listener extends CameraListener {
        /**
         * Held so the callbacks can fill mRatioList and call back into the activity's methods.
         */
        public final CameraVideoActivity activity;

        public Listener(CameraVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCameraOpened(CameraOptions options) {
            // Copied into a new list, so the sort below leaves the options object's own collection
            // alone. The popup's MultiViewAdapter reads this list.
            activity.mRatioList = new ArrayList<>(options.getSupportedVideoSizes());
            Collections.sort(activity.mRatioList);
            // Runs on every open, including the reopen that setRatio itself triggers after a size
            // change.
            activity.setRatio();
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            // The toast shows the video_saved text, a space, then the full path of the recorded
            // file.
            Toast.makeText(activity, activity.getString(R.string.video_saved) + " " + result.getFile().getPath(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One object answers the location-settings task (success and failure), list clicks from
     * MultiViewAdapter, location fixes and compass readings. Each of these works by writing into
     * the owner's fields and views. onCreate passes one instance to setUpStamp, and the ratio
     * popup creates another one for its adapter.
     */
    public static final class StampCallback
            implements OnFailureListener,
            OnSuccessListener,
            onRecyclerClickListener,
            onLocationUpdateListener,
            CompassSensor.CompassListener {
        /**
         * Every callback reads and writes the activity's state through this reference.
         */
        public final CameraVideoActivity owner;

        public StampCallback(CameraVideoActivity activity) {
            this.owner = activity;
        }

        @Override
        public final void onFailure(Exception exception) {
            // The failure must be an ApiException. Any other exception type throws ClassCastException
            // on this cast.
            int statusCode = ((ApiException) exception).getStatusCode();
            // Status 6 opens the resolution dialog, with result code 1, and 8502 shows a toast. Every
            // other status is ignored.
            if (statusCode != 6) {
                if (statusCode != 8502) {
                    return;
                }
                Toast.makeText(this.owner, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
                return;
            }
            // If the resolution intent cannot be sent, nothing is shown.
            try {
                ((ResolvableApiException) exception).startResolutionForResult(this.owner, 1);
            } catch (IntentSender.SendIntentException e) {
            }
        }

        /**
         * Magnetic-field events need no action here. Only azimuth changes update the compass
         * views.
         */
        @Override
        public final void onMagField() {
        }

        /**
         * Nothing animates while sensorData is false, and the compass panel is hidden instead.
         */
        @Override
        public final void onNewAzimuth(float degree) {
            // sensorData is checked on every reading, so the panel hides on the first reading
            // after the flag turns false.
            if (this.owner.compassSensor.sensorData) {
                // The arrow rotates about its own centre, from the previous heading to the new one.
                // Headings are negated so the arrow turns against the device.
                Animation ra = new RotateAnimation(-this.owner.currentAzimuth, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Stored after the animation is built, so the next reading animates from this
                // heading and not from the older one.
                this.owner.currentAzimuth = degree;
                ra.setDuration(500);
                ra.setRepeatCount(0);
                // fillAfter keeps the arrow at the end angle after the 500 ms run, so the next
                // animation starts where this one stopped.
                ra.setFillAfter(true);
                this.owner.arrowView.startAnimation(ra);
                String mdirection = "";
                // Eight 45 degree sectors with boundaries at 23, 68 and so on. For example, 22.9 gives
                // N and 23 gives NE. Values below 0 fall into N, and so do values of 338 or more,
                // including those above 360.
                if (degree >= 338.0f || degree < 23.0f) {
                    mdirection = "N";
                } else if (degree >= 23.0f && degree < 68.0f) {
                    mdirection = "NE";
                } else if (degree >= 68.0f && degree < 113.0f) {
                    mdirection = "E";
                } else if (degree >= 113.0f && degree < 158.0f) {
                    mdirection = "SE";
                } else if (degree >= 158.0f && degree < 203.0f) {
                    mdirection = "S";
                } else if (degree >= 203.0f && degree < 248.0f) {
                    mdirection = "SW";
                } else if (degree >= 248.0f && degree < 293.0f) {
                    mdirection = "W";
                } else if (degree >= 293.0f && degree < 338.0f) {
                    mdirection = "NW";
                }
                // For example, an azimuth of 45.4 is shown as "45° NE".
                this.owner.mtv_degree.setText(Math.round(degree) + "\u00b0 " + mdirection);


            } else {
                // The visibility check means the hide happens once, not again on every later
                // sensor reading.
                if (owner.rel_compass.getVisibility() == View.VISIBLE) {
                    owner.rel_compass.setVisibility(View.GONE);
                }
            }
        }

        /**
         * This is the success side of the task whose failure reaches onFailure. The location
         * listener is set up only on success.
         */
        @Override
        public void onSuccess(Object o) {
            // The location listener starts only while the activity is not paused.
            if (!this.owner.app_is_paused) {
                this.owner.locationSupplier.setupLocationListener();
            }
        }

        /**
         * setRatio reads its picks from preferences, so the clicked item's value must already be
         * stored when this runs.
         */
        @Override
        public void setOnItemClickListener(View view, int position) {
            // The clicked position is ignored here. The ratio is applied first, and the list is then
            // redrawn.
            owner.setRatio();
            // The popup sets this adapter field before the callback can receive a click, so it is
            // set when a list click arrives.
            this.owner.multiViewAdapter.notifyDataSetChanged();
        }

        @Override
        public void setOnLocationUpdate(Location location) {
            // Kept on the activity, so the map, the stamp views and the background task below all
            // work from the same fix.
            this.owner.mCurrentLocation = location;

            // The isLoadMap flag makes sure the map-loaded callback is registered only on the first
            // location update.
            if (!this.owner.isLoadMap) {
                this.owner.isLoadMap = true;
                this.owner.map.setOnMapLoadedCallback(new MySharedPreferences(this, 6));
            }

            Log.e("Latitude", String.valueOf(this.owner.mCurrentLocation.getLatitude()));

            // The coordinates are written before they are displayed. Altitude in particular is read
            // back from preferences further down.
            this.owner.mSP.setString(owner, "latitude", String.valueOf(this.owner.mCurrentLocation.getLatitude()));
            this.owner.mSP.setString(owner, "longitude", String.valueOf(this.owner.mCurrentLocation.getLongitude()));
            // Stored as the double's string form, for example "12.5", so the Double.parseDouble
            // call below reads it back as the same number.
            this.owner.mSP.setString(this.owner, "altitudee", String.valueOf(this.owner.mCurrentLocation.getAltitude()));


            // The coordinate format comes from coordi_pos, default 0. Values outside 0 to 6 leave the
            // latitude and longitude views unchanged.
            int coordi_pos = this.owner.mSP.getInteger(0, owner, "coordi_pos");
            // Each branch asks CoordinateFormats for latitude and longitude in the format with the
            // same number, so coordi_pos and that number must stay in step.
            if (coordi_pos == 0) {
                String mlatitude = CoordinateFormats.getLatitudeMethod(owner, 0);
                String mlongitude = CoordinateFormats.getLongitudeMethod(owner, 0);
                this.owner.mLatitude_name.setText("Latitude");
                this.owner.mLongitude_name.setText("Longitude");
                this.owner.mtv_Latitude.setText(mlatitude + "");
                this.owner.mtv_Longitude.setText(mlongitude + "");
            } else if (coordi_pos == 1) {
                String mlatitude = CoordinateFormats.getLatitudeMethod(owner, 1);
                String mlongitude = CoordinateFormats.getLongitudeMethod(owner, 1);
                this.owner.mLatitude_name.setText("Latitude");
                this.owner.mLongitude_name.setText("Longitude");
                this.owner.mtv_Latitude.setText(mlatitude + "");
                this.owner.mtv_Longitude.setText(mlongitude + "");

            } else if (coordi_pos == 2) {
                String mlatitude = CoordinateFormats.getLatitudeMethod(owner, 2);
                String mlongitude = CoordinateFormats.getLongitudeMethod(owner, 2);
                this.owner.mLatitude_name.setText("Latitude");
                this.owner.mLongitude_name.setText("Longitude");
                this.owner.mtv_Latitude.setText(mlatitude + "");
                this.owner.mtv_Longitude.setText(mlongitude + "");

            } else if (coordi_pos == 3) {
                String mlatitude = CoordinateFormats.getLatitudeMethod(owner, 3);
                String mlongitude = CoordinateFormats.getLongitudeMethod(owner, 3);
                // Formats 3 and 4 use the short labels "Lat" and " Long" when STAMPPOS is 2.
                if (this.owner.STAMPPOS == 2) {
                    this.owner.mLatitude_name.setText("Lat");
                    this.owner.mLongitude_name.setText(" Long");


                } else {
                    this.owner.mLatitude_name.setText("Latitude");
                    this.owner.mLongitude_name.setText("Longitude");

                }
                this.owner.mtv_Latitude.setText(mlatitude + "");
                this.owner.mtv_Longitude.setText(mlongitude + "");

            } else if (coordi_pos == 4) {
                String mlatitude = CoordinateFormats.getLatitudeMethod(owner, 4);
                String mlongitude = CoordinateFormats.getLongitudeMethod(owner, 4);
                if (this.owner.STAMPPOS == 2) {
                    this.owner.mLatitude_name.setText("Lat");
                    this.owner.mLongitude_name.setText(" Long");


                } else {
                    this.owner.mLatitude_name.setText("Latitude");
                    this.owner.mLongitude_name.setText("Longitude");

                }
                this.owner.mtv_Latitude.setText(mlatitude + "");
                this.owner.mtv_Longitude.setText(mlongitude + "");

            } else if (coordi_pos == 5) {

                String mlatitude = CoordinateFormats.getLatitudeMethod(owner, 5);
                String mlongitude = CoordinateFormats.getLongitudeMethod(owner, 5);

                // UTM is shown with a single label, so the longitude label is blanked.
                this.owner.mLatitude_name.setText("UTM");
                this.owner.mLongitude_name.setText("");
                this.owner.mtv_Latitude.setText(mlatitude + "");
                this.owner.mtv_Longitude.setText(mlongitude + "");


            } else if (coordi_pos == 6) {

                this.owner.mLatitude_name.setText("MGRS, USNG");
                this.owner.mLongitude_name.setText("");

                String mlatitude = CoordinateFormats.getLatitudeMethod(owner, 6);
                String mlongitude = CoordinateFormats.getLongitudeMethod(owner, 6);

                this.owner.mtv_Latitude.setText(mlatitude + "");
                // The MGRS format fills only the latitude view and clears the longitude one.
                this.owner.mtv_Longitude.setText("");

            }


            // Only the exact string "Imperial - feet" switches to feet. Any other value, including
            // the default, shows meters.
            String metric = owner.mSP.getString(owner, "Matric_metric", "Metric - meters");
            // This parses the altitude just stored above. The fallback string is used only when the
            // key is missing.
            double alltitudee2 = Double.parseDouble(owner.mSP.getString(owner, "altitudee", "-00.00000"));

            // Feet are meters times 3.2808, with up to two decimals. For example, 10 m shows as 32.81
            // and 100 m as 328.08.
            if (metric.equals("Imperial - feet")) {
                // The ##.## pattern rounds half-even to at most two decimals and drops trailing
                // zeros. For example, 1 m is 3.2808 ft and shows as 3.28, and 0 shows as 0.
                this.owner.mtv_altitude.setText(owner.getResources().getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(alltitudee2 * 3.2808) + " " + owner.getResources().getString(R.string.feet));
            } else {
                this.owner.mtv_altitude.setText(owner.getResources().getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(alltitudee2) + " " + owner.getResources().getString(R.string.meters));
            }

            // GMT time, local time and the date are rebuilt on each fix, so in this path the stamp
            // clock moves forward when a location arrives.
            this.owner.mtv_Time_gmt.setText("GMT " + this.owner.getCurrentTime());
            this.owner.mtv_Time.setText(this.owner.getResources().getString(R.string.local) + " " + this.owner.getLocalTime());
            this.owner.mtv_Date.setText("" + this.owner.getdate());
            // The address is whatever preferences hold when this line runs. A missing key shows an
            // empty line.
            String adressModifiedString = owner.mSP.getString(owner, "address", "");
            this.owner.mtv_Address.setText("" + adressModifiedString);
            Log.e("ONRESUMEEEE::::", ":::::::::::::::::");
            // An AsyncTask, so its work finishes after this method has returned and the views
            // above have been filled.
            new CameraActivity.MyAsyncTaskUpdateLocaiton1(owner, owner, 1).execute();

            this.owner.setData();
            // Built from the fix stored at the top of this method, for the marker and the map
            // camera.
            LatLng currentLocation = new LatLng(this.owner.mCurrentLocation.getLatitude(), this.owner.mCurrentLocation.getLongitude());

            // A red marker (hue 0), fully opaque, turned 20 degrees.
            MarkerOptions markerOptions = new MarkerOptions().position(currentLocation).icon(BitmapDescriptorFactory.defaultMarker(0f)).alpha(1f).rotation(20);

            GoogleMap mMap = owner.map;
            // Marker and camera updates are skipped while the map field is still null, and resume
            // on the first fix after it is set.
            if (mMap != null) {
                // The previous fix's marker is removed.
                mMap.clear();
                // The map type is set back to normal on every fix.
                owner.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                owner.map.addMarker(markerOptions);
                // The camera jumps to the new position first, then animates the zoom.
                owner.map.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
                owner.map.animateCamera(CameraUpdateFactory.zoomTo(15f));
            }


        }
    }

    /**
     * Click listener for several camera buttons, chosen by role. 0 closes the activity and 1 opens
     * the flash picker. 2, 3, 4 and any other value apply on, auto, torch and off.
     */
    public static final class ButtonClickListener implements View.OnClickListener {
        /**
         * Fixed at construction. It picks the branch onClick runs.
         */
        public final int role;
        public final CameraVideoActivity activity;

        @Override
        public final void onClick(View view) {
            switch (role) {
                case 0:
                    activity.finish();
                    return;
                case 1:
                    // The dialog layout is inflated without a parent, because the AlertDialog
                    // hosts it as its view.
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View parent = inflater.inflate(R.layout.dialog_setting_flash_camera, null);
                    // The positive button shows the cancel text and has no listener, so pressing it
                    // only dismisses the dialog.
                    final AlertDialog dialog = new AlertDialog.Builder(activity).setView(parent).setPositiveButton(activity.getResources().getString(R.string.action_cancel), null).create();

                    // These views belong to the dialog's layout, so they are found on parent and
                    // not on the activity.
                    LinearLayout ll_on, ll_auto, ll_tourch, ll_off;
                    ImageView img_flash_on, img_flash_auto, img_flash_tourch, img_flash_off;

                    ll_on = parent.findViewById(R.id.ll_on);
                    ll_auto = parent.findViewById(R.id.ll_auto);
                    ll_tourch = parent.findViewById(R.id.ll_torch);
                    ll_off = parent.findViewById(R.id.ll_off);
                    img_flash_on = parent.findViewById(R.id.img_flash_on);
                    img_flash_auto = parent.findViewById(R.id.img_flash_auto);
                    img_flash_tourch = parent.findViewById(R.id.img_flash_torch);
                    img_flash_off = parent.findViewById(R.id.img_flash_off);

                    // setFlash codes are 1 on, 2 auto, 3 torch and 4 off, written by the cases below.
                    // Only the current mode's row gets the checked icon. Any other value leaves every
                    // icon as the layout sets it.
                    if (activity.setFlash == 1) {
                        img_flash_on.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                    } else if (activity.setFlash == 2) {
                        img_flash_auto.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                    } else if (activity.setFlash == 3) {
                        img_flash_tourch.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                    } else if (activity.setFlash == 4) {
                        img_flash_off.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                    }

                    // The last argument picks the row in dialog order: 0 on, 1 auto, 2 torch, 3 off.
                    ll_on.setOnClickListener(new FlashOptionClickListener(this,dialog, 0));

                    ll_auto.setOnClickListener(new FlashOptionClickListener(this,dialog, 1));

                    ll_tourch.setOnClickListener(new FlashOptionClickListener(this,dialog, 2));

                    ll_off.setOnClickListener(new FlashOptionClickListener(this,dialog, 3));

                    // Shown only after every row has a listener, so a tap on any row is handled.
                    dialog.show();
                    return;
                case 2:
                    // Each flash case does nothing when camera is null. setFlash and the icon are then
                    // left unchanged, so they still describe the camera's last mode.
                    if (activity.camera != null) {
                        // These codes match the ones FlashOptionClickListener writes, so the check
                        // mark in the picker reflects a mode set by either path.
                        activity.setFlash = 1;
                        // Every mode also turns on picture metering and HDR and selects the CAMERA2
                        // engine, so choosing any flash mode resets these too.
                        activity.camera.setPictureMetering(true);
                        activity.camera.setHdr(Hdr.ON);
                        activity.camera.setEngine(Engine.CAMERA2);
                        activity.camera.setFlash(Flash.ON);

                        // The toolbar icon changes only inside the null check, so it changes
                        // together with setFlash.
                        activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_always_on));
                    }
                    return;
                case 3:
                    if (activity.camera != null) {
                        activity.setFlash = 2;
                        activity.camera.setPictureMetering(true);
                        activity.camera.setHdr(Hdr.ON);
                        activity.camera.setEngine(Engine.CAMERA2);
                        activity.camera.setFlash(Flash.AUTO);
                        // Only auto and torch set white balance to AUTO. Only auto maps tap to
                        // autofocus. Auto and off both start a focus.
                        activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                        activity.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                        activity.camera.findFocus();

                        activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_auto));
                    }
                    return;
                case 4:
                    if (activity.camera != null) {
                        activity.setFlash = 3;
                        activity.camera.setPictureMetering(true);
                        activity.camera.setHdr(Hdr.ON);
                        activity.camera.setEngine(Engine.CAMERA2);
                        activity.camera.setFlash(Flash.TORCH);
                        activity.camera.setWhiteBalance(WhiteBalance.AUTO);

                        activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_torch));
                    }
                    return;
                default:
                    if (activity.camera != null) {
                        activity.setFlash = 4;
                        activity.camera.setPictureMetering(true);
                        activity.camera.setHdr(Hdr.ON);
                        activity.camera.setEngine(Engine.CAMERA2);
                        activity.camera.setFlash(Flash.OFF);
                        activity.camera.findFocus();
                        // The off icon is set after findFocus, and in the same block as the code
                        // 4.
                        activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_off));
                    }
                    return;
            }
        }

        /**
         * activity must be non-null, because every branch dereferences it.
         */
        public ButtonClickListener(final CameraVideoActivity activity, int role) {
            this.role = role;
            this.activity = activity;
        }
    }

    // Click handler for the flash options dialog; role picks on, auto, torch or off.
    public static final class FlashOptionClickListener implements View.OnClickListener {
        /**
         * Selects the flash mode applied on click: 0 is on, 1 is auto, 2 is torch, any other value is
         * off.
         */
        public final int role;
        /**
         * The ButtonClickListener that opened the options dialog. The activity and its camera are
         * reached through parent.activity.
         */
        public final ButtonClickListener parent;
        public final AlertDialog alertDialog;

        /**
         * The dialog is passed in so each option can close it once its mode has been applied.
         */
        public FlashOptionClickListener(ButtonClickListener parent, AlertDialog alertDialog, int role) {
            this.role = role;
            this.parent = parent;
            this.alertDialog = alertDialog;
        }

        @Override
        public final void onClick(View view) {
            // Each branch stores a code in setFlash (1 on, 2 auto, 3 torch, 4 off) that the activity
            // can read back later.
            switch (this.role) {
                case 0: {
                    ButtonClickListener outer = this.parent;
                    CameraVideoActivity activity = outer.activity;
                    CameraView camera = activity.camera;
                    // With no camera view, nothing changes and the dialog stays open.
                    if (camera != null) {
                        activity.setFlash = 1;
                        camera.setPictureMetering(true);
                        outer.activity.camera.setHdr(Hdr.ON);
                        // Every mode switches to the Camera2 engine and turns HDR on, whatever was set
                        // before.
                        outer.activity.camera.setEngine(Engine.CAMERA2);
                        outer.activity.camera.setFlash(Flash.ON);
                        // Unlike the flash actions of ButtonClickListener, every option here also
                        // calls storeFlash after setting the mode.
                        activity.storeFlash();
                        CameraVideoActivity activity1 = outer.activity;
                        // The toolbar icon follows the chosen mode, so it agrees with the setFlash
                        // code written above.
                        activity1.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity1.getApplicationContext(), R.drawable.ic_flash_always_on));
                        AppCompatDialog appCompatDialog = this.alertDialog;
                        if (appCompatDialog != null) {
                            appCompatDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 1: {
                    CameraVideoActivity activity = this.parent.activity;
                    CameraView camera = activity.camera;
                    if (camera != null) {
                        activity.setFlash = 2;
                        camera.setPictureMetering(true);
                        activity.camera.setHdr(Hdr.ON);
                        activity.camera.setEngine(Engine.CAMERA2);
                        activity.camera.setFlash(Flash.AUTO);
                        // storeFlash runs before the white balance, gesture and focus steps, in
                        // the same order as in the other branches.
                        activity.storeFlash();
                        // Only auto mode also sets auto white balance, maps tap to autofocus and
                        // starts a focus pass, so a tap focuses only after auto has been chosen.
                        activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                        activity.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                        activity.camera.findFocus();
                        activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_auto));
                        this.alertDialog.dismiss();
                        return;
                    }
                    return;
                }
                case 2:
                    ButtonClickListener outer2 = this.parent;
                    CameraVideoActivity activity2 = outer2.activity;
                    CameraView camera2 = activity2.camera;
                    if (camera2 != null) {
                        activity2.setFlash = 3;
                        camera2.setPictureMetering(true);
                        outer2.activity.camera.setHdr(Hdr.ON);
                        outer2.activity.camera.setEngine(Engine.CAMERA2);
                        outer2.activity.camera.setFlash(Flash.TORCH);
                        activity2.storeFlash();
                        // Torch also sets auto white balance, but it leaves the tap gesture and
                        // focus as they were.
                        outer2.activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                        CameraVideoActivity activity3 = outer2.activity;
                        activity3.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity3.getApplicationContext(), R.drawable.ic_flash_torch));
                        AlertDialog appCompatDialog2 = this.alertDialog;
                        if (appCompatDialog2 != null) {
                            appCompatDialog2.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                // Any role outside 0 to 2 lands here and turns the flash off.
                default:
                    ButtonClickListener outer3 = this.parent;
                    CameraVideoActivity activity4 = outer3.activity;
                    CameraView camera3 = activity4.camera;
                    if (camera3 != null) {
                        // Code 4 is also what setUpFlash falls back to for a stored 0, since
                        // action 5 reaches the off branch of ButtonClickListener.
                        activity4.setFlash = 4;
                        camera3.setPictureMetering(true);
                        outer3.activity.camera.setHdr(Hdr.ON);
                        outer3.activity.camera.setEngine(Engine.CAMERA2);
                        outer3.activity.camera.setFlash(Flash.OFF);
                        activity4.storeFlash();
                        // Off mode starts a focus pass but leaves the tap gesture as it was.
                        outer3.activity.camera.findFocus();
                        CameraVideoActivity activity5 = outer3.activity;
                        activity5.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity5.getApplicationContext(), R.drawable.ic_flash_off));
                        AppCompatDialog appCompatDialog3 = this.alertDialog;
                        if (appCompatDialog3 != null) {
                            appCompatDialog3.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
            }
        }
    }

    /**
     * One click handler with two actions: role 0 opens the note dialog, any other value opens the
     * grid and ratio popup.
     */
    public static final class PopupClickListener extends SingleClickListener {
        /**
         * 0 for the note dialog, and any other value for the grid and ratio popup.
         */
        public final int role;
        public final CameraVideoActivity owner;

        public PopupClickListener(CameraVideoActivity activity, int role) {
            super();
            this.role = role;
            this.owner = activity;
        }

        @Override
        public final void performClick(final View view) {
            switch (this.role) {
                case 0:
                    final Activity activity = this.owner;
                    // A new MySharedPreferences is made here instead of using mSP. The switch and
                    // Save listeners below share this one instance.
                    MySharedPreferences preferenceUtils = new MySharedPreferences(this.owner);
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.owner);
                    // Inflated without a parent, because the dialog builder hosts the view.
                    View inflate = activity.getLayoutInflater().inflate(R.layout.note_dialog, null);
                    builder.setView(inflate);
                    final RelativeLayout mrel_cross_note = inflate.findViewById(R.id.rel_cross_note);
                    final RelativeLayout btn_Save = inflate.findViewById(R.id.btn_Save);
                    final RelativeLayout rel_saveNOte = inflate.findViewById(R.id.rel_saveNOte);
                    final TextView tv_saveLan = inflate.findViewById(R.id.tv_saveLan);
                    final EditText ed_errormsg = inflate.findViewById(R.id.ed_errormsg);
                    // The saved note text is loaded, with a built-in default when none has been stored
                    // yet.
                    String string = preferenceUtils.getString(activity, "NOTETEXTT", "Captured by GPS Map Camera Lite");
                    final SwitchCompat switch_on_off_note = inflate.findViewById(R.id.switch_on_off_note);
                    // The field starts with the saved note, or with the built-in text when nothing
                    // has been saved yet.
                    ed_errormsg.setText(string);
                    final android.app.AlertDialog alertDialog = builder.create();
                    // The dialog cannot be cancelled, so back presses and outside touches leave it
                    // open.
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    // The switch and the Save button background are set from the stored NOTESWITCHED
                    // flag, which is false when it is missing.
                    boolean booleanValue = preferenceUtils.getBoolean(activity, "NOTESWITCHED", Boolean.FALSE);
                    switch_on_off_note.setChecked(booleanValue);
                    if (booleanValue) {
                        // gradient_button is used while the note is on, and gradient_gray while it
                        // is off.
                        btn_Save.setBackgroundResource(R.drawable.gradient_button);
                    } else {
                        btn_Save.setBackgroundResource(R.drawable.gradient_gray);
                    }
                    final MySharedPreferences switchPreferences = preferenceUtils;
                    // The trailing int picks which action the shared listener class runs.
                    switch_on_off_note.setOnCheckedChangeListener(new Logo_bottomSheet.SwitchListener(
                            this.owner,
                            switchPreferences,
                            btn_Save,
                            2));
                    final android.app.AlertDialog alertDialog3 = alertDialog;
                    // The cross button gets only the dialog, with CloseClickListener action 2.
                    mrel_cross_note.setOnClickListener(new HelperClass.CloseClickListener(alertDialog3, 2));
                    final MySharedPreferences notePreferences = preferenceUtils;
                    final EditText editText = ed_errormsg;
                    // Save gets the preferences, the text field and the dialog so it can store the
                    // note and then close the dialog.
                    rel_saveNOte.setOnClickListener(new HelperClass.SubmitClickListener(
                            this.owner,
                            notePreferences,
                            editText,
                            alertDialog3,
                            3));
                    return;
                default:
                    // The flash setup runs before the popup is built, on every click.
                    this.owner.setUpFlash();
                    try {
                        // The popup is rebuilt only when both the ratio list and the grid list have
                        // entries. Otherwise any popup from an earlier click is reused below.
                        if (this.owner.mRatioList != null && this.owner.mRatioList.size() > 0 && this.owner.mGridList != null && this.owner.mGridList.length > 0) {
                            View inflate2 = ((LayoutInflater) this.owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_grid_layout, (LinearLayout) this.owner.findViewById(R.id.rel_popUP));
                            inflate2.setBackgroundResource(android.R.color.background_dark);
                            // A new PopupWindow replaces any earlier one each time both lists have
                            // entries, so settings changed since then show up.
                            this.owner.ratioPopUpWindow = new PopupWindow(this.owner);
                            this.owner.ratioPopUpWindow.setContentView(inflate2);
                            // The popup spans the full width and is only as tall as its content.
                            this.owner.ratioPopUpWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            this.owner.ratioPopUpWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            this.owner.ratioPopUpWindow.setBackgroundDrawable(null);
                            // The popup is focusable before it is shown, so it takes key events
                            // while it is open.
                            this.owner.ratioPopUpWindow.setFocusable(true);
                            // Gravity.NO_GRAVITY makes 350 and 150 pixel offsets from the window's
                            // top-left corner.
                            this.owner.ratioPopUpWindow.showAtLocation(inflate2, Gravity.NO_GRAVITY, 350, 150);
                            this.owner.ratioPopUpWindow.setOutsideTouchable(true);
                            this.owner.ratioPopUpWindow.setAnimationStyle(R.style.PopupAnimation);
                            RecyclerView recyclerView = inflate2.findViewById(R.id.grid_recyclerView);
                            ImageView imageView = inflate2.findViewById(R.id.img_back);
                            TextView subHeading = inflate2.findViewById(R.id.tv_subHeading);
                            RelativeLayout lin_mirror = inflate2.findViewById(R.id.lin_mirr);
                            SwitchCompat switchCompat = inflate2.findViewById(R.id.sw_mirror);
                            // The mirror label and switch follow the stored is_mirror flag, which is
                            // off when it is unset.
                            if (owner.mSP.getBoolean(owner, "is_mirror", Boolean.FALSE)) {
                                subHeading.setText(owner.getResources().getString(R.string.on));
                                switchCompat.setChecked(true);
                            } else {
                                subHeading.setText(owner.getResources().getString(R.string.off));
                                switchCompat.setChecked(false);
                            }
                            // SwitchClickListener role 0 flips is_mirror and keeps this label and
                            // switch in step with the stored flag.
                            lin_mirror.setOnClickListener(new SwitchClickListener(owner,subHeading,switchCompat,0));

                            TextView textView = inflate2.findViewById(R.id.tv_title);
                            textView.setText(this.owner.getString(R.string.photo_resolution));
                            // A vertical list, not reversed, for the ratio and grid rows.
                            recyclerView.setLayoutManager(new LinearLayoutManager(this.owner, RecyclerView.VERTICAL, false));
                            // The adapter reports item clicks to StampCallback, which applies
                            // the ratio and refreshes this adapter.
                            this.owner.multiViewAdapter = new MultiViewAdapter(this.owner, this.owner.mRatioList, this.owner.mGridList, this.owner.camera, new StampCallback(this.owner));
                            recyclerView.setAdapter(this.owner.multiViewAdapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This also runs after an exception, so a popup built on an earlier click can
                    // still be shown.
                    if (this.owner.ratioPopUpWindow != null) {
                        // The popup is anchored below the view that was clicked, which is the
                        // settings button wired in onCreate.
                        this.owner.ratioPopUpWindow.showAsDropDown(view);
                        return;
                    }
                    return;
            }
        }
    }

    /**
     * One click listener shared by three on/off settings. role picks the stored flag it flips: 0 is
     * "is_mirror", 1 is "is_compasson", any other value is "is_compasscapture".
     */
    public static final class SwitchClickListener implements View.OnClickListener {
        /**
         * 0 for is_mirror, 1 for is_compasson, and any other value for is_compasscapture.
         */
        public final int role;
        /**
         * Holds mSP, the string resources and, for role 1, rel_stamppp.
         */
        public final CameraVideoActivity activity;
        /**
         * The switch in the clicked row. onClick sets it to the new state of the flag.
         */
        public final SwitchCompat switchCompat;
        /**
         * The on/off label in the same row, set from the on and off strings.
         */
        public final TextView textView;

        @Override
        public final void onClick(View view) {
            switch (role) {
                case 0:
                    MySharedPreferences mSP = activity.mSP;
                    // A key that was never stored reads as false, so the first click turns the setting
                    // on.
                    boolean booleanValue = mSP.getBoolean(activity, "is_mirror", false);
                    // The label, the switch and the stored flag are changed together so they keep
                    // matching. Each branch returns as soon as the flag is written.
                    if (booleanValue) {
                        textView.setText(activity.getResources().getString(R.string.off));
                        switchCompat.setChecked(false);
                        activity.mSP.setBoolean(activity, "is_mirror", false);
                        return;
                    }
                    textView.setText(activity.getResources().getString(R.string.on));
                    switchCompat.setChecked(true);
                    activity.mSP.setBoolean(activity, "is_mirror", true);
                    return;
                case 1:
                    MySharedPreferences mSP2 = activity.mSP;
                    // The same read-then-flip pattern as is_mirror, with the same false default
                    // when the key is missing.
                    boolean booleanValue2 = mSP2.getBoolean(activity, "is_compasson", false);
                    if (booleanValue2) {
                        textView.setText(activity.getResources().getString(R.string.off));
                        switchCompat.setChecked(false);
                        // For the compass flag, rel_stamppp is hidden when the flag is turned off and
                        // shown when it is turned on.
                        activity.rel_stamppp.setVisibility(View.GONE);
                        activity.mSP.setBoolean(activity, "is_compasson", false);
                        return;
                    }
                    textView.setText(activity.getResources().getString(R.string.on));
                    switchCompat.setChecked(true);
                    activity.rel_stamppp.setVisibility(View.VISIBLE);
                    activity.mSP.setBoolean(activity, "is_compasson", true);
                    return;
                default:
                    MySharedPreferences mSP3 = activity.mSP;
                    // is_compasscapture changes only its flag, label and switch here. No stamp
                    // view is shown or hidden.
                    boolean booleanValue3 = mSP3.getBoolean(activity, "is_compasscapture", false);
                    if (booleanValue3) {
                        textView.setText(activity.getResources().getString(R.string.off));
                        switchCompat.setChecked(false);
                        activity.mSP.setBoolean(activity, "is_compasscapture", false);
                        return;
                    }
                    textView.setText(activity.getResources().getString(R.string.on));
                    switchCompat.setChecked(true);
                    activity.mSP.setBoolean(activity, "is_compasscapture", true);
                    return;
            }
        }

        /**
         * The label passed as view is stored in textView.
         */
        public SwitchClickListener(final CameraVideoActivity activity, final TextView view, final SwitchCompat switchCompat, int role) {
            this.role = role;
            this.activity = activity;
            textView = view;
            this.switchCompat = switchCompat;
        }
    }

    /**
     * Countdown before a photo. role 1 runs for 5000 ms and any other value for 3000 ms, ticking
     * every 1000 ms. tackephoto runs at the end for every role.
     */
    public static final class CaptureCountDownTimer extends CountDownTimer {
        /**
         * Chooses the length in the constructor: 1 for 5000 ms, any other value for 3000 ms. It
         * also picks the log tag in onTick.
         */
        public final int role;
        public final CameraVideoActivity activity;
        /**
         * Shared with the caller. capture passes a new array holding the timer value, so every
         * countdown starts from its own count.
         */
        public final int[] counter;

        @Override
        public final void onFinish() {
            // Both roles end the same way: tackephoto hides the countdown text and starts
            // recording.
            switch (role) {
                case 0:
                    activity.tackephoto();
                    return;
                default:
                    activity.tackephoto();
                    return;
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            switch (role) {
                case 0:
                    // counter is a one-element array, so each decrement is seen by everyone
                    // holding the same array. The number shown comes from what the caller put in
                    // counter[0].
                    Log.e("count 3 :", String.valueOf(counter[0]));
                    // The number is shown before it is decremented. For example, a countdown that
                    // starts at 5 shows 5 first, then 4, and so on.
                    activity.txt_timer.setText(String.valueOf(counter[0]));
                    counter[0] = counter[0] - 1;
                    break;
                default:
                    Log.e("count 5 :", String.valueOf(counter[0]));
                    activity.txt_timer.setText(String.valueOf(counter[0]));
                    counter[0] = counter[0] - 1;
                    break;
            }
        }

        public CaptureCountDownTimer(final CameraVideoActivity activity, int[] counter, int role) {
            // The total length comes from role and not from counter. Ticks come every 1000 ms.
            super(role == 1 ? 5000L : 3000L, 1000L);
            this.role = role;
            this.activity = activity;
            this.counter = counter;
        }
    }
}
