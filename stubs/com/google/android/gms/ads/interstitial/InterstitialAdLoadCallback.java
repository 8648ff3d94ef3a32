// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback: receives the loaded InterstitialAd
// (or the LoadAdError of a failed load).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
