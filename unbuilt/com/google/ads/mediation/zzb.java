/*
 * Relays banner ad events and app events to the MediationBannerListener. Every method except
 * onAdFailedToLoad casts it to zzza, runs the main-thread check, logs, and calls a method on that
 * listener's zze cast to zzbpx. A RemoteException from that call is logged and swallowed.
 * onAdFailedToLoad hands the error straight to zzza, with no check or log here.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzza;

public final class zzb extends AdListener
  implements AppEventListener, com.google.android.gms.ads.internal.client.zza
{
  /**
   * Cast to zzza in every callback, so a non-null listener that is not a zzza makes each event
   * throw ClassCastException.
   */
  public final MediationBannerListener zzb;

  public zzb(AbstractAdViewAdapter adapter, MediationBannerListener listener)
  {
    this.zzb = listener;
  }

  @Override
  public final void onAdClicked()
  {
    zzza listener = (zzza)this.zzb;
    zzah.checkMainThread("#008 Must be called on the main UI thread.");
    zzbrt.zze("Adapter called onAdClicked.");
    try
    {
      ((zzbpx)listener.zze).zze();
      return;
    }
    catch (RemoteException e)
    {
      // Logged and not rethrown, so a RemoteException from the relay stays here instead of
      // reaching whatever raised the event; the same pattern repeats in each callback below.
      zzbrt.zzl("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdClosed()
  {
    zzza listener = (zzza)this.zzb;
    zzah.checkMainThread("#008 Must be called on the main UI thread.");
    zzbrt.zze("Adapter called onAdClosed.");
    try
    {
      ((zzbpx)listener.zze).zzf();
      return;
    }
    catch (RemoteException e)
    {
      zzbrt.zzl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Unlike the other callbacks, this one adds no thread check or log of its own and leaves both to
   * zzza.
   */
  @Override
  public final void onAdFailedToLoad(LoadAdError error)
  {
    ((zzza)this.zzb).onAdFailedToLoad(error);
  }

  @Override
  public final void onAdLoaded()
  {
    zzza listener = (zzza)this.zzb;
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

  @Override
  public final void onAdOpened()
  {
    zzza listener = (zzza)this.zzb;
    zzah.checkMainThread("#008 Must be called on the main UI thread.");
    zzbrt.zze("Adapter called onAdOpened.");
    try
    {
      ((zzbpx)listener.zze).zzp();
      return;
    }
    catch (RemoteException e)
    {
      zzbrt.zzl("#007 Could not call remote method.", e);
    }
  }

  /**
   * name and data are passed to zzq unchanged, with no null check here.
   */
  @Override
  public final void onAppEvent(String name, String data)
  {
    zzza listener = (zzza)this.zzb;
    zzah.checkMainThread("#008 Must be called on the main UI thread.");
    zzbrt.zze("Adapter called onAppEvent.");
    try
    {
      ((zzbpx)listener.zze).zzq(name, data);
      return;
    }
    catch (RemoteException e)
    {
      zzbrt.zzl("#007 Could not call remote method.", e);
    }
  }
}
