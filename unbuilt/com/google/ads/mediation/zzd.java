package com.google.ads.mediation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.android.volley.toolbox.Volley;
import com.elmelia.gpsmapcamera.InstertialUtils.LoadCallback;
import com.elmelia.gpsmapcamera.activities.CompassMapActivity;
import com.elmelia.gpsmapcamera.activities.MainMenuActivity.AdCloseListener;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.activities.SettingActivity$2;
import com.elmelia.gpsmapcamera.activities.TemplateActivity;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.AppOpenManager;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.zzg;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzza;

// Library-internal part of the R8-merged com.google.ads.mediation.zzd, moved out of the build
// unchanged: the mediation adapter's interstitial callback (id 0), which only the Mobile Ads
// SDK's AbstractAdViewAdapter builds. The app's full-screen callbacks (ids 1-4) stay in
// src/main/java/com/google/ads/mediation/zzd.java.

/**
 * One class covering several full screen callback roles. Id 0 reports to a mediation listener, 1
 * to InstertialUtils.LoadCallback, 2 and 3 to screens reached through SettingActivity$2, and any
 * other id to AppOpenManager. zzb must hold the type its id expects.
 */
public final class zzd extends zzg
{
  // Selects which of the merged full screen callbacks this instance acts as.
  public final int role;
  public final Object zzb;

  /**
   * Id 0 reports a shown or dismissed adapter interstitial as opened or closed.
   */
  public zzd(AbstractAdViewAdapter adapter, MediationInterstitialListener listener)
  {
    this.role = 0;
    this.zzb = listener;
  }

  @Override
  public final void onAdDismissedFullScreenContent()
  {
    switch (this.role)
    {
    case 0:
    {
      zzza listener = (zzza)this.zzb;
      zzah.checkMainThread("#008 Must be called on the main UI thread.");
      zzbrt.zze("Adapter called onAdClosed.");
      try
      {
        ((zzbpx)listener.zze).zzf();
      }
      catch (RemoteException e)
      {
        zzbrt.zzl("#007 Could not call remote method.", e);
      }
      return;
    }
    }
  }

  @Override
  public final void onAdShowedFullScreenContent()
  {
    switch (this.role)
    {
    case 0:
    {
      zzza listener = (zzza)this.zzb;
      zzah.checkMainThread("#008 Must be called on the main UI thread.");
      zzbrt.zze("Adapter called onAdOpened.");
      try
      {
        ((zzbpx)listener.zze).zzp();
      }
      catch (RemoteException e)
      {
        zzbrt.zzl("#007 Could not call remote method.", e);
      }
      return;
    }
    }
  }
}
