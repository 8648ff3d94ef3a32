/*
 * Reads the device position once, at construction, from the activity's LocationManager.
 * getLocation registers this object for network and GPS updates, then copies the last known
 * network fix and lets a GPS fix replace it. The listener callbacks are empty, so location,
 * latitude and longitude change only when getLocation is called again. Any exception is printed
 * and swallowed, leaving the fields as they were.
 */
package com.elmelia.gpsmapcamera.utils;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

public final class GPSTracker extends Service implements LocationListener {
    public final AppCompatActivity context;
    public Location location;
    public boolean isGPSEnabled = false;
    /**
     * Set true once either provider is enabled; nothing here sets it back to false.
     */
    public boolean canGetLocation;
    /**
     * latitude and longitude stay 0.0 until a last known fix is read.
     */
    public double latitude;
    public double longitude;
    public LocationManager locationManager;

    public final void onLocationChanged(Location location) {
    }

    public final void onProviderDisabled(String provider) {
    }

    public final void onProviderEnabled(String provider) {
    }

    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public GPSTracker(AppCompatActivity context) {
        this.context = context;
        getLocation();
    }

    /**
     * Returns null, so the service offers no binding.
     */
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public final Location getLocation() {
        try {
            // The strings are the platform's location service and provider names.
            LocationManager manager = (LocationManager) this.context.getSystemService("location");
            this.locationManager = manager;
            this.isGPSEnabled = manager.isProviderEnabled("gps");
            boolean isNetworkEnabled = this.locationManager.isProviderEnabled("network");
            if (this.isGPSEnabled || isNetworkEnabled) {
                this.canGetLocation = true;
                if (isNetworkEnabled) {
                    // Asks for updates at most every 60000 ms and 10 m of movement; these reach
                    // the empty onLocationChanged.
                    this.locationManager.requestLocationUpdates("network", 60000, 10.0f, this);
                    LocationManager networkManager = this.locationManager;
                    if (networkManager != null) {
                        Location networkLocation = networkManager.getLastKnownLocation("network");
                        this.location = networkLocation;
                        if (networkLocation != null) {
                            this.latitude = networkLocation.getLatitude();
                            this.longitude = this.location.getLongitude();
                        }
                    }
                }
                // A GPS fix, when available, overrides the network one
                if (this.isGPSEnabled) {
                    this.locationManager.requestLocationUpdates("gps", 60000, 10.0f, this);
                    LocationManager gpsManager = this.locationManager;
                    if (gpsManager != null) {
                        Location gpsLocation = gpsManager.getLastKnownLocation("gps");
                        // Without a GPS fix, the network one stays.
                        if (gpsLocation != null) {
                            this.location = gpsLocation;
                            this.latitude = gpsLocation.getLatitude();
                            this.longitude = this.location.getLongitude();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when no provider is enabled, no fix is known, or an exception came first.
        return this.location;
    }
}
