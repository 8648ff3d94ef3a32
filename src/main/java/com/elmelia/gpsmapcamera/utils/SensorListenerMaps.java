/*
 * Turns accelerometer and magnetometer events into a compass heading that drives a compass display
 * and a map camera. Each event passes through onSensorChanged along two paths. Low-pass-filtered
 * readings give a smoothed heading, which fills the activity's heading text and compass point and
 * rotates the arrow and needle views. The latest raw readings give a whole-degree bearing, which
 * turns the rotation listener's map camera around the current location. The views and the rotation
 * listener start null or unset and are assigned from outside; the arrow and camera steps are
 * skipped while they are null.
 */
package com.elmelia.gpsmapcamera.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.elmelia.gpsmapcamera.activities.CompassMapActivity;
import com.elmelia.gpsmapcamera.activities.CompassMapActivity.OnDeviceRotationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class SensorListenerMaps implements SensorEventListener {
    /**
     * Receives the heading and direction text; the map camera is reached through
     * mOnDeviceRotationListener instead.
     */
    public final CompassMapActivity activity;
    public ImageView arrowView = null;
    /**
     * Angle the arrow was last drawn at, in degrees, used as the start of the next rotation
     * animation.
     */
    public float currectAzimuth = 0;
    /**
     * Smoothed heading in degrees, kept within -180..180 by the folding step in onSensorChanged.
     */
    public float azimuth = 0;
    public ImageView ivNeedle = null;
    public boolean isVisibleNedle;

    /**
     * Only activity is kept; host is used just to reach the SensorManager and the two
     * sensors its owner registers this listener for.
     */
    public SensorListenerMaps(CompassMapActivity host, CompassMapActivity activity) {
        super();
        SensorManager sensorManager = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = sensorManager;
        this.mAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.mMagnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        this.activity = activity;
    }

    /**
     * Low-pass-filtered magnetic field, starting at zero and updated in place on each magnetometer
     * event.
     */
    public final float[] mGeomagnetic = new float[3];

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(final Sensor sensor, final int p1) {
    }

    /**
     * Unfiltered copies of the latest readings; the camera path runs only after both flags below
     * are true.
     */
    public float[] mLastAccelerometers;
    public float[] mLastMagnetometers;
    public boolean mLastAccelerometerSet;
    public boolean mLastMagnetometerSet;
    public final float[] mOrientation = new float[3];
    public final SensorManager sensorManager;



    public Sensor mAccelerometer;

    public Sensor mMagnetometer;
    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        // Only accelerometer and magnetometer events update state, but every event still
        // recomputes both the heading and the camera path below.
        int type = sensorEvent.sensor.getType();
        float[] gMagnetic = mGeomagnetic;
        float[] gGravity = mGravity;
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // low-pass filter on the raw readings
            final float alpha = 0.97f;
            // Each axis keeps 97% of its old value and adds 3% of the new reading, e.g. 0 and a
            // reading of 9.8 give 0.294 after one event.
            gGravity[0] = (alpha * gGravity[0]);
            gGravity[0] += ((1f - alpha) * sensorEvent.values[0]);
            gGravity[1] = (alpha * gGravity[1]);
            gGravity[1] += ((1f - alpha) * sensorEvent.values[1]);
            gGravity[2] = (alpha * gGravity[2]);
            gGravity[2] += ((1f - alpha) * sensorEvent.values[2]);
            // Copied because the framework may reuse the event's values array.
            mLastAccelerometers = sensorEvent.values.clone();
            mLastAccelerometerSet = true;
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            final float alpha = 0.97f;
            gMagnetic[0] = (alpha * gMagnetic[0]);
            gMagnetic[0] += ((1f - alpha) * sensorEvent.values[0]);
            gMagnetic[1] = (alpha * gMagnetic[1]);
            gMagnetic[1] += ((1f - alpha) * sensorEvent.values[1]);
            gMagnetic[2] = (alpha * gMagnetic[2]);
            gMagnetic[2] += ((1f - alpha) * sensorEvent.values[2]);
            // c2 sums the squared x and y field components, and c is the full field magnitude.
            double c2 = Math.pow(sensorEvent.values[0], 2.0) + Math.pow(sensorEvent.values[1], 2.0);
            double c = Math.sqrt(c2 + Math.pow(sensorEvent.values[2], 2.0));

            // A magnitude of 10 or more clears any running needle animation.
            if (c >= 10.0) {
                this.ivNeedle.clearAnimation();
            } else if (c <= -10.0) {
                this.ivNeedle.clearAnimation();
            }
            // isVisibleNedle decides below whether the needle gets its own rotation animation.
            if (c2 >= -70.0) {
                this.isVisibleNedle = false;
                this.ivNeedle.clearAnimation();
            } else if (c2 <= -105.0) {
                this.isVisibleNedle = false;
                this.ivNeedle.clearAnimation();
            } else {
                this.isVisibleNedle = true;
            }
            mLastMagnetometers = sensorEvent.values.clone();
            mLastMagnetometerSet = true;
        }
        float[] Rot = new float[9];
        float[] I = new float[9];
        // If no rotation matrix can be built from the filtered vectors, the heading, text and
        // arrow are left as they were.
        if(SensorManager.getRotationMatrix(Rot, I, gGravity, gMagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(Rot, orientation);
            // Converts the azimuth from radians to degrees, giving a value in -180..180.
            float f= orientation[0]*360/(2*3.14159f);
            float f_aiu = f - azimuth;
            // smooth the heading, taking the shorter way across the +/-180 wrap
            if(Math.abs(f_aiu)>150){
                // Example: azimuth 170, f -170. The gap -340 exceeds 150, so the else branch adds
                // 0.05*(10+10) and azimuth becomes 171, moving across the wrap.
                if(f>0){
                    azimuth=azimuth-0.05f*(180-f+(azimuth+180));
                }else{//f<0
                    azimuth=azimuth+0.05f*(180-azimuth+(f+180));
                }
            }else
                azimuth=azimuth+0.05f*f_aiu;
            // Folded back into -180..180, with the last drawn angle, so the next step is measured
            // the short way and the arrow turns on without a jump.
            if (azimuth > 180) {
                azimuth -= 360;
                currectAzimuth -= 360;
            } else if (azimuth < -180) {
                azimuth += 360;
                currectAzimuth += 360;
            }
            // Maps the heading to a whole number in 0..359, e.g. -90 becomes round(270)%360 = 270,
            // shown as °W.
            float val_aiu= Math.round(azimuth + 360)%360;
            activity.txtNumDirection.setText("" + (int) val_aiu);
            // Eight sectors of about 45 degrees, with north covering 338..359 and 0..22.
            if ((val_aiu>=0 && val_aiu < 23)||(val_aiu<=360 &&val_aiu>337)) {
                activity.txtDirection.setText("°N");
            }
            else if(val_aiu >= 293 && val_aiu <= 337){
                activity.txtDirection.setText("°NW");
            }
            else if(val_aiu >= 248 && val_aiu <= 292){
                activity.txtDirection.setText("°W");
            }

            else if(val_aiu >= 203 && val_aiu <= 247){
                activity.txtDirection.setText("°SW");
            }
            else if(val_aiu >= 158 && val_aiu <= 202){
                activity.txtDirection.setText("°S");
            }
            else if(val_aiu >= 113 && val_aiu <= 157){
                activity.txtDirection.setText("°SE");
            }
            else if(val_aiu >= 68 && val_aiu <= 112){
                activity.txtDirection.setText("°E");
            }
            else if(val_aiu >= 23 && val_aiu <= 67){
                activity.txtDirection.setText("°NE");
            }
            try {
                // A failure here is only printed, so the arrow animation below still runs.
                activity.txtHanding.setText((int)val_aiu + "°");

            } catch (Exception e) {
                e.printStackTrace();
            }
            if(arrowView != null) {
                // Angles are negated so the arrow turns against the device heading, pivoting on
                // its own centre.
                Animation a = new RotateAnimation(-currectAzimuth, -azimuth, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                currectAzimuth = azimuth;
                a.setDuration(500);
                a.setRepeatCount(0);
                a.setFillAfter(true);
                arrowView.startAnimation(a);
                if(isVisibleNedle && (ivNeedle != null)) {
                    Animation b = new RotateAnimation(-currectAzimuth, -azimuth, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    b.setDuration(200);
                    b.setRepeatCount(0);
                    b.setFillAfter(true);
                    this.ivNeedle.startAnimation(b);
                }
            }
        }

        float[] temp = new float[9];
        if(mLastMagnetometerSet && mLastAccelerometerSet) {
            if (SensorManager.getRotationMatrix(temp, null, mLastAccelerometers, mLastMagnetometers)) {
                SensorManager.getOrientation(temp, mOrientation);
                // Bearing from the raw readings, truncated to whole degrees.
                float bearing = (int) Math.toDegrees(mOrientation[0]);
                if(mOnDeviceRotationListener != null) {
                    CompassMapActivity mapActivity = mOnDeviceRotationListener.activity;
                    // The camera follows the device only while the activity's declination is
                    // exactly zero.
                    if (mapActivity.mDeclination == 0) {
                        long currentTime = System.currentTimeMillis();
                        // Updates are limited to one per 150 ms and only when the bearing differs
                        // by more than 1.2 degrees.
                        if (currentTime - mapActivity.mOldTime > 150) {
                            // This compares against the bearing last sent to the camera, so a slow
                            // turn adds up until it passes the threshold.
                            if (Math.abs(mapActivity.mBearing - bearing) > 1.2f) {
                                if (mapActivity.mMap != null) {
                                    mapActivity.mMap.getUiSettings().setCompassEnabled(false);

                                    if (mapActivity.mCurrentLocation != null) {
                                        float defaultZoom = 18.0f;
                                        // The first updates use zoom 18; once the incremented
                                        // count passes 2 it is held at 2 and the map's current
                                        // zoom is kept, so user zooming survives.
                                        if (++mapActivity.countZoom > 2) {
                                            mapActivity.countZoom = 2;
                                            defaultZoom = mapActivity.mMap.getCameraPosition().zoom;
                                        }
                                        LatLng target = new LatLng(mapActivity.mCurrentLocation.getLatitude(), mapActivity.mCurrentLocation.getLongitude());
                                        // Tilt 45 and the device bearing, animated over 150 ms.
                                        mapActivity.mMap.animateCamera(CameraUpdateFactory
                                                .newCameraPosition(new CameraPosition(target, defaultZoom, 45, bearing)), 150, null);
                                    }
                                }
                                // Time and bearing advance even if the map or location is null, so
                                // the throttle still applies.
                                mapActivity.mOldTime = currentTime;
                                mapActivity.mBearing = bearing;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Low-pass-filtered gravity, starting at zero and updated in place on accelerometer events.
     */
    public final float[] mGravity = new float[3];

    public OnDeviceRotationListener mOnDeviceRotationListener;
}
