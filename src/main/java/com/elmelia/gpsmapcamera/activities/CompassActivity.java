/*
 * Connects a CompassSensor to the compass arrow view and ties its sensor listening to the activity
 * lifecycle. onCreate builds the sensor object and records whether a sensor was found; onStart and
 * onResume call start(), and onPause and onStop unregister it from its sensor manager.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

public class CompassActivity extends AppCompatActivity {
    public float currentAzimuth;
    public ImageView arrowView;
    public CompassSensor compassSensor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cameranew);

        arrowView = findViewById(R.id.img_compass);

        compassSensor = new CompassSensor(this);
        compassSensor.listener = new MySharedPreferences(this, 7);
        // statusFlag ends true only when the sensor object found a sensor, that is, when msensor
        // is non-null.
        compassSensor.statusFlag=false;
        if (compassSensor.msensor!= null)
            compassSensor.statusFlag = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the sensor object once the activity is destroyed.
        compassSensor = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        compassSensor.sensorManager.unregisterListener(compassSensor);
    }

    @Override
    public final void onResume() {
        super.onResume();
        compassSensor.start();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("CompassTag", "start compass");
        compassSensor.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("CompassTag", "stop compass");
        compassSensor.sensorManager.unregisterListener(compassSensor);
    }

}
