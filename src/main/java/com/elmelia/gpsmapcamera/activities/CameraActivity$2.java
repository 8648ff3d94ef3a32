package com.elmelia.gpsmapcamera.activities;

import android.content.IntentSender;
import android.location.Location;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.onLocationUpdateListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.dynamic.zaa;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.DecimalFormat;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;

/**
 * The photo screen's twin of CameraVideoActivity$2: the location settings answer, the fixes that
 * fill the stamp and the map, and the compass heading.
 */
public final class CameraActivity$2 implements OnFailureListener, OnSuccessListener, onLocationUpdateListener, CompassSensor$CompassListener {
    public final CameraActivity this$0;

    public CameraActivity$2(CameraActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Status 6 opens the resolution dialog, with request code 1, and 8502 shows a toast.
        int statusCode = ((ApiException) exception).getStatusCode();
        if (statusCode == 8502) {
            Toast.makeText(this.this$0, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
        } else if (statusCode == 6) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(this.this$0, 1);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // The fixes start only while the screen is not paused.
        if (!this.this$0.app_is_paused) {
            this.this$0.locationSupplier.setupLocationListener();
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
        CameraActivity activity = this.this$0;
        if (!activity.compassSensor.sensorData) {
            activity.rel_compass.setVisibility(View.GONE);
            return;
        }
        Animation ra = new RotateAnimation(-activity.currentAzimuth, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        activity.currentAzimuth = degree;
        ra.setDuration(500);
        ra.setRepeatCount(0);
        ra.setFillAfter(true);
        activity.arrowView.startAnimation(ra);
        // Eight 45 degree sectors, N from 338 up to 23.
        String[] directions = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        String direction = degree >= 338.0f || degree < 23.0f ? "N" : directions[(int) ((degree - 23.0f) / 45.0f) + 1];
        activity.mtv_degree.setText(Math.round(degree) + "\u00b0 " + direction);
    }

    @Override
    public final void setOnLocationUpdate(Location location) {
        CameraActivity activity = this.this$0;
        activity.mCurrentLocation = location;
        // The map's snapshot goes to mapPreview once the map is laid out; it is asked for on the
        // first fix only.
        if (!activity.isLoadMap) {
            activity.isLoadMap = true;
            activity.map.setOnMapLoadedCallback(new zaa(this, 3));
        }
        activity.mSP.setString(activity, "latitude", String.valueOf(location.getLatitude()));
        activity.mSP.setString(activity, "longitude", String.valueOf(location.getLongitude()));
        activity.mSP.setString(activity, "altitudee", String.valueOf(location.getAltitude()));

        // The coordinate format comes from coordi_pos (0 to 6); other values leave the views as
        // they are. UTM and MGRS have a single label; MGRS fills the latitude view only.
        int coordi_pos = activity.mSP.getInteger(0, activity, "coordi_pos");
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
        if (activity.mSP.getString(activity, "Matric_metric", "Metric - meters").equals("Imperial - feet")) {
            activity.mtv_altitude.setText(activity.getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(altitude * 3.2808) + " " + activity.getString(R.string.feet));
        } else {
            activity.mtv_altitude.setText(activity.getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(altitude) + " " + activity.getString(R.string.meters));
        }
        activity.mtv_Time_gmt.setText("GMT " + activity.getCurrentTime());
        activity.mtv_Time.setText(activity.getString(R.string.local) + " " + activity.getLocalTime());
        activity.mtv_Date.setText("" + activity.getdate());
        activity.mtv_Address.setText("" + activity.mSP.getString(activity, "address", ""));
        new CameraActivity$MyAsyncTaskUpdateLocaiton1(activity, activity, 1).execute();
        activity.setData();

        // A red marker (hue 0) at the fix on a road map; the camera moves there, then zooms in.
        LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        activity.map.clear();
        activity.map.setMapType(1);
        activity.map.addMarker(new MarkerOptions().position(currentLocation).icon(BitmapDescriptorFactory.defaultMarker(0f)).alpha(1f).rotation(20));
        activity.map.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
        activity.map.animateCamera(CameraUpdateFactory.zoomTo(15f));
    }
}
