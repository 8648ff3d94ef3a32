/*
 * Receives the lifecycle events of a full-screen ad and acts on them according to role. Role 1
 * opens the compass map screen when a menu listener is set and preloads the next interstitial.
 * Roles 2 and 3 close the loading dialog, then finish the settings screen or resume the template
 * screen. Any other role clears the app open ad and fetches a new one.
 */
package com.elmelia.gpsmapcamera.cmdcameras.openads_utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elmelia.gpsmapcamera.InstertialUtils.LoadCallback;
import com.elmelia.gpsmapcamera.activities.CompassMapActivity;
import com.elmelia.gpsmapcamera.activities.InterstitialLoadCallback;
import com.elmelia.gpsmapcamera.activities.MainMenuActivity.AdCloseListener;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.activities.TemplateActivity;
import com.elmelia.gpsmapcamera.dialogs.AdLoadingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One class covering several full screen callback roles. Id 1 reports to InstertialUtils.LoadCallback,
 * 2 and 3 to the screen held by an InterstitialLoadCallback, and any other id to AppOpenManager.
 * target must hold the type its id expects.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback
{
  // Selects which of the merged full screen callbacks this instance acts as.
  public final int role;
  /**
   * Typed Object because its class depends on role; each branch casts it.
   */
  public final Object target;

  public FullScreenAdCallback(Object target, int role)
  {
    this.role = role;
    this.target = target;
  }

  @Override
  public final void onAdDismissedFullScreenContent()
  {
    switch (this.role)
    {
    case 1:
    {
      Log.d("TAG", "The ad was dismissed.");
      LoadCallback interstitialCallback = (LoadCallback)this.target;
      // With no menu callback, no activity starts, but the next interstitial is still loaded.
      AdCloseListener menuCallback = interstitialCallback.utils.adCloseListener;
      if (menuCallback != null)
      {
        // The menu listener's activity serves as both the context and the starter of the new
        // screen.
        Context context = menuCallback.activity;
        context.startActivity(new Intent(context, CompassMapActivity.class));
      }
      // The callback's own context, not the menu activity, loads the next ad, so reloading still
      // works when no menu listener is set.
      Context contextWrapper = interstitialCallback.context;
      // Loads a replacement after dismissal so an ad is ready for the next show.
      interstitialCallback.utils.loadInterstitialAds(contextWrapper);
      return;
    }
    case 2:
      // The dialog is dismissed before the screen finishes.
      AdLoadingDialog.DismissDialog();
      ((SettingActivity)((InterstitialLoadCallback)this.target).host).finish();
      return;
    case 3:
      AdLoadingDialog.DismissDialog();
      ((TemplateActivity)((InterstitialLoadCallback)this.target).host).continueExecution();
      return;
    default:
    {
      AppOpenManager appOpenManager = (AppOpenManager)this.target;
      // Clears the spent ad and the static isShowingAd flag before fetchAd. The flag is shared by
      // every AppOpenManager.
      appOpenManager.appOpenAd = null;
      AppOpenManager.isShowingAd = false;
      appOpenManager.fetchAd();
      return;
    }
    }
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError)
  {
    // Ids 2 and 3 take the same exit as on dismissal, so the screen moves on whether or not the ad
    // showed.
    switch (this.role)
    {
    case 1:
      // Role 1 only logs here: it neither clears mInterstitialAd nor starts a reload, unlike on
      // dismissal.
      Log.d("TAG", "The ad failed to show.");
      return;
    case 2:
      AdLoadingDialog.DismissDialog();
      ((SettingActivity)((InterstitialLoadCallback)this.target).host).finish();
      return;
    case 3:
      AdLoadingDialog.DismissDialog();
      ((TemplateActivity)((InterstitialLoadCallback)this.target).host).continueExecution();
      return;
    // The app open role does nothing on failure, so isShowingAd keeps whatever value it had.
    default:
      return;
    }
  }

  @Override
  public final void onAdShowedFullScreenContent()
  {
    switch (this.role)
    {
    case 1:
      ((LoadCallback)this.target).utils.mInterstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      return;
    case 2:
    // Roles 2 and 3 do nothing on show; their work happens on dismissal or failure.
    case 3:
      break;
    default:
      // Set while the app open ad is on screen and cleared again on dismissal.
      AppOpenManager.isShowingAd = true;
      break;
    }
  }
}
