package com.elmelia.gpsmapcamera.activities;

import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.work.impl.OperationImpl;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.google.android.gms.dynamic.zaa;
import com.google.android.gms.internal.ads.zzhm;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.stream.JsonToken$EnumUnboxingLocalUtility;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import kotlin.ExceptionsKt;

/**
 * Photo camera with the live stamp: place, time, map thumbnail, compass, logo and note over the
 * preview. A capture goes through Listener and OperationImpl to zzq, which stamps the picture and
 * saves it.
 */
public class CameraActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public CameraView camera;
    /**
     * Current flash code: 1 on, 2 auto, 3 torch, 4 off.
     */
    public int setFlash;
    public ImageView imgFlash, imgFocus, imgSound;
    public TextView tvFocus, tvSound;
    /**
     * Focus mode, as stored under "focus_type": 0 auto, 1 touch.
     */
    public int selctedPos;
    public boolean isSound;
    public zaa mSP;
    public View mainlay;
    public View lin_stamp;
    public View rel_stamppp;
    public View rel_compass;
    public ImageView arrowView;
    public TextView mtv_degree;
    public float currentAzimuth;
    public TextView txt_timer;
    public PopupWindow ratioPopUpWindow;
    public ArrayList<Size> mRatioList = new ArrayList<>();
    public Grid[] mGridList = Grid.values();
    public MultiMoreViewAdapter multiFlashViewAdapter;
    public CompassSensor compassSensor;
    public CameraActivity$2 callback;
    public LocationManager locationManager;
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
        setContentView(R.layout.activity_camera);
        mSP = new zaa(this);
        STAMPPOS = mSP.getInteger(0, this, "STAMPPPOSITIONNN");

        mainlay = findViewById(R.id.mainlay);
        camera = findViewById(R.id.cameraView);
        imgFlash = findViewById(R.id.img_flash);
        imgFocus = findViewById(R.id.img_focus);
        tvFocus = findViewById(R.id.tv_focus);
        imgSound = findViewById(R.id.img_sound);
        tvSound = findViewById(R.id.tv_sound);
        txt_timer = findViewById(R.id.txt_timer);
        lin_stamp = findViewById(R.id.lin_stamp);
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

        // One object answers the location settings check, the fixes and the compass.
        callback = new CameraActivity$2(this);
        compassSensor = new CompassSensor(this);
        compassSensor.listener = callback;
        compassSensor.statusFlag = compassSensor.msensor != null;
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        rel_stamppp.setVisibility(mSP.getBoolean(this, "is_compasson", false) ? View.VISIBLE : View.GONE);
        setUpSwitch(R.id.lin_compass_on, R.id.tv_compass_on, R.id.sw_compass_on, "is_compasson", 0);
        setUpSwitch(R.id.lin_compass_capture, R.id.tv_compass_capture, R.id.sw_compass_capture, "is_compasscapture", 1);

        findViewById(R.id.img_back).setOnClickListener(new CameraActivityClickListener(this, 0));
        imgFlash.setOnClickListener(new CameraActivityClickListener(this, 3));
        findViewById(R.id.lin_focus).setOnClickListener(new CameraActivityClickListener(this, 4));
        findViewById(R.id.lin_sound).setOnClickListener(new CameraActivityClickListener(this, 5));
        findViewById(R.id.tv_more).setOnClickListener(new CameraActivityPopupClickListener(this, 0));
        findViewById(R.id.tv_add_note).setOnClickListener(new CameraActivityPopupClickListener(this, 1));
        findViewById(R.id.tv_ratio).setOnClickListener(new CameraActivityPopupClickListener(this, 2));
        findViewById(R.id.tv_flash).setOnClickListener(new CameraActivityPopupClickListener(this, 3));
        findViewById(R.id.img_capture).setOnClickListener(view -> capture());

        // The focus and sound buttons start from the stored choices.
        selctedPos = mSP.getInteger(0, this, "focus_type");
        camera.setAutoFocusMarker(selctedPos == 1 ? new DefaultAutoFocusMarker() : null);
        tvFocus.setText(getString(selctedPos == 1 ? R.string.touch : R.string.auto));
        JsonToken$EnumUnboxingLocalUtility.m(this, selctedPos == 1 ? R.drawable.ic_touch : R.drawable.ic_auto, imgFocus);
        isSound = mSP.getString(this, "CAMERAPOSITIONNN", "ON").equals("ON");
        camera.setPlaySounds(isSound);
        tvSound.setText(getString(isSound ? R.string.on : R.string.off));
        JsonToken$EnumUnboxingLocalUtility.m(this, isSound ? R.drawable.ic_sound_on : R.drawable.ic_sound_off, imgSound);

        camera.setLifecycleOwner(this);
        camera.addCameraListener(new Listener(this));
        setRatio();
        setData();
        // The popups and dialogs store each pick through mSP; the camera and the stamp follow them.
        ((SharedPreferences) mSP.zaa).registerOnSharedPreferenceChangeListener(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * A compass row: its label and switch show the stored flag, a tap toggles it through
     * CameraActivityCompassClickListener.
     */
    public final void setUpSwitch(int rowId, int textId, int switchId, String key, int classId) {
        TextView textView = findViewById(textId);
        SwitchCompat switchCompat = findViewById(switchId);
        boolean on = mSP.getBoolean(this, key, false);
        textView.setText(getString(on ? R.string.on : R.string.off));
        switchCompat.setChecked(on);
        findViewById(rowId).setOnClickListener(new CameraActivityCompassClickListener(this, textView, switchCompat, classId));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        setRatio();
        setData();
        // A new picture size takes effect when the camera binds again.
        if (("camera_resolution_" + camera.getId()).equals(key) && camera.isOpened()) {
            camera.close();
            camera.open();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        checkLocationSettings();
    }

    /**
     * The answer goes to CameraActivity$2: on success the fixes start, on failure it asks to turn
     * location on (request code 1).
     */
    public final void checkLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000);
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(Collections.singletonList(locationRequest)).setAlwaysShow(true).build();
        LocationServices.getSettingsClient(this).checkLocationSettings(request).addOnSuccessListener(callback).addOnFailureListener(callback);
    }

    /**
     * The platform's fixes go to the stamp through CameraActivity$2.
     */
    public final void setupLocationListener() {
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
        callback.setOnLocationUpdate(location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location was turned on from the resolution asked for in CameraActivity$2.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setupLocationListener();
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
        locationManager.removeUpdates(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SharedPreferences) mSP.zaa).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Applies the stored flash pick of the flash popup (0 off, 1 on, 2 auto, 3 torch) through the
     * matching CameraActivityClickListener action (2 off, 6 on, other auto, 1 torch).
     */
    public void setUpFlash() {
        int flashPos = mSP.getInteger(0, this, ExceptionsKt.getFlashPos(String.valueOf(camera.getId())));
        new CameraActivityClickListener(this, flashPos == 0 ? 2 : flashPos == 1 ? 6 : flashPos == 2 ? 7 : 1).onClick(imgFlash);
    }

    /**
     * Applies the popups' stored picture size and grid to the camera.
     */
    public void setRatio() {
        String resolution = mSP.getString(this, "camera_resolution_" + camera.getId(), "");
        if (!resolution.isEmpty()) {
            String[] size = resolution.split(" ");
            Size picked = new Size(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            camera.setPictureSize(SizeSelectors.withFilter(picked::equals));
        }
        camera.setGrid(mGridList[mSP.getInteger(0, this, "GRID_POS")]);
    }

    /**
     * The stamp's note, logo and watermark, as the template screen shows them.
     */
    public void setData() {
        if (mSP.getBoolean(this, "NOTESWITCHED", false)) {
            mTextNote.setVisibility(View.VISIBLE);
            mTextNote.setText("Note : " + mSP.getString(this, "NOTETEXTT", "Captured by GPS Map Camera Lite"));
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
     * The shutter: takes the photo, after the self-timer ("capture_timer" 3 or 5 seconds) when one
     * is set.
     */
    public final void capture() {
        int timer = mSP.getInteger(0, this, "capture_timer");
        if (timer == 0) {
            tackephoto();
            return;
        }
        txt_timer.setVisibility(View.VISIBLE);
        new CameraActivityCountDownTimer(this, new int[]{timer}, timer == 5 ? 1 : 0).start();
    }

    public void tackephoto() {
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
            activity.mRatioList = new ArrayList<>(options.getSupportedPictureSizes());
            Collections.sort(activity.mRatioList);
            activity.setUpFlash();
        }

        @Override
        public void onPictureTaken(PictureResult result) {
            result.toBitmap(new OperationImpl(0, new zzhm(result.getData()), this));
        }
    }
}
