package com.elmelia.gpsmapcamera.activities;

/**
 * Hands SensorListenerMaps the compass map screen whose camera follows the device rotation.
 */
public final class CompassMapActivity$3 {
    public final CompassMapActivity this$0;

    public CompassMapActivity$3(CompassMapActivity activity) {
        this.this$0 = activity;
    }
}
