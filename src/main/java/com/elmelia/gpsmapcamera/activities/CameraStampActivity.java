/*
 * Base of the photo and video screens. A subclass's onCreate calls setUpStamp, which sets the
 * layout, inflates the chosen stamp template, links the compass and location to callback, and asks
 * for the map. When the map is ready the location settings are checked; success, or an accepted
 * resolution, starts LocationSupplier, whose fixes go to callback. onResume and onPause start and
 * stop the compass and the fixes, and app_is_paused stops a late settings answer from starting
 * fixes while paused.
 */
package com.elmelia.gpsmapcamera.activities;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.onLocationUpdateListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.size.Size;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * What the photo and video screens share: the live stamp over the preview (the template picked on
 * the template screen, filled from the fixes), the map thumbnail and the compass. callback (the
 * screen's StampCallback) answers the location settings check and gets the fixes and the
 * compass heading.
 */
public abstract class CameraStampActivity<C extends OnSuccessListener & OnFailureListener & onLocationUpdateListener & CompassSensor.CompassListener>
        extends AppCompatActivity implements OnMapReadyCallback {
    public CameraView camera;
    /**
     * Current flash code: 1 on, 2 auto, 3 torch, 4 off.
     */
    public int setFlash;
    public ImageView imgFlash;
    public MySharedPreferences mSP;
    public View mainlay;
    public View rel_stamppp;
    public View rel_compass;
    public ImageView arrowView;
    public TextView mtv_degree;
    public float currentAzimuth;
    public TextView txt_timer;
    public PopupWindow ratioPopUpWindow;
    /**
     * Filled by the screen when its camera opens; empty before then.
     */
    public ArrayList<Size> mRatioList = new ArrayList<>();
    /**
     * The list of grid modes that the stored GRID_POS indexes.
     */
    public Grid[] mGridList = Grid.values();
    public CompassSensor compassSensor;
    public C callback;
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

    /**
     * Shows the screen's layout with the stamp template in it, and hands the fixes and the compass
     * heading to callback.
     */
    public final void setUpStamp(int layoutId, C callback) {
        setContentView(layoutId);
        mSP = new MySharedPreferences(this);
        STAMPPOS = mSP.getInteger(0, this, "STAMPPPOSITIONNN");

        mainlay = findViewById(R.id.mainlay);
        imgFlash = findViewById(R.id.img_flash);
        txt_timer = findViewById(R.id.txt_timer);
        mapPreview = findViewById(R.id.img_map_preview);
        rel_stamppp = findViewById(R.id.rel_stamppp);
        rel_compass = findViewById(R.id.rel_compass);
        arrowView = findViewById(R.id.img_compass);
        mtv_degree = findViewById(R.id.tv_degree);

        // STAMPPOS indexes this array, so only stored values 0 to 2 can be used; an unset value
        // picks the first template.
        int[] templates = {R.layout.fragment_layout_one, R.layout.fragment_layout_two, R.layout.fragment_layout3};
        // With attachToRoot true the template is added to frame_stamp and the returned view is
        // frame_stamp itself, which the lookups below search.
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

        this.callback = callback;
        compassSensor = new CompassSensor(this);
        // The sensor sends each heading straight to the screen's callback.
        compassSensor.listener = callback;
        // statusFlag is true only when msensor is not null.
        compassSensor.statusFlag = compassSensor.msensor != null;
        locationSupplier = new LocationSupplier(this, callback);
        // The compass panel shows only when "is_compasson" is stored true, and it is off by
        // default. getMapAsync next calls onMapReady later, and map stays null until then.
        rel_stamppp.setVisibility(mSP.getBoolean(this, "is_compasson", false) ? View.VISIBLE : View.GONE);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * A compass row: its label and switch show the stored flag, a tap toggles it through the
     * screen's compass listener.
     */
    public final void setUpSwitch(int rowId, int textId, int switchId, String key, int role) {
        TextView textView = findViewById(textId);
        SwitchCompat switchCompat = findViewById(switchId);
        boolean on = mSP.getBoolean(this, key, false);
        textView.setText(getString(on ? R.string.on : R.string.off));
        switchCompat.setChecked(on);
        findViewById(rowId).setOnClickListener(compassSwitchListener(textView, switchCompat, role));
    }

    /**
     * Makes the flash dialog's pick the stored flash pick that setUpFlash applies and the popup's
     * flash list ticks: setFlash 1 on, 2 auto, 3 torch, 4 off is stored as 1, 2, 3, 0.
     */
    public final void storeFlash() {
        // Example: setFlash 4 gives 4 % 4 = 0, off; 1, 2 and 3 are stored unchanged.
        mSP.setInteger(this, PreferenceKeys.getFlashPos(String.valueOf(camera.getId())), setFlash % 4);
    }

    public abstract View.OnClickListener compassSwitchListener(TextView textView, SwitchCompat switchCompat, int role);

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The settings check waits for the map because the fixes draw markers on it.
        checkLocationSettings();
    }

    /**
     * The answer goes to callback: on success the fixes start, on failure it asks to turn location
     * on (request code 1).
     */
    public final void checkLocationSettings() {
        // The check asks for high accuracy with a one-second interval, and the answer goes to
        // callback.
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000);
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(Collections.singletonList(locationRequest)).setAlwaysShow(true).build();
        LocationServices.getSettingsClient(this).checkLocationSettings(request).addOnSuccessListener(callback).addOnFailureListener(callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location was turned on from the resolution the callback asked for.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only an accepted resolution for request code 1 starts the fixes; a cancel leaves
            // them off until the next resume.
            locationSupplier.setupLocationListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        app_is_paused = false;
        compassSensor.start();
        setData();
        // Before the map is ready, onMapReady runs the check instead.
        if (map != null) {
            checkLocationSettings();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        app_is_paused = true;
        // Both the compass and the location updates stop while paused; onResume restarts the
        // compass and checks the settings again to restart the fixes.
        compassSensor.sensorManager.unregisterListener(compassSensor);
        locationSupplier.locationManager.removeUpdates(locationSupplier);
    }

    /**
     * The stamp's note, logo and watermark, as the template screen shows them.
     */
    public void setData() {
        if (mSP.getBoolean(this, "NOTESWITCHED", false)) {
            mTextNote.setVisibility(View.VISIBLE);
            // With no stored text the note shows the default wording.
            mTextNote.setText("Note : " + mSP.getString(this, "NOTETEXTT", "Captured by GPS Map Camera Lite"));
        } else {
            mTextNote.setVisibility(View.GONE);
        }
        if (mSP.getBoolean(this, "LOGOSWITCHHH", false)) {
            mLogo.setVisibility(View.VISIBLE);
            String logoUri = mSP.getString(this, "LOGOURIIIIIIIIjjjj", "");
            // An empty stored URI falls back to the bundled logo.
            if (logoUri.equals("")) {
                mLogo.setImageResource(R.mipmap.logo);
            } else {
                mLogo.setImageURI(Uri.parse(logoUri));
            }
        } else {
            mLogo.setVisibility(View.GONE);
        }
        // The watermark is shown unless it has been turned off.
        rel_app_watermark.setVisibility(mSP.getBoolean(this, "watermark_switch", true) ? View.VISIBLE : View.GONE);
    }

    /**
     * The time in GMT, in the pattern stored under "hh:mm:ss".
     */
    public String getCurrentTime() {
        // The key "hh:mm:ss" holds the pattern and "hh:mm:ss a" is the default; for example,
        // 14:05:00 GMT prints as 02:05:00 PM in an English locale.
        SimpleDateFormat format = new SimpleDateFormat(mSP.getString(this, "hh:mm:ss", "hh:mm:ss a"));
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    public String getLocalTime() {
        // This uses the same stored pattern in the device's time zone.
        return new SimpleDateFormat(mSP.getString(this, "hh:mm:ss", "hh:mm:ss a")).format(new Date());
    }

    /**
     * The weekday, then the date in the pattern stored under "dd_mm_yyyy".
     */
    public String getdate() {
        // EEEE prints the full weekday name in the device locale before the stored date pattern,
        // which is dd-MM-yyyy by default.
        return new SimpleDateFormat("EEEE, " + mSP.getString(this, "dd_mm_yyyy", "dd-MM-yyyy")).format(new Date());
    }

    /**
     * Hands the platform's location fixes to the stamp.
     */
    public static final class LocationSupplier implements LocationListener {
        public final LocationManager locationManager;
        public final onLocationUpdateListener listener;

        public LocationSupplier(AppCompatActivity activity, onLocationUpdateListener listener) {
            this.locationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);
            this.listener = listener;
        }

        public void setupLocationListener() {
            try {
                // GPS and network are each asked only if the device has that provider, every 1000
                // ms with no minimum distance, so fixes from both can arrive in turn.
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
            // Each fix goes straight to the screen's callback on the thread the platform delivers
            // it on.
            listener.setOnLocationUpdate(location);
        }
    }
}
