package com.elmelia.gpsmapcamera;

import android.content.Context;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.FullScreenAdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Receives the result of loadInterstitialAds and writes it to the shared utils object, not to a
 * field of its own.
 */
public final class InstertialUtils$1 extends InterstitialAdLoadCallback {
    public final InstertialUtils utils;
    public final Context context;

    public InstertialUtils$1(InstertialUtils utils, Context context) {
        super();
        this.utils = utils;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InstertialUtils utils = this.utils;
        // Clearing the ad first is what lets the retry pass the null check in loadInterstitialAds.
        utils.mInterstitialAd = null;
        // Retry loading only once.
        if (utils.isLoad) {
            utils.isLoad = false;
            utils.loadInterstitialAds(this.context);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        utils.mInterstitialAd = interstitialAd;
        utils.mInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
    }
}
