/*
 * Process-wide startup. Once the base Application setup is done, it forces the light theme,
 * initializes the shared InstertialUtils instance with this application, and constructs an
 * AppOpenManager with it. Both run before any activity is created.
 */
package com.elmelia.gpsmapcamera.cmdcameras;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.elmelia.gpsmapcamera.InstertialUtils;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.AppOpenManager;

public class OpenCameraApplication extends Application {
    @Override
    public final void onCreate() {
        Log.d("OpenCameraApplication", "onCreate");
        super.onCreate();
        // Forces the light theme; setDefaultNightMode also reapplies it to delegates already alive.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        InstertialUtils sharedInstance = InstertialUtils.getShareInstance();
        sharedInstance.init(this);
        new AppOpenManager(this);
    }
}
