/*
 * Computes a compass heading from the two sensors. Each event stores the latest reading of its own
 * sensor. Once both readings exist, every later event rebuilds the rotation matrix and pushes a
 * fresh azimuth to the listener. start() must be called for any events to arrive, and it does
 * nothing unless both sensors exist.
 */
package com.elmelia.gpsmapcamera.activities;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns accelerometer and magnetic field readings into the device heading and reports it to the
 * listener.
 */
public class CompassSensor implements SensorEventListener {
    public CompassListener listener;
    public final SensorManager sensorManager;
    public final Sensor gsensor;
    /**
     * The magnetic field sensor, null on a device without one.
     */
    public final Sensor msensor;
    public boolean statusFlag;
    /**
     * Set once both sensors have given a reading that yields a heading.
     */
    public boolean sensorData;
    /**
     * The values are copied out of the event rather than kept as a reference, because the
     * framework may reuse the event's array.
     */
    public final float[] mGravity = new float[3];
    public final float[] mGeomagnetic = new float[3];
    /**
     * A heading needs both vectors, so these flags hold off the computation until each sensor has
     * reported at least once.
     */
    public boolean hasGravity;
    public boolean hasGeomagnetic;

    /**
     * getDefaultSensor returns null when the device lacks that sensor, and start() checks for
     * this.
     */
    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gsensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void start() {
        if (gsensor != null && msensor != null) {
            sensorManager.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, mGravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, mGeomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] R = new float[9];
        float[] I = new float[9];
        // getRotationMatrix returns false when the vectors give no usable matrix, for example in
        // free fall. That event then yields no heading.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(R, orientation);
            // orientation[0] is -pi..pi; folded to 0..360.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            sensorData = true;
            if (listener != null) {
                listener.onNewAzimuth(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only an unreliable magnetometer triggers the callback. Other accuracy levels, and any
        // accelerometer accuracy change, are ignored.
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD && accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE && listener != null) {
            listener.onMagField();
        }
    }

    /**
     * Receives the headings CompassSensor computes.
     */
    public interface CompassListener {
        /**
         * The azimuth in degrees, 0 to 360, clockwise from magnetic north.
         */
        void onNewAzimuth(float azimuth);

        /**
         * The magnetic field sensor reports unreliable readings.
         */
        void onMagField();
    }
}
