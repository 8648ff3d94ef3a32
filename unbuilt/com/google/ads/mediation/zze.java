/*
 * Serves two roles chosen by the constructor. In role 0 it relays native ad events from the
 * adapter to a MediationNativeListener used as zzza, and clicks and impressions are gated by
 * override flags. In role 1 it reacts only to load failures: it turns the error into a message
 * with zzdxh.zzl and passes that message, with the ad unit id, to the loader's zzm. Every other
 * callback returns without acting in role 1, and onAdLoaded does nothing in either role.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzdxh;
import com.google.android.gms.internal.ads.zzelv;
import com.google.android.gms.internal.ads.zzza;

public final class zze extends AdListener
{
  // 0: forwards native ad events to the mediation listener, 1: reports load failures.
  public final int role;
  /**
   * What these fields hold depends on role: zza is the adapter or the ad unit id string, and zzb
   * is the listener or the zzdxh loader, so each cast must match the role.
   */
  public final Object zza;
  public final Object zzb;

  public zze(AbstractAdViewAdapter adapter, MediationNativeListener listener)
  {
    this.role = 0;
    this.zza = adapter;
    this.zzb = listener;
  }

  public zze(zzdxh loader, String adUnitId)
  {
    this.role = 1;
    this.zzb = loader;
    this.zza = adUnitId;
  }

  private final void onAdLoaded$com$google$ads$mediation$zze()
  {
  }

  @Override
  public void onAdClicked()
  {
    // Any role other than 0 does nothing.
    switch (this.role)
    {
    case 0:
    {
      zzza listener = (zzza)this.zzb;
      zzah.checkMainThread("#008 Must be called on the main UI thread.");
      zza overrideSettings = (zza)listener.zzf;
      // When zzg is set, the click is forwarded unconditionally; otherwise zzf must be a zza with
      // zzq true. Example: if zzg is null and zzq is false, the refusal is logged and the method
      // returns without calling zze().
      if ((zzelv)listener.zzg == null)
      {
        if (overrideSettings == null)
        {
          // With neither zzg nor zzf set, an error is logged with no exception and nothing is
          // forwarded.
          zzbrt.zzl("#007 Could not call remote method.", null);
          return;
        }
        if (!overrideSettings.zzq)
        {
          zzbrt.zze("Could not call onAdClicked since setOverrideClickHandling is not set to true");
          return;
        }
      }
      zzbrt.zze("Adapter called onAdClicked.");
      try
      {
        ((zzbpx)listener.zze).zze();
      }
      catch (RemoteException e)
      {
        zzbrt.zzl("#007 Could not call remote method.", e);
      }
      return;
    }
    default:
      return;
    }
  }

  @Override
  public void onAdClosed()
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
    default:
      return;
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error)
  {
    switch (this.role)
    {
    case 0:
      ((zzza)this.zzb).onAdFailedToLoad$2(error);
      return;
    default:
    {
      String message = zzdxh.zzl(error);
      ((zzdxh)this.zzb).zzm(message, (String)this.zza);
      return;
    }
    }
  }

  @Override
  public void onAdImpression()
  {
    switch (this.role)
    {
    case 0:
    {
      zzza listener = (zzza)this.zzb;
      zzah.checkMainThread("#008 Must be called on the main UI thread.");
      zza overrideSettings = (zza)listener.zzf;
      // Uses the same gate as onAdClicked, but keyed on zzp, the impression-recording flag.
      if ((zzelv)listener.zzg == null)
      {
        if (overrideSettings == null)
        {
          zzbrt.zzl("#007 Could not call remote method.", null);
          return;
        }
        if (!overrideSettings.zzp)
        {
          zzbrt.zze("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
          return;
        }
      }
      zzbrt.zze("Adapter called onAdImpression.");
      try
      {
        ((zzbpx)listener.zze).zzm();
      }
      catch (RemoteException e)
      {
        zzbrt.zzl("#007 Could not call remote method.", e);
      }
      return;
    }
    default:
      return;
    }
  }

  @Override
  public void onAdLoaded()
  {
  }

  @Override
  public void onAdOpened()
  {
    // Like closing, opening is forwarded in role 0 without any override gate.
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
    default:
      return;
    }
  }
}
