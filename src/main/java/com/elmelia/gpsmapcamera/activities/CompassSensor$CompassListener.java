package com.elmelia.gpsmapcamera.activities;

/**
 * Receives the headings CompassSensor computes.
 */
public interface CompassSensor$CompassListener {
    /**
     * The azimuth in degrees, 0 to 360, clockwise from magnetic north.
     */
    void onNewAzimuth(float azimuth);

    /**
     * The magnetic field sensor reports unreliable readings.
     */
    void onMagField();
}
