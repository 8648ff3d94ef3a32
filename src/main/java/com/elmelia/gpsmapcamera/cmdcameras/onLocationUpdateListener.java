/*
 * Callback interface whose implementers receive each new Location through setOnLocationUpdate.
 */
package com.elmelia.gpsmapcamera.cmdcameras;

import android.location.Location;

public interface onLocationUpdateListener {
    void setOnLocationUpdate(Location location);
}
