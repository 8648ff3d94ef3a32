// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: the shown / dismissed / failed-to-show
// events of an interstitial or app-open ad; every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
