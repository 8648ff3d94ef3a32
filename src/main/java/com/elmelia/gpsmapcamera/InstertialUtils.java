package com.elmelia.gpsmapcamera;

import android.content.Context;

import com.elmelia.gpsmapcamera.activities.MainMenuActivity.AdCloseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds at most one interstitial ad. mInterstitialAd stays null until a load succeeds and is set
 * back to null when a load fails.
 */
public final class InstertialUtils {

    public static InstertialUtils shareInstance = null;
    public AdCloseListener adCloseListener;
    public InterstitialAd mInterstitialAd;
    /**
     * The failure callback clears this flag, so only the first failed load ever triggers a retry.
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
        MobileAds.initialize(applicationContext, new InstertialUtils$2());
        // Every init call requests an ad.
        loadInterstitialAds(applicationContext);
    }


    /**
     * Does nothing while an ad is held. The held ad must be set back to null before another
     * request can be made.
     */
    public final void loadInterstitialAds(Context context) {
        if (mInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                    new InstertialUtils$1(this, context));

        }
    }


}
