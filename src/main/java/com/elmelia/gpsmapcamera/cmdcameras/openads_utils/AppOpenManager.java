/*
 * Loads and shows a Google Mobile Ads app-open ad each time the app process comes to the
 * foreground. The constructor subscribes to activity callbacks and to the process lifecycle. The
 * activity callbacks keep currentActivity set to the latest started or resumed activity. The
 * process lifecycle's ON_START calls showAdIfAvailable, which shows the cached ad over the current
 * activity when it is under four hours old. Otherwise it calls fetchAd, whose callback stores the
 * next ad and its load time.
 */
package com.elmelia.gpsmapcamera.cmdcameras.openads_utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CompassMapActivity;
import com.elmelia.gpsmapcamera.activities.MainMenuActivity;
import com.elmelia.gpsmapcamera.activities.SplashActivity;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.OpenCameraApplication;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static and public; while true, showAdIfAvailable does not show and calls fetchAd instead.
     */
    public static boolean isShowingAd = false;

    /**
     * When false, showAdIfAvailable returns with no show and no fetch.
     */
    public static boolean isShowOpen = true;
    public AppOpenAd appOpenAd = null;
   public   AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final OpenCameraApplication myApplication;

    public Activity currentActivity;

    /**
     * Epoch milliseconds of the last load; the four-hour window is 1000*60*60*4 = 14,400,000 ms,
     * so an ad loaded three hours ago (10,800,000 ms) is still used.
     */
    public long loadTime = 0;

    /** Constructor. */
    public AppOpenManager(OpenCameraApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner fires ON_START when the app as a whole returns to the foreground,
        // not on each switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @SuppressLint("LongLogTag")
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (appOpenAd != null && new Date().getTime() - loadTime < (1000 * 60 * 60 * 4)) {
            // A null ad, or one four hours old or more, falls through to a new load.
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // Failure leaves appOpenAd and loadTime as they were, so a later
                        // showAdIfAvailable fails its check and fetches again.
                        Log.e("TAG", "onAdFailedToLoad: "+loadAdError.getMessage()+" "+loadAdError.hashCode());
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                myApplication, "ca-app-pub-0000000000000000/0000000000", request, loadCallback);


    }


    public void showAdIfAvailable() {

        MySharedPreferences multiRoleDelegate=new MySharedPreferences(currentActivity);
        boolean is_pur=multiRoleDelegate.getBoolean (currentActivity, "isPurcheshOrNot", false);

        // Returns with no fetch when check_internet reports false, isShowOpen is off, or the
        // stored purchase flag is true.
        if (!HelperClass.check_internet(currentActivity)||!isShowOpen || is_pur){
            return;
        }

        if (currentActivity instanceof SplashActivity) {

            return;
        }

        // Only these three screens show or fetch; any other activity, like SplashActivity above,
        // leads to no show and no fetch.
        if (currentActivity instanceof MainMenuActivity
                || currentActivity instanceof CompassMapActivity || currentActivity instanceof CameraActivity)
        {
            // Show only if no ad is showing and the loaded ad is less than four hours old.
            if (!isShowingAd && appOpenAd != null &&(new Date()).getTime() - loadTime < (1000 * 60 * 60 * 4)) {
                Log.d(LOG_TAG, "Will show ad.");
                appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 4));
                appOpenAd.show(currentActivity);
            } else {
                Log.d(LOG_TAG, "Can not show ad.");
                // With an ad on screen and a fresh cached ad, fetchAd returns at once, so no
                // second load starts.
                fetchAd();
            }

        }


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
      showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {

        currentActivity = null;
    }
}
