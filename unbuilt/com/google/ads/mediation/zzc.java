/*
 * Handles the result of an interstitial load. On success it stores the ad on the adapter, attaches
 * a zzd full-screen callback built from the same adapter and listener, and reports the load
 * through zzza's zzbpx, with the main-thread check and RemoteException logging. On failure it
 * hands the error to zzza.onAdFailedToLoad$1.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd$AppOpenAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzza;

public final class zzc extends AppOpenAd$AppOpenAdLoadCallback
{
  public final AbstractAdViewAdapter zza;
  public final MediationInterstitialListener zzb;

  public zzc(AbstractAdViewAdapter adapter, MediationInterstitialListener listener)
  {
    this.zza = adapter;
    this.zzb = listener;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error)
  {
    ((zzza)this.zzb).onAdFailedToLoad$1(error);
  }

  @Override
  public final void onAdLoaded(Object ad)
  {
    // The callback passes the ad as Object and it is cast to InterstitialAd, so any other ad type
    // throws here.
    InterstitialAd interstitialAd = (InterstitialAd)ad;
    AbstractAdViewAdapter adapter = this.zza;
    // The ad is stored and given its callback before the load is reported, so the adapter already
    // holds it when the listener hears of it.
    adapter.mInterstitialAd = interstitialAd;
    MediationInterstitialListener mediationListener = this.zzb;
    interstitialAd.setFullScreenContentCallback(new zzd(adapter, mediationListener));
    zzza listener = (zzza)mediationListener;
    zzah.checkMainThread("#008 Must be called on the main UI thread.");
    zzbrt.zze("Adapter called onAdLoaded.");
    try
    {
      ((zzbpx)listener.zze).zzo();
      return;
    }
    catch (RemoteException e)
    {
      zzbrt.zzl("#007 Could not call remote method.", e);
    }
  }
}
