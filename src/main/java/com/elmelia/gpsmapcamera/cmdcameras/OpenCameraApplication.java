package com.elmelia.gpsmapcamera.cmdcameras;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.AppOpenManager;
import com.google.android.gms.tasks.zzr;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class OpenCameraApplication extends Application {
    @Override
    public final void onCreate() {
        Log.d("OpenCameraApplication", "onCreate");
        super.onCreate();
        // Forces the light theme (1 is MODE_NIGHT_NO) and reapplies it to delegates already alive.
        // The lock is held while walking the weak references, and cleared ones are skipped.
        if (AppCompatDelegate.sDefaultNightMode != 1) {
            AppCompatDelegate.sDefaultNightMode = 1;
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                Iterator it = AppCompatDelegate.sActivityDelegates.iterator();
                while (it.hasNext()) {
                    AppCompatDelegate appCompatDelegate = (AppCompatDelegate) ((WeakReference) it.next()).get();
                    if (appCompatDelegate != null) {
                        ((AppCompatDelegateImpl) appCompatDelegate).applyDayNight(true);
                    }
                }
            }
        }
        // The shared instance is created only once; later onCreate calls reuse it.
        if (zzr.shareInstance == null) {
            zzr instance = new zzr(3);
            instance.zzc = true;
            zzr.shareInstance = instance;
        }
        zzr sharedInstance = zzr.shareInstance;
        sharedInstance.init(this);
        new AppOpenManager(this);
    }
}
