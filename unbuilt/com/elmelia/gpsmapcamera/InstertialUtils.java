/*
 * Starts the Mobile Ads SDK at most once and then always asks for an interstitial ad. init takes
 * the settings object from DatabaseConfiguration.zzf and first checks its flags under the
 * sqliteOpenHelperFactory lock. It queues a new InitializationListener behind a start already
 * under way, takes the zze path, or marks the start and queues the listener itself. Only the
 * caller that marks the start checks the context. Still holding the name lock, that caller runs
 * zzA, registers objects on migrationContainer and then chooses where zzz or a zzec task runs.
 */
package com.elmelia.gpsmapcamera;

import android.content.Context;
import android.os.RemoteException;

import androidx.room.DatabaseConfiguration;

import com.elmelia.gpsmapcamera.activities.MainMenuActivity.AdCloseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.client.zzec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.dynamic.zaa;
import com.google.android.gms.internal.ads.zzbco;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzdwg;

import java.util.ArrayList;
// Library-internal part of com.elmelia.gpsmapcamera.InstertialUtils, moved out of the build
// unchanged: the body of init as R8 left it, with the Mobile Ads SDK's MobileAds.initialize
// inlined (DatabaseConfiguration is the SDK's settings manager merged under a Room name). The app
// now calls MobileAds.initialize(ctx, new InitializationListener()), then loadInterstitialAds.
public final class InstertialUtils {

    /**
     * Only the first call needs a non-null applicationContext, because later calls leave the flag
     * block early and read the context only when they pass it to loadInterstitialAds.
     */
    public final void init(Context applicationContext) {

        // Initialize the Google Mobile Ads SDK.
        InitializationListener listener = new InitializationListener();
        // The started flag, the listener list and both locks used below are fields of this object,
        // so concurrent calls coordinate only through the instance zzf returns.
        DatabaseConfiguration configuration = DatabaseConfiguration.zzf();
        // This lock guards only the flag checks, and setup below holds name instead, so a second
        // caller can queue its listener while the first is still inside setup.
        Object lock = configuration.sqliteOpenHelperFactory;
        initialize:
        {
            // The started flag is checked and set under one lock, so when init runs concurrently
            // only one caller starts initialization and the others just queue their listener.
            synchronized (lock) {
                // Initialization already started: only register the listener.
                if (configuration.requireMigration) {
                    ((ArrayList) configuration.context).add(listener);
                    // Leaving the block skips initialization but still reaches
                    // loadInterstitialAds, so every init call requests an ad.
                    break initialize;
                }
                // This is reached only while requireMigration is false, and it calls zze without
                // adding the new listener to the list.
                if (configuration.allowDestructiveMigrationOnDowngrade) {
                    configuration.zze();
                    break initialize;
                }
                // This is set before the null check below. A null context therefore throws only
                // once, and later calls take the early path above.
                configuration.requireMigration = true;
                ((ArrayList) configuration.context).add(listener);
            }
            // The listener is queued before this check, so when the check throws, that listener
            // stays in the list.
            if (applicationContext == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // The lock is held through the thread choice, so a zzz run on the calling thread
            // finishes before another caller can take it.
            synchronized (configuration.name) {
                try {
                    // A RemoteException is logged and not rethrown, so zzbdc.zza and the thread
                    // choice below still run.
                    configuration.zzA(applicationContext);
                    ((zzco) configuration.migrationContainer).zzs(new zzdwg(configuration, 1));
                    ((zzco) configuration.migrationContainer).zzo(new zzbpo());
                } catch (RemoteException e) {
                    zzbrt.zzk("MobileAdsSettingManager initialization failed", e);
                }
                // This call sits outside the try, so anything it throws leaves init before
                // loadInterstitialAds.
                zzbdc.zza(applicationContext);
                // Run the initialization on a background thread or on the calling thread.
                chooseThread:
                {
                    // The background path on zzcbc.zza needs both zzbet.zza and the zzks setting.
                    // If either is false, the zzbet.zzb test below decides.
                    if ((Boolean) zzbet.zza.zze()) {
                        zzbco flag = zzbdc.zzks;
                        if ((Boolean) zzba.zza.zzd.zza(flag)) {
                            zzbrt.zze("Initializing on bg thread");
                            // The break skips the zzbet.zzb test, so only one task is started.
                            zzcbc.zza.execute(new zzec(configuration, applicationContext, 0));
                            break chooseThread;
                        }
                    }
                    // For example, with zzbet.zza false, zzbet.zzb true and zzks true, a mode 1
                    // zzec goes to zzcbc.zzb. With zzks false, zzz runs here instead.
                    if ((Boolean) zzbet.zzb.zze()) {
                        zzbco flag = zzbdc.zzks;
                        if ((Boolean) zzba.zza.zzd.zza(flag)) {
                            // This is the only path that logs nothing before starting.
                            zzcbc.zzb.execute(new zzec(configuration, applicationContext, 1));
                        } else {
                            zzbrt.zze("Initializing on calling thread");
                            configuration.zzz(applicationContext);
                        }
                    } else {
                        zzbrt.zze("Initializing on calling thread");
                        configuration.zzz(applicationContext);
                    }
                }
            }
        }
        // This is reached on every path, including when initialization had already started.
        loadInterstitialAds(applicationContext);
    }
}
