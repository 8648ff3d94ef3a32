/*
 * Screen that shows a compass dial over a Google map centred on the current fix. onCreate wires
 * the heading views and the needle into SensorListenerMaps, and hands it the activity through
 * OnDeviceRotationListener. It reads the fix once from TransformLocationMaps and then asks for the
 * map asynchronously, so onMapReady runs later and uses that saved fix. Sensor listening is tied
 * to onResume and onPause, and location updates are stopped in onDestroy.
 */
package com.elmelia.gpsmapcamera.activities;

import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.utils.SensorListenerMaps;
import com.elmelia.gpsmapcamera.utils.TransformLocationMaps;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Compass over a map: SensorListenerMaps turns the dial and fills the heading texts, and turns the
 * map camera with the device; the map is centred on the fix TransformLocationMaps reads.
 */
public class CompassMapActivity extends AppCompatActivity implements OnMapReadyCallback {
    public TextView txtNumDirection;
    public TextView txtDirection;
    public TextView txtHanding;
    /**
     * The map follows the device rotation while this is 0.
     */
    public float mDeclination;
    public long mOldTime;
    public float mBearing;
    public int countZoom;
    public GoogleMap mMap;
    public Location mCurrentLocation;
    public SensorListenerMaps sensorListenerMaps;
    public TransformLocationMaps transformLocationMaps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass_map);
        txtNumDirection = findViewById(R.id.txtNumDirection);
        txtDirection = findViewById(R.id.txtDirection);
        txtHanding = findViewById(R.id.txtHanding);

        // The listener is created before its view fields are set, and those fields stay null until
        // the next lines run.
        sensorListenerMaps = new SensorListenerMaps(this, this);
        sensorListenerMaps.arrowView = findViewById(R.id.img_compass);
        sensorListenerMaps.ivNeedle = findViewById(R.id.img_needle);
        // The wrapper gives SensorListenerMaps a way back to this activity, and so to mMap, once
        // the map is ready.
        sensorListenerMaps.mOnDeviceRotationListener = new OnDeviceRotationListener(this);

        transformLocationMaps = new TransformLocationMaps(this);
        // The fix is read only once, here. If it is null at this point, onMapReady leaves the map
        // at its default camera.
        mCurrentLocation = transformLocationMaps.location;

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mCurrentLocation != null) {
            LatLng target = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            // Zoom is 18, and tilt and bearing are 0, so the map starts flat with north up.
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 18.0f, 0, 0)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorManager sensorManager = sensorListenerMaps.sensorManager;
        // Both sensors are needed for a heading. On a device missing either one, nothing is
        // registered and the dial never moves.
        if (sensorListenerMaps.mAccelerometer != null && sensorListenerMaps.mMagnetometer != null) {
            sensorManager.registerListener(sensorListenerMaps, sensorListenerMaps.mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(sensorListenerMaps, sensorListenerMaps.mMagnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This removes the listener from every sensor it was registered for in onResume, so no
        // readings arrive while the screen is paused.
        sensorListenerMaps.sensorManager.unregisterListener(sensorListenerMaps);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates sent to transformLocationMaps, which would otherwise go on
        // after the screen is gone.
        transformLocationMaps.locationManager.removeUpdates(transformLocationMaps);
    }

    /**
     * Hands SensorListenerMaps the compass map screen whose camera follows the device rotation.
     */
    public static final class OnDeviceRotationListener {
        public final CompassMapActivity activity;

        public OnDeviceRotationListener(CompassMapActivity activity) {
            this.activity = activity;
        }
    }
}
