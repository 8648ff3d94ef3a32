package com.elmelia.gpsmapcamera.activities;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.onLocationUpdateListener;
import com.google.android.gms.dynamic.zaa;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import kotlin.ExceptionsKt;

/**
 * Video camera with the live stamp: place, time, map thumbnail, compass, logo and note over the
 * preview. A capture records an .mp4 into the save folder; a second tap stops it.
 */
public class CameraVideoActivity extends AppCompatActivity implements OnMapReadyCallback {
    public CameraView camera;
    /**
     * Current flash code: 1 on, 2 auto, 3 torch, 4 off.
     */
    public int setFlash;
    public ImageView imgFlash;
    public zaa mSP;
    public View mainlay;
    public View rel_stamppp;
    public View rel_compass;
    public ImageView arrowView;
    public TextView mtv_degree;
    public float currentAzimuth;
    public TextView txt_timer;
    public PopupWindow ratioPopUpWindow;
    public ArrayList<Size> mRatioList = new ArrayList<>();
    public Grid[] mGridList = Grid.values();
    public MultiViewAdapter multiViewAdapter;
    public CompassSensor compassSensor;
    public CameraVideoActivity$2 callback;
    public LocationSupplier locationSupplier;
    public boolean app_is_paused;
    public Location mCurrentLocation;
    public boolean isLoadMap;
    public GoogleMap map;
    public ImageView mapPreview;
    /**
     * The stamp template picked on the template screen: 0, 1 or 2.
     */
    public int STAMPPOS;
    public TextView mtv_Latitude, mtv_Longitude, mtv_altitude, mtv_Time_gmt, mtv_Time, mLatitude_name, mLongitude_name, mtv_Date, mtv_Address;
    public TextView mTextNote;
    public ImageView mLogo;
    public View rel_app_watermark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_video);
        mSP = new zaa(this);
        STAMPPOS = mSP.getInteger(0, this, "STAMPPPOSITIONNN");

        mainlay = findViewById(R.id.mainlay);
        camera = findViewById(R.id.camera);
        imgFlash = findViewById(R.id.img_flash);
        txt_timer = findViewById(R.id.txt_timer);
        mapPreview = findViewById(R.id.img_map_preview);
        rel_stamppp = findViewById(R.id.rel_stamppp);
        rel_compass = findViewById(R.id.rel_compass);
        arrowView = findViewById(R.id.img_compass);
        mtv_degree = findViewById(R.id.tv_degree);

        // The stamp is the template picked on the template screen.
        int[] templates = {R.layout.fragment_layout_one, R.layout.fragment_layout_two, R.layout.fragment_layout3};
        View stamp = getLayoutInflater().inflate(templates[STAMPPOS], (ViewGroup) findViewById(R.id.frame_stamp), true);
        mtv_Latitude = stamp.findViewById(R.id.latitude_tv);
        mtv_Longitude = stamp.findViewById(R.id.longitude_tv);
        mtv_altitude = stamp.findViewById(R.id.altitude_tv);
        mtv_Time_gmt = stamp.findViewById(R.id.time_tv);
        mtv_Time = stamp.findViewById(R.id.time_local_tv);
        mtv_Address = stamp.findViewById(R.id.address_tv);
        mtv_Date = stamp.findViewById(R.id.date_tv);
        mLatitude_name = stamp.findViewById(R.id.Latitude_name);
        mLongitude_name = stamp.findViewById(R.id.Longitude_name);
        mLogo = stamp.findViewById(R.id.img_Logo);
        mTextNote = stamp.findViewById(R.id.tv_note);
        rel_app_watermark = stamp.findViewById(R.id.rel_app_watermark);

        // One object answers the location settings check, the fixes, the compass and the flash
        // picker of the options popup.
        callback = new CameraVideoActivity$2(this);
        compassSensor = new CompassSensor(this);
        compassSensor.listener = callback;
        compassSensor.statusFlag = compassSensor.msensor != null;
        locationSupplier = new LocationSupplier(this, callback);

        rel_stamppp.setVisibility(mSP.getBoolean(this, "is_compasson", false) ? View.VISIBLE : View.GONE);
        setUpSwitch(R.id.lin_compass_on, R.id.tv_compass_on, R.id.sw_compass_on, "is_compasson", 1);
        setUpSwitch(R.id.lin_compass_capture, R.id.tv_compass_capture, R.id.sw_compass_capture, "is_compasscapture", 2);

        findViewById(R.id.img_back).setOnClickListener(new CameraVideoActivity$3(this, 0));
        imgFlash.setOnClickListener(new CameraVideoActivity$3(this, 1));
        findViewById(R.id.img_note).setOnClickListener(new CameraVideoActivity$15(this, 0));
        findViewById(R.id.img_setting).setOnClickListener(new CameraVideoActivity$15(this, 1));
        findViewById(R.id.img_capture).setOnClickListener(view -> capture());

        camera.setLifecycleOwner(this);
        camera.addCameraListener(new Listener(this));
        setData();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * A compass row: its label and switch show the stored flag, a tap toggles it through
     * CameraVideoActivity$21.
     */
    public final void setUpSwitch(int rowId, int textId, int switchId, String key, int classId) {
        TextView textView = findViewById(textId);
        SwitchCompat switchCompat = findViewById(switchId);
        boolean on = mSP.getBoolean(this, key, false);
        textView.setText(getString(on ? R.string.on : R.string.off));
        switchCompat.setChecked(on);
        findViewById(rowId).setOnClickListener(new CameraVideoActivity$21(this, textView, switchCompat, classId));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        checkLocationSettings();
    }

    /**
     * The answer goes to CameraVideoActivity$2: on success the fixes start, on failure it asks to
     * turn location on (request code 1).
     */
    public final void checkLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000);
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(Collections.singletonList(locationRequest)).setAlwaysShow(true).build();
        LocationServices.getSettingsClient(this).checkLocationSettings(request).addOnSuccessListener(callback).addOnFailureListener(callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location was turned on from the resolution asked for in CameraVideoActivity$2.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            locationSupplier.setupLocationListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        app_is_paused = false;
        compassSensor.start();
        setData();
        if (map != null) {
            checkLocationSettings();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        app_is_paused = true;
        compassSensor.sensorManager.unregisterListener(compassSensor);
        locationSupplier.locationManager.removeUpdates(locationSupplier);
    }

    /**
     * Shows the stored flash pick of the options popup (0 off, 1 on, 2 auto, 3 torch) through the
     * matching CameraVideoActivity$3 action (2 on, 3 auto, 4 torch, other off).
     */
    public void setUpFlash() {
        int flashPos = mSP.getInteger(0, this, ExceptionsKt.getFlashPos(String.valueOf(camera.getId())));
        new CameraVideoActivity$3(this, flashPos == 0 ? 5 : flashPos + 1).onClick(imgFlash);
    }

    /**
     * Applies the options popup's stored picks to the camera: video size, grid, shutter sound,
     * focus marker and flash. A new video size takes effect when the camera binds again, so an
     * open camera is reopened.
     */
    public void setRatio() {
        String resolution = mSP.getString(this, "camera_resolution_" + camera.getId(), "");
        if (!resolution.isEmpty()) {
            String[] size = resolution.split(" ");
            Size picked = new Size(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            camera.setVideoSize(SizeSelectors.withFilter(picked::equals));
            if (camera.isOpened() && camera.getVideoSize() != null && !picked.equals(camera.getVideoSize())) {
                camera.close();
                camera.open();
                return;
            }
        }
        camera.setGrid(mGridList[mSP.getInteger(0, this, "GRID_POS")]);
        camera.setPlaySounds(mSP.getString(this, "CAMERAPOSITIONNN", "ON").equals("ON"));
        camera.setAutoFocusMarker(mSP.getInteger(0, this, "focus_type") == 1 ? new DefaultAutoFocusMarker() : null);
        setUpFlash();
    }

    /**
     * The stamp's note, logo and watermark, as the template screen shows them.
     */
    public void setData() {
        if (mSP.getBoolean(this, "NOTESWITCHED", false)) {
            mTextNote.setVisibility(View.VISIBLE);
            mTextNote.setText("Note :  " + mSP.getString(this, "NOTETEXTT", "Captured by GPS Map Camera Lite"));
        } else {
            mTextNote.setVisibility(View.GONE);
        }
        if (mSP.getBoolean(this, "LOGOSWITCHHH", false)) {
            mLogo.setVisibility(View.VISIBLE);
            String logoUri = mSP.getString(this, "LOGOURIIIIIIIIjjjj", "");
            if (logoUri.equals("")) {
                mLogo.setImageResource(R.mipmap.logo);
            } else {
                mLogo.setImageURI(Uri.parse(logoUri));
            }
        } else {
            mLogo.setVisibility(View.GONE);
        }
        rel_app_watermark.setVisibility(mSP.getBoolean(this, "watermark_switch", true) ? View.VISIBLE : View.GONE);
    }

    /**
     * The time in GMT, in the pattern stored under "hh:mm:ss".
     */
    public String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat(mSP.getString(this, "hh:mm:ss", "hh:mm:ss a"));
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    public String getLocalTime() {
        return new SimpleDateFormat(mSP.getString(this, "hh:mm:ss", "hh:mm:ss a")).format(new Date());
    }

    /**
     * The weekday, then the date in the pattern stored under "dd_mm_yyyy".
     */
    public String getdate() {
        return new SimpleDateFormat("EEEE, " + mSP.getString(this, "dd_mm_yyyy", "dd-MM-yyyy")).format(new Date());
    }

    /**
     * The capture button: stops a running recording; otherwise starts one, after the self-timer
     * ("capture_timer" 3 or 5 seconds) when one is set.
     */
    public final void capture() {
        if (camera.isTakingVideo()) {
            camera.stopVideo();
            return;
        }
        int timer = mSP.getInteger(0, this, "capture_timer");
        if (timer == 0) {
            tackephoto();
            return;
        }
        txt_timer.setVisibility(View.VISIBLE);
        new CameraVideoActivity$25(this, new int[]{timer}, timer == 5 ? 1 : 0).start();
    }

    /**
     * Starts recording into the save folder.
     */
    public void tackephoto() {
        txt_timer.setVisibility(View.GONE);
        File folder = new File(Default.PARENT_FOLDER_PATH);
        folder.mkdirs();
        camera.takeVideo(new File(folder, "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4"));
    }

    /**
     * Keeps the camera's video sizes for the options popup, applies the stored picks once the
     * camera is open, and reports each saved video.
     */
    public static final class Listener extends CameraListener {
        public final CameraVideoActivity activity;

        public Listener(CameraVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCameraOpened(CameraOptions options) {
            activity.mRatioList = new ArrayList<>(options.getSupportedVideoSizes());
            Collections.sort(activity.mRatioList);
            activity.setRatio();
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            Toast.makeText(activity, activity.getString(R.string.video_saved) + " " + result.getFile().getPath(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the platform's location fixes to the stamp.
     */
    public static final class LocationSupplier implements LocationListener {
        public final LocationManager locationManager;
        public final onLocationUpdateListener listener;

        public LocationSupplier(CameraVideoActivity activity, onLocationUpdateListener listener) {
            this.locationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);
            this.listener = listener;
        }

        public void setupLocationListener() {
            try {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (locationManager.getAllProviders().contains(provider)) {
                        locationManager.requestLocationUpdates(provider, 1000, 0, this);
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            listener.setOnLocationUpdate(location);
        }
    }
}
