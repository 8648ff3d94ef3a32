/*
 * Looks up a starting location when it is created from a CompassMapActivity. The constructor uses
 * the activity's LocationManager and registers this object for network updates if that provider is
 * on, then takes the network's last known fix. GPS is asked only when that fix is null: it
 * registers for GPS updates and, with a location permission granted, reads the GPS last known fix.
 * The listener callbacks are empty, so location only ever holds what the constructor found. Any
 * exception during setup is printed and leaves the fields as set so far.
 */
package com.elmelia.gpsmapcamera.utils;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.elmelia.gpsmapcamera.activities.CompassMapActivity;

public final class TransformLocationMaps extends Service implements LocationListener {
    public LocationManager locationManager;
    public Location location;
    public boolean isGPSEnabled = false;

    /**
     * Services normally come from the system; this one is built directly and uses the activity,
     * not itself, as the context for the location service.
     */
    public TransformLocationMaps(CompassMapActivity activity) {
        try {
            locationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);

            isGPSEnabled = locationManager.isProviderEnabled(
                    LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off, location stays null and nothing is registered.
            if (isGPSEnabled || isNetworkEnabled) {

                if (isNetworkEnabled) {
                    // Minimum interval 60000 ms and minimum distance 10 m, with this object as the
                    // listener.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000*60*1,
                            10, this);

                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                        }
                    }
                }

                // fall back to GPS only when the network gave no location
                if (isGPSEnabled) {
                    if (location == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                1000*60*1,
                                10, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            // Either fine or coarse permission is enough for reading the GPS fix.
                            if (ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                location = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                                if (location != null) {
                                    double latitude = location.getLatitude();

                                    double longitude = location.getLongitude();
                                }
                            }
                        }
                    }
                }

            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
