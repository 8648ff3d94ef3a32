/*
 * Keeps fourteen web-view build parameters in untyped public fields and, when zza_4 runs, casts
 * them back and builds a zzcho web view wrapped in zzchk, with a zzchz web view client and a zzcgu
 * chrome client attached to the wrapper. The zzp and zzq flags are also read by zze, which casts a
 * listener's zzf to this class to decide whether clicks and impressions are forwarded.
 */
package com.google.ads.mediation;

import android.content.Context;
import android.net.TrafficStats;

import androidx.work.impl.OperationImpl;

import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzayp;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcgu;
import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.ads.zzcho;
import com.google.android.gms.internal.ads.zzchz;
import com.google.android.gms.internal.ads.zzcij;
import com.google.android.gms.internal.ads.zzdkd;
import com.google.android.gms.internal.ads.zzefa;
import com.google.android.gms.internal.ads.zzfdu;
import com.google.android.gms.internal.ads.zzfdy;
import com.google.android.gms.internal.ads.zzfuo;
import com.google.android.gms.internal.ads.zzzs;

public final class zza
  implements zzfuo
{
  /**
   * Each field is cast back in zza_4, so a value stored under the wrong type fails with
   * ClassCastException only when the web view is built, not at construction.
   */
  public Object zzc;
  public Object zze;
  public String zza$1;
  /**
   * zzp holds overrideImpressionRecording and zzq holds overrideClickHandling; in zza_4, zzp goes
   * to the web view and zzq only to the web view client.
   */
  public boolean zzp;
  public boolean zzq;
  public Object zzf;
  public Object zzh;
  public Object zzi;
  public Object zzb;
  public Object zzd;
  public Object zzg;
  public Object zzj;
  public Object zzn;
  public Object zzo;

  public zza(Context context, zzzs adSize, String baseUrl, boolean overrideImpressionRecording, boolean overrideClickHandling, zzasi adRequest, zzbee adConfig, zzcbt webViewParams, zzdkd loadConfig, OperationImpl operationImpl, zzayp adContentConfig, zzfdu adSettings, zzfdy adWebSettings, zzefa webClientConfig)
  {
    this.zzc = context;
    this.zze = adSize;
    this.zza$1 = baseUrl;
    this.zzp = overrideImpressionRecording;
    this.zzq = overrideClickHandling;
    this.zzf = adRequest;
    this.zzh = adConfig;
    this.zzi = webViewParams;
    this.zzb = loadConfig;
    this.zzd = operationImpl;
    this.zzg = adContentConfig;
    this.zzj = adSettings;
    this.zzn = adWebSettings;
    this.zzo = webClientConfig;
  }

  /**
   * Leaves every reference null and both flags false; zza_4 would then pass those nulls to the
   * constructors it calls.
   */
  public zza()
  {
  }

  @Override
  public Object zza_4()
  {
    zzzs adSize = (zzzs)this.zze;
    String baseUrl = this.zza$1;
    boolean overrideImpressionRecording = this.zzp;
    zzayp adContentConfig = (zzayp)this.zzg;
    boolean overrideClickHandling = this.zzq;
    zzasi adRequest = (zzasi)this.zzf;
    zzbee adConfig = (zzbee)this.zzh;
    zzdkd loadConfig = (zzdkd)this.zzb;
    zzfdu adSettings = (zzfdu)this.zzj;
    Context context = (Context)this.zzc;
    zzcbt webViewParams = (zzcbt)this.zzi;
    OperationImpl operationImpl = (OperationImpl)this.zzd;
    zzfdy adWebSettings = (zzfdy)this.zzn;
    zzefa webClientConfig = (zzefa)this.zzo;
    // Network traffic of this thread is tagged while the web view is built.
    try
    {
      // The tag is set inside the try so the finally clears it even if a constructor throws, which
      // keeps the tag off later traffic on the same thread.
      TrafficStats.setThreadStatsTag(264);
      zzcij webViewContext = new zzcij(context);
      webViewContext.setBaseContext(context);
      zzcho webView = new zzcho(webViewContext, adSize, baseUrl, overrideImpressionRecording, adRequest, adConfig, webViewParams, loadConfig, operationImpl, adContentConfig, adSettings, adWebSettings);
      zzchk webViewWrapper = new zzchk(webView);
      // The click flag and webClientConfig reach only this client, not zzcho; both clients are
      // attached before the wrapper is returned, so the caller receives it fully configured.
      webViewWrapper.setWebViewClient(new zzchz(webViewWrapper, adContentConfig, overrideClickHandling, webClientConfig));
      webViewWrapper.setWebChromeClient(new zzcgu(webViewWrapper));
      return webViewWrapper;
    }
    finally
    {
      TrafficStats.clearThreadStatsTag();
    }
  }
}
