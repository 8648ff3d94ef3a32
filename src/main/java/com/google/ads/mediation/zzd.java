package com.google.ads.mediation;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elmelia.gpsmapcamera.dialogs.AdLoadingDialog;
import com.elmelia.gpsmapcamera.InstertialUtils$1;
import com.elmelia.gpsmapcamera.activities.CompassMapActivity;
import com.elmelia.gpsmapcamera.activities.InterstitialLoadCallback;
import com.elmelia.gpsmapcamera.activities.MainMenuActivity$2;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.activities.TemplateActivity;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One class covering several full screen callback roles. Id 1 reports to InstertialUtils$1, 2 and
 * 3 to the screen held by an InterstitialLoadCallback, and any other id to AppOpenManager. zzb must
 * hold the type its id expects.
 */
public final class zzd extends FullScreenContentCallback
{
  // Selects which of the merged full screen callbacks this instance acts as.
  public final int $r8$classId;
  public final Object zzb;

  public zzd(Object target, int classId)
  {
    this.$r8$classId = classId;
    this.zzb = target;
  }

  private final void onAdFailedToShowFullScreenContent$com$elmelia$gpsmapcamera$cmdcameras$openads_utils$AppOpenManager$2()
  {
  }

  private final void onAdShowedFullScreenContent$com$elmelia$gpsmapcamera$activities$SettingActivity$2$1()
  {
  }

  private final void onAdShowedFullScreenContent$com$elmelia$gpsmapcamera$activities$TemplateActivity$4$1()
  {
  }

  @Override
  public final void onAdDismissedFullScreenContent()
  {
    switch (this.$r8$classId)
    {
    case 1:
    {
      Log.d("TAG", "The ad was dismissed.");
      InstertialUtils$1 interstitialCallback = (InstertialUtils$1)this.zzb;
      // With no menu callback, no activity starts, but the next interstitial is still loaded.
      MainMenuActivity$2 menuCallback = interstitialCallback.utils.adCloseListener;
      if (menuCallback != null)
      {
        Context context = menuCallback.this$0;
        context.startActivity(new Intent(context, CompassMapActivity.class));
      }
      Context contextWrapper = interstitialCallback.context;
      // Loads a replacement after dismissal so an ad is ready for the next show.
      interstitialCallback.utils.loadInterstitialAds(contextWrapper);
      return;
    }
    case 2:
      // The dialog is dismissed before the screen finishes.
      AdLoadingDialog.DismissDialog();
      ((SettingActivity)((InterstitialLoadCallback)this.zzb).host).finish();
      return;
    case 3:
      AdLoadingDialog.DismissDialog();
      ((TemplateActivity)((InterstitialLoadCallback)this.zzb).host).continueExecution();
      return;
    default:
    {
      AppOpenManager appOpenManager = (AppOpenManager)this.zzb;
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
    switch (this.$r8$classId)
    {
    case 1:
      Log.d("TAG", "The ad failed to show.");
      return;
    case 2:
      AdLoadingDialog.DismissDialog();
      ((SettingActivity)((InterstitialLoadCallback)this.zzb).host).finish();
      return;
    case 3:
      AdLoadingDialog.DismissDialog();
      ((TemplateActivity)((InterstitialLoadCallback)this.zzb).host).continueExecution();
      return;
    default:
      return;
    }
  }

  @Override
  public final void onAdShowedFullScreenContent()
  {
    switch (this.$r8$classId)
    {
    case 1:
      ((InstertialUtils$1)this.zzb).utils.mInterstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      return;
    case 2:
    case 3:
      break;
    default:
      // Set while the app open ad is on screen and cleared again on dismissal.
      AppOpenManager.isShowingAd = true;
      break;
    }
  }
}
