/*
 * Feeds synthetic accelerometer and magnetometer readings to the compass screen, the video screen
 * and the compass map screen, and checks the heading each one shows. setUp registers both sensor
 * types with the shadow sensor manager, so the screens find them and listen. face sends paired
 * readings and drains the looper so the posted view updates land. The map test also seeds a
 * network fix, checks that the camera centres on it and turns with the heading, and walks a full
 * turn to check that the shown number never jumps by more than 10 degrees.
 */
package com.elmelia.gpsmapcamera.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.animation.RotateAnimation;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.activities.CompassActivity;
import com.elmelia.gpsmapcamera.activities.CompassMapActivity;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The heading from the accelerometer and magnetic field on the compass screens and the video
 * screen, read from the device lying flat and facing a given heading.
 */
@RunWith(AppTestRunner.class)
public class CompassTest {
    Context app;
    ShadowSensorManager sensors;
    Sensor accelerometer;
    Sensor magnetometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // All three permissions are granted up front, so the camera, video and location screens
        // can start without prompting.
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    /** The device lies flat, its top turned the given degrees east of north. */
    void face(double degrees, int times) {
        // The horizontal field keeps a strength of 30 and is rotated by the heading: at 0 degrees
        // x is 0 and y is 30, and at 90 degrees x is -30 and y is about 0. Gravity lies wholly on
        // z, which keeps the device flat.
        float x = (float) (-30 * Math.sin(Math.toRadians(degrees))), y = (float) (30 * Math.cos(Math.toRadians(degrees)));
        // Several pairs can be sent in one call so that screens which smooth the heading have time
        // to settle before the looper drains.
        for (int i = 0; i < times; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, -40}).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void compassScreenTurnsTheArrow() {
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertTrue(activity.compassSensor.statusFlag);
        face(90, 1);
        // The half-degree tolerance absorbs float rounding in the sin and cos of the readings.
        assertEquals(90f, activity.currentAzimuth, 0.5f);
        assertTrue(activity.arrowView.getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void videoScreenShowsTheHeading() {
        CameraVideoActivity activity = Robolectric.buildActivity(CameraVideoActivity.class).setup().get();
        face(90, 1);
        // The video screen writes the heading as whole degrees, then the degree sign, then the
        // compass letter.
        assertEquals("90\u00b0 E", activity.mtv_degree.getText().toString());
        assertTrue(activity.arrowView.getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void compassMapCentresOnTheFixAndFollowsTheHeading() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        ActivityController<CompassMapActivity> controller = Robolectric.buildActivity(CompassMapActivity.class).setup();
        CompassMapActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Before any sensor reading arrives, the map camera targets the network fix.
        CameraPosition centred = activity.mMap.getCameraPosition();
        assertEquals(48.8584, centred.target.latitude, 1e-6);
        assertEquals(2.2945, centred.target.longitude, 1e-6);

        // The dial's heading is smoothed, so it settles over a run of readings.
        face(90, 150);
        // The map screen splits the heading across three labels: the bare number, the degree sign
        // with the letter, and the number with the degree sign.
        assertEquals("90", activity.txtNumDirection.getText().toString());
        assertEquals("\u00b0E", activity.txtDirection.getText().toString());
        assertEquals("90\u00b0", activity.txtHanding.getText().toString());
        assertTrue(activity.sensorListenerMaps.arrowView.getAnimation() instanceof RotateAnimation);
        // The map camera turns with the device, tilted, still on the fix.
        CameraPosition turned = activity.mMap.getCameraPosition();
        // The camera bearing follows the heading exactly, at a fixed 45-degree tilt, and stays on
        // the fix.
        assertEquals(90f, turned.bearing, 0f);
        assertEquals(45f, turned.tilt, 0f);
        assertEquals(48.8584, turned.target.latitude, 1e-6);

        // Turning on round through south, west and north, the dial moves a little at a time.
        int shown = 90;
        // Headings from 91 to 450 cover one whole turn; because face uses sin and cos, 450 gives
        // the same readings as 90.
        for (int heading = 91; heading <= 450; heading++) {
            face(heading, 1);
            int now = Integer.parseInt(activity.txtNumDirection.getText().toString());
            int step = Math.abs(now - shown);
            // The step is measured around the circle, so going from 359 to 2 counts as 3 and not
            // 357.
            assertTrue(heading + ": " + shown + " to " + now, Math.min(step, 360 - step) <= 10);
            shown = now;
        }
        // The screen leaves no location listener behind.
        controller.destroy();
        // Destroying the map screen has to remove its location listener, so none is left
        // registered.
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }
}
