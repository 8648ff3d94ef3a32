/*
 * Keeps one shared holder for a Google Mobile Ads interstitial. init starts the SDK and asks for
 * an ad, and the load callback stores the ad it gets back in mInterstitialAd. A failed load clears
 * that field and asks once more, gated by the isLoad flag kept on the instance, so a second
 * failure makes no further attempt. loadInterstitialAds does nothing while an ad is held, so the
 * field has to be null before another ad can be requested.
 */
package com.elmelia.gpsmapcamera;

import android.content.Context;

import com.elmelia.gpsmapcamera.activities.MainMenuActivity.AdCloseListener;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.FullScreenAdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InstertialUtils {

    /**
     * Created on the first getShareInstance call and returned by every later call, so all callers
     * that go through it share the same ad and flags.
     */
    public static InstertialUtils shareInstance = null;
    public AdCloseListener adCloseListener;
    public InterstitialAd mInterstitialAd;
    /**
     * Starts true and is set false by the first failed load, so the instance gets at most one
     * automatic retry; nothing here sets it back to true.
     */
    public boolean isLoad = true;

    public static InstertialUtils getShareInstance() {
        if (shareInstance == null) {
            shareInstance = new InstertialUtils();
        }
        return shareInstance;
    }

    public final void init(Context applicationContext) {

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(applicationContext, new InitializationListener());
        // Every init call requests an ad.
        loadInterstitialAds(applicationContext);
    }


    public final void loadInterstitialAds(Context context) {
        // A held ad blocks new requests, so repeated calls before the ad is cleared send nothing.
        if (mInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                    new LoadCallback(this, context));

        }
    }

    /**
     * Keeps the utils and context it was made with, so that a failure can call loadInterstitialAds
     * again on the same instance with the same context.
     */
    public static final class LoadCallback extends InterstitialAdLoadCallback {
        public final InstertialUtils utils;
        public final Context context;

        public LoadCallback(InstertialUtils utils, Context context) {
            super();
            this.utils = utils;
            this.context = context;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            InstertialUtils utils = this.utils;
            // Cleared before the retry so that loadInterstitialAds passes its null check and
            // actually sends a new request.
            utils.mInterstitialAd = null;
            // Retry loading only once.
            if (utils.isLoad) {
                utils.isLoad = false;
                utils.loadInterstitialAds(this.context);
            }
        }

        @Override
        public final void onAdLoaded(InterstitialAd interstitialAd) {
            // The next request is blocked by the null check in loadInterstitialAds until something
            // clears this field again.
            utils.mInterstitialAd = interstitialAd;
            utils.mInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
        }
    }

    /**
     * init registers an instance of it with MobileAds.initialize; it does nothing on completion.
     */
    public static final class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
