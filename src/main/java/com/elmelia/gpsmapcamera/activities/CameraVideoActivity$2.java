package com.elmelia.gpsmapcamera.activities;

import android.content.IntentSender;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.onLocationUpdateListener;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.dynamic.zaa;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.DecimalFormat;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;

public final class CameraVideoActivity$2
        implements OnFailureListener,
        OnSuccessListener,
        onRecyclerClickListener,
        onLocationUpdateListener,
        CompassSensor$CompassListener {
    public final CameraVideoActivity owner;

    public CameraVideoActivity$2(CameraVideoActivity activity) {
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
            Toast.makeText(this.owner, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", 1).show();
            return;
        }
        // If the resolution intent cannot be sent, nothing is shown.
        try {
            ((ResolvableApiException) exception).startResolutionForResult(this.owner, 1);
        } catch (IntentSender.SendIntentException e) {
        }
    }

    @Override
    public final void onMagField() {
    }

    /**
     * Nothing animates while sensorData is false, and the compass panel is hidden instead.
     */
    @Override
    public final void onNewAzimuth(float degree) {
        if (this.owner.compassSensor.sensorData) {
            float azimuth = degree;
            // The two sign flips cancel out, so degree2 equals the incoming degree.
            float degree2 = (0.0f - azimuth) * -1.0f;
            // The arrow rotates about its own centre, from the previous heading to the new one.
            // Headings are negated so the arrow turns against the device.
            Animation ra = new RotateAnimation(-this.owner.currentAzimuth, -degree2, 1, (float) 0.5, 1, (float) 0.5);
            this.owner.currentAzimuth = degree2;
            ra.setDuration(500);
            ra.setRepeatCount(0);
            ra.setFillAfter(true);
            this.owner.arrowView.startAnimation(ra);
            String mdirection = "";
            // Eight 45 degree sectors with boundaries at 23, 68 and so on. For example, 22.9 gives
            // N and 23 gives NE. Values below 0 fall into N, and so do values of 338 or more,
            // including those above 360.
            if (degree2 >= 338.0f || degree2 < 23.0f) {
                mdirection = "N";
            } else if (degree2 >= 23.0f && degree2 < 68.0f) {
                mdirection = "NE";
            } else if (degree2 >= 68.0f && degree2 < 113.0f) {
                mdirection = "E";
            } else if (degree2 >= 113.0f && degree2 < 158.0f) {
                mdirection = "SE";
            } else if (degree2 >= 158.0f && degree2 < 203.0f) {
                mdirection = "S";
            } else if (degree2 >= 203.0f && degree2 < 248.0f) {
                mdirection = "SW";
            } else if (degree2 >= 248.0f && degree2 < 293.0f) {
                mdirection = "W";
            } else if (degree2 >= 293.0f && degree2 < 338.0f) {
                mdirection = "NW";
            }
            // For example, an azimuth of 45.4 is shown as "45° NE".
            this.owner.mtv_degree.setText(Math.round(degree2) + "\u00b0 " + mdirection);


        } else {
            if (owner.rel_compass.getVisibility() == View.VISIBLE) {
                owner.rel_compass.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {

        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) o;
        // The location listener starts only while the activity is not paused.
        if (!this.owner.app_is_paused && !this.owner.app_is_paused) {
            this.owner.locationSupplier.setupLocationListener();
        }
    }

    @Override
    public void setOnItemClickListener(View view, int position) {
        // The clicked position is ignored here. The ratio is applied first, and the list is then
        // redrawn.
        owner.setRatio();
        this.owner.multiViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnLocationUpdate(Location location) {
        this.owner.mCurrentLocation = location;

        // The isLoadMap flag makes sure the map-loaded callback is registered only on the first
        // location update.
        if (!this.owner.isLoadMap) {
            this.owner.isLoadMap = true;
            this.owner.map.setOnMapLoadedCallback(new zaa(this, 6));
        }

        Log.e("Latitude", String.valueOf(this.owner.mCurrentLocation.getLatitude()));

        // The coordinates are written before they are displayed. Altitude in particular is read
        // back from preferences further down.
        this.owner.mSP.setString(owner, "latitude", String.valueOf(this.owner.mCurrentLocation.getLatitude()));
        this.owner.mSP.setString(owner, "longitude", String.valueOf(this.owner.mCurrentLocation.getLongitude()));
        this.owner.mSP.setString(this.owner, "altitudee", String.valueOf(this.owner.mCurrentLocation.getAltitude()));


        // The coordinate format comes from coordi_pos, default 0. Values outside 0 to 6 leave the
        // latitude and longitude views unchanged.
        int coordi_pos = this.owner.mSP.getInteger(0, owner, "coordi_pos");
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


        String metric = owner.mSP.getString(owner, "Matric_metric", "Metric - meters");
        // This parses the altitude just stored above. The fallback string is used only when the
        // key is missing.
        double alltitudee2 = Double.parseDouble(owner.mSP.getString(owner, "altitudee", "-00.00000"));

        // Feet are meters times 3.2808, with up to two decimals. For example, 10 m shows as 32.81
        // and 100 m as 328.08.
        if (metric.equals("Imperial - feet")) {
            this.owner.mtv_altitude.setText(owner.getResources().getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(alltitudee2 * 3.2808) + " " + owner.getResources().getString(R.string.feet));
        } else {
            this.owner.mtv_altitude.setText(owner.getResources().getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(alltitudee2) + " " + owner.getResources().getString(R.string.meters));
        }

        this.owner.mtv_Time_gmt.setText("GMT " + this.owner.getCurrentTime());
        this.owner.mtv_Time.setText(this.owner.getResources().getString(R.string.local) + " " + this.owner.getLocalTime());
        this.owner.mtv_Date.setText("" + this.owner.getdate());
        String adressModifiedString = owner.mSP.getString(owner, "address", "");
        this.owner.mtv_Address.setText("" + adressModifiedString);
        Log.e("ONRESUMEEEE::::", ":::::::::::::::::");
        new CameraActivity$MyAsyncTaskUpdateLocaiton1(owner, owner, 1).execute();

        this.owner.setData();
        LatLng currentLocation = new LatLng(this.owner.mCurrentLocation.getLatitude(), this.owner.mCurrentLocation.getLongitude());

        // A red marker (hue 0), fully opaque, turned 20 degrees.
        MarkerOptions markerOptions = new MarkerOptions().position(currentLocation).icon(BitmapDescriptorFactory.defaultMarker(0f)).alpha(1f).rotation(20);

        GoogleMap mMap = owner.map;
        if (mMap != null) {
            // The previous fix's marker is removed.
            mMap.clear();
            // Map type 1 is the normal road map.
            owner.map.setMapType(1);
            owner.map.addMarker(markerOptions);
            // The camera jumps to the new position first, then animates the zoom.
            owner.map.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
            owner.map.animateCamera(CameraUpdateFactory.zoomTo(15f));
        }


    }
}
