/*
 * Routes the result of an interstitial ad load back to the activity that asked for it, with kind
 * choosing how the host is treated: 0 casts it to SettingActivity, and any other value casts it to
 * TemplateActivity. On failure the shared loading dialog is closed and the host either finishes or
 * calls continueExecution. On success the ad is put on the host and shown at once.
 */
package com.elmelia.gpsmapcamera.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.FullScreenAdCallback;
import com.elmelia.gpsmapcamera.dialogs.AdLoadingDialog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Public so that the FullScreenAdCallback given this object can reach the host.
     */
    public final AppCompatActivity host;
    // 0: host is a SettingActivity, otherwise a TemplateActivity
    public final int kind;

    public InterstitialLoadCallback(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Any non-zero kind needs a TemplateActivity host; another host type would fail the cast
        // with a ClassCastException.
        switch (kind) {
            case 0: {
                // Closes the dialog that SettingActivity.goBackToMain opened before loading, so
                // the activity does not finish with it still on screen.
                AdLoadingDialog.DismissDialog();
                SettingActivity act = (SettingActivity) this.host;
                act.finish();
                return;
            }
            default: {
                AdLoadingDialog.DismissDialog();
                TemplateActivity act = (TemplateActivity) this.host;
                act.continueExecution();
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // On success the ad is stored on the host before it is shown. It gets a
        // FullScreenAdCallback built with 2 or 3 depending on kind.
        switch (kind) {
            case 0: {
                SettingActivity act = (SettingActivity) this.host;
                act.interstitialAd = interstitialAd;
                // Passes this callback object rather than the activity, so the full-screen
                // callback can read both host and kind.
                act.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this,2));
                act.interstitialAd.show(act);
                return;

            }
            default: {
                TemplateActivity act = (TemplateActivity) this.host;
                act.interstitialAd = interstitialAd;
                act.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this,3));
                act.interstitialAd.show(act);
            }
        }

    }

}
