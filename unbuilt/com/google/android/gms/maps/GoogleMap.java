/*
 * Holds two untyped fields, zza and zzb, whose meaning depends on which constructor built the
 * instance. Each method casts them to the types it needs, so calling a method on an instance built
 * for another role can fail with ClassCastException. The map methods treat zza as a zzg delegate:
 * each builds a Parcel with zza(), writes its arguments, sends it with a numeric code through zzH
 * (which returns a reply) or zzc, and rethrows RemoteException as the unchecked StartupException.
 * Other methods use the pair as a context and config for a data source, a media encoder engine, a
 * task owner with its completion source, a zzyf queue, or media-event listeners.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Pair;

import androidx.startup.StartupException;

import com.android.volley.toolbox.Volley$1;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcig;
import com.google.android.gms.internal.ads.zzeq;
import com.google.android.gms.internal.ads.zzfaq;
import com.google.android.gms.internal.ads.zzfo;
import com.google.android.gms.internal.ads.zzfs;
import com.google.android.gms.internal.ads.zzfsz;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zzgp;
import com.google.android.gms.internal.ads.zzgq;
import com.google.android.gms.internal.ads.zzgx;
import com.google.android.gms.internal.ads.zzhd;
import com.google.android.gms.internal.ads.zzhm;
import com.google.android.gms.internal.ads.zzle;
import com.google.android.gms.internal.ads.zzli;
import com.google.android.gms.internal.ads.zzlj;
import com.google.android.gms.internal.ads.zzlp;
import com.google.android.gms.internal.ads.zzlr;
import com.google.android.gms.internal.ads.zzrd;
import com.google.android.gms.internal.ads.zzrm;
import com.google.android.gms.internal.ads.zzub;
import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuk;
import com.google.android.gms.internal.ads.zzuo;
import com.google.android.gms.internal.ads.zzus;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzyf;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.internal.zzby;
import com.google.android.gms.maps.internal.zzg;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.otaliastudios.cameraview.video.encoding.MediaEncoderEngine;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Cache$1;

public final class GoogleMap implements zzcig, zzgax, OnCompleteListener, zzgp, zzuu, zzrm {
    public final Object zza;
    public Object zzb;

    /**
     * Keeps the application context rather than the passed context, with a new zzrd(5) as config.
     * zza_8 later reads both fields.
     */
    public GoogleMap(Context context) {
        zzrd config = new zzrd(5);
        zza = context.getApplicationContext();
        zzb = config;
    }

    public GoogleMap(Object first, Object second) {
        this.zza = first;
        this.zzb = second;
    }

    /**
     * checkNotNull rejects a null delegate. zzb stays null here, which getUiSettings uses as its
     * "not yet fetched" marker.
     */
    public GoogleMap(zzg delegate) {
        com.google.android.gms.common.internal.zzah.checkNotNull(delegate);
        this.zza = delegate;
    }

    /**
     * isStarted reads the engine back from zzb. zza gets a fresh, empty HashMap.
     */
    public GoogleMap(MediaEncoderEngine mediaEncoderEngine) {
        this.zzb = mediaEncoderEngine;
        this.zza = new HashMap();
    }

    /**
     * The order is swapped compared with the two-argument constructor: first goes to zzb and
     * second to zza. The boolean only selects this overload and is never read.
     */
    public GoogleMap(Object first, Object second, boolean reversed) {
        this.zzb = first;
        this.zza = second;
    }

    public final void addMarker(MarkerOptions markerOptions) {
        try {
            zaa delegate = (zzg) this.zza;
            Parcel data = delegate.zza();
            zzc.zzd(data, markerOptions);
            // Code 11 uses zzH because a reply is needed. A marker binder is read from that reply
            // before it is recycled.
            Parcel reply = delegate.zzH(data, 11);
            IBinder binder = reply.readStrongBinder();
            int i = zzw.$r8$clinit;
            zzx marker = null;
            if (binder != null) {
                // A binder living in this process returns its local interface here, so only a zzx
                // found that way is taken. Otherwise marker stays null.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (queryLocalInterface instanceof zzx) {
                    marker = (zzx) queryLocalInterface;
                }
            }
            reply.recycle();
        } catch (RemoteException e) {
            // Wrapping the checked RemoteException lets map calls be made without a try block.
            // Every delegate call in this class does the same.
            throw new StartupException(e);
        }
    }

    public final void animateCamera(CameraUpdate cameraUpdate) {
        try {
            zaa delegate = (zzg) this.zza;
            IObjectWrapper iObjectWrapper = cameraUpdate.zza;
            Parcel data = delegate.zza();
            // Only the IObjectWrapper inside the CameraUpdate is written. Code 5 animates, while
            // moveCamera sends the same payload with code 4.
            zzc.zzf(data, iObjectWrapper);
            delegate.zzc(data, 5);
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            zaa delegate = (zzg) this.zza;
            Parcel reply = delegate.zzH(delegate.zza(), 1);
            Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
            int i = zzc.$r8$clinit;
            // The reply starts with an int flag. 0 means no position and yields null; any other
            // value makes CREATOR read a CameraPosition from the rest of the parcel.
            CameraPosition cameraPosition = (CameraPosition) (reply.readInt() == 0 ? null : creator.createFromParcel(reply));
            reply.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    public final Cache$1 getUiSettings() {
        try {
            // Lazy cache in zzb: only the first call sends code 25 and builds the wrapper. Later
            // calls return the same Cache$1. A non-null zzb of another type would fail this cast.
            if (((Cache$1) this.zzb) == null) {
                zzg delegate = (zzg) this.zza;
                Parcel reply = delegate.zzH(delegate.zza(), 25);
                IBinder binder = reply.readStrongBinder();
                zzby uiSettingsDelegate = null;
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    // A local interface is used directly. Otherwise a zzby proxy is built around
                    // the remote binder. A null binder leaves a null delegate, which is still
                    // wrapped and cached.
                    uiSettingsDelegate = queryLocalInterface instanceof zzby ? (zzby) queryLocalInterface : new zzby(binder);
                }
                reply.recycle();
                this.zzb = new Cache$1(uiSettingsDelegate, 2);
            }
            return (Cache$1) this.zzb;
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    public final boolean isStarted() {
        boolean started;
        Object engine = this.zzb;
        MediaEncoderEngine mediaEncoderEngine = (MediaEncoderEngine) engine;
        // Taking the engine's mControllerLock makes this read see the mMediaMuxerStarted value
        // written by any thread that held the same lock.
        synchronized (mediaEncoderEngine.mControllerLock) {
            started = ((MediaEncoderEngine) engine).mMediaMuxerStarted;
        }
        return started;
    }

    public final void moveCamera(CameraUpdate cameraUpdate) {
        try {
            zzg delegate = (zzg) this.zza;
            IObjectWrapper iObjectWrapper = cameraUpdate.zza;
            Parcel data = delegate.zza();
            zzc.zzf(data, iObjectWrapper);
            delegate.zzc(data, 4);
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    @Override
    public final void onComplete(Task task) {
        zzfsz owner = (zzfsz) this.zza;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.zzb;
        // The completion source is removed from the owner's zzf collection under the owner's zzg
        // lock, so it must be the same source that was registered there.
        synchronized (owner.zzg) {
            owner.zzf.remove(taskCompletionSource);
        }
    }

    public final void setMapType(int i) {
        try {
            zzg delegate = (zzg) this.zza;
            Parcel data = delegate.zza();
            // The map type goes through unchanged as an int under code 16. No range check is made
            // here.
            data.writeInt(i);
            delegate.zzc(data, 16);
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    public final void setMyLocationEnabled() {
        try {
            zzg delegate = (zzg) this.zza;
            Parcel data = delegate.zza();
            int i = zzc.$r8$clinit;
            // Parcel booleans are written as int 1 or 0. Writing a constant 1 means this call can
            // only switch the setting on (code 22).
            data.writeInt(1);
            delegate.zzc(data, 22);
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    public final void setOnMapLoadedCallback(com.google.android.gms.dynamic.zaa callbackTarget) {
        zzg delegate = (zzg) this.zza;
        try {
            // The target is wrapped in a zzi so it can travel in the parcel, then sent with code
            // 42. The delegate is cast before the try, so a wrong field type is not wrapped.
            zzi callback = new zzi(callbackTarget);
            Parcel data = delegate.zza();
            zzc.zzf(data, callback);
            delegate.zzc(data, 42);
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    public final void snapshot(com.google.android.gms.dynamic.zaa callbackTarget) {
        try {
            zzg delegate = (zzg) this.zza;
            // The byte argument picks a different zzi constructor from the one
            // setOnMapLoadedCallback uses. A null binder follows the callback as the second
            // argument of code 38.
            zzi callback = new zzi(callbackTarget, (byte) 0);
            Parcel data = delegate.zza();
            zzc.zzf(data, callback);
            data.writeStrongBinder(null);
            delegate.zzc(data, 38);
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    @Override
    public zzgq zza_8() {
        zzrd config = (zzrd) this.zzb;
        int connectTimeout = config.zzd;
        int readTimeout = config.zze;
        zzhm properties = (zzhm) config.zzc;
        // The zzd and zze values of the config and its zzc properties feed the new zzhd, with a
        // null first argument and false. Each call returns a new zzgx over the stored application
        // context.
        zzhd dataSource = new zzhd(null, connectTimeout, readTimeout, false, properties);
        Context context = (Context) this.zza;
        return new zzgx(context, dataSource);
    }

    @Override
    public final void zza(String str, int i, String str2, boolean z) {
        ((Volley$1) this.zza).zzb();
        zzcgv target = (zzcgv) this.zzb;
        target.zzY();
        target.zzN().zzq();
    }

    @Override
    public final void zza(Throwable th) {
        // On failure, only the pending zze is cleared. Nothing is requeued, unlike the success
        // path in zzb_4.
        synchronized (((zzyf) this.zzb)) {
            ((zzyf) this.zzb).zze = null;
        }
    }

    @Override
    public void zzae(int i, zzuk periodId, zzug mediaLoad) {
        // zzf returns null for an id not registered with the holder, so the event is dropped.
        // Otherwise a zzle is posted on the handler taken from the zzlr's zzi field.
        Pair resolvedId = zzf(periodId);
        if (resolvedId != null) {
            zzfo handler = (zzfo) ((zzeq) ((zzlr) this.zzb).zzi);
            handler.zzh(new zzle(this, resolvedId, mediaLoad, 9));
        }
    }

    @Override
    public void zzaf(int i, zzuk periodId, zzub loadEvent, zzug mediaLoad) {
        Pair resolvedId = zzf(periodId);
        if (resolvedId != null) {
            zzfo handler = (zzfo) ((zzeq) ((zzlr) this.zzb).zzi);
            // The posted zzlj objects here and in zzag and zzai differ only in the trailing int
            // (0, 2, 1) and share the resolved id.
            handler.zzh(new zzlj(this, resolvedId, loadEvent, mediaLoad, 0));
        }
    }

    @Override
    public void zzag(int i, zzuk periodId, zzub loadEvent, zzug mediaLoad) {
        Pair resolvedId = zzf(periodId);
        if (resolvedId != null) {
            zzfo handler = (zzfo) ((zzeq) ((zzlr) this.zzb).zzi);
            handler.zzh(new zzlj(this, resolvedId, loadEvent, mediaLoad, 2));
        }
    }

    @Override
    public void zzah(int i, zzuk periodId, zzub loadEvent, zzug mediaLoad, IOException iOException, boolean z) {
        Pair resolvedId = zzf(periodId);
        if (resolvedId != null) {
            zzfo handler = (zzfo) ((zzeq) ((zzlr) this.zzb).zzi);
            // The IOException and boolean are carried unchanged into the posted zzli.
            handler.zzh(new zzli(this, resolvedId, loadEvent, mediaLoad, iOException, z, 0));
        }
    }

    @Override
    public void zzai(int i, zzuk periodId, zzub loadEvent, zzug mediaLoad) {
        Pair resolvedId = zzf(periodId);
        if (resolvedId != null) {
            zzfo handler = (zzfo) ((zzeq) ((zzlr) this.zzb).zzi);
            handler.zzh(new zzlj(this, resolvedId, loadEvent, mediaLoad, 1));
        }
    }

    @Override
    public void zzb_4(Object result) {
        Void ignored = (Void) result;
        // Under the zzyf lock, zze is cleared and the zzfaq in zza goes to the front of the deque,
        // so it is next in line. zzh runs only when zzyf.zza equals 1, after the item is queued.
        synchronized (((zzyf) this.zzb)) {
            ((zzyf) this.zzb).zze = null;
            ((ArrayDeque) ((zzyf) this.zzb).zzd).addFirst((zzfaq) this.zza);
            if (((zzyf) this.zzb).zza == 1) {
                ((zzyf) this.zzb).zzh();
            }
        }
    }

    public final void zzc(zzug mediaLoad) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
        // meanwhile do not affect this pass or throw ConcurrentModificationException. Each entry's
        // zza goes to zzfs.zzJ together with a task built for its zzb listener.
        for (zzus listenerEntry : (CopyOnWriteArrayList<zzus>) this.zzb) {
            zzuu listener = listenerEntry.zzb;
            zzfs.zzJ(listenerEntry.zza, new zzle(this, listener, mediaLoad, 11));
        }
    }

    public final void zzg(zzub loadEvent, zzug mediaLoad) {
        for (zzus listenerEntry : (CopyOnWriteArrayList<zzus>) this.zzb) {
            zzuu listener = listenerEntry.zzb;
            // Same pattern as zzc. The trailing int (0 here, 1 in zze, 2 in zzd) is the only
            // difference between the zzuo tasks built by these three methods.
            zzfs.zzJ(listenerEntry.zza, new zzuo(this, listener, loadEvent, mediaLoad, 0));
        }
    }

    public final void zze(zzub loadEvent, zzug mediaLoad) {
        for (zzus listenerEntry : (CopyOnWriteArrayList<zzus>) this.zzb) {
            zzuu listener = listenerEntry.zzb;
            zzfs.zzJ(listenerEntry.zza, new zzuo(this, listener, loadEvent, mediaLoad, 1));
        }
    }

    public final void zzf(zzub loadEvent, zzug mediaLoad, IOException iOException, boolean z) {
        for (zzus listenerEntry : (CopyOnWriteArrayList<zzus>) this.zzb) {
            zzuu listener = listenerEntry.zzb;
            // The error and boolean reach every listener's zzli unchanged.
            zzfs.zzJ(listenerEntry.zza, new zzli(this, listener, loadEvent, mediaLoad, iOException, z, 1));
        }
    }

    public final void zzd(zzub loadEvent, zzug mediaLoad) {
        for (zzus listenerEntry : (CopyOnWriteArrayList<zzus>) this.zzb) {
            zzuu listener = listenerEntry.zzb;
            zzfs.zzJ(listenerEntry.zza, new zzuo(this, listener, loadEvent, mediaLoad, 2));
        }
    }

    /**
     * Maps a period id into the holder's namespace and pairs it with holder.zzd. A null id is
     * passed through as Pair(holder.zzd, null).
     */
    public final Pair zzf(zzuk periodId) {
        zzlp holder = (zzlp) this.zza;
        zzuk resolvedId = null;
        if (periodId != null) {
            int i = 0;
            while (true) {
                if (i < holder.zzc.size()) {
                    // Matching compares only the zzd field. The first match rebuilds the id
                    // through periodId.zza with a pair of holder.zzb and the old periodId.zza.
                    if (((zzuk) holder.zzc.get(i)).zzd == periodId.zzd) {
                        resolvedId = periodId.zza(Pair.create(holder.zzb, periodId.zza));
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // Example: if holder.zzc holds ids with zzd 3 and 7, an id with zzd 7 matches at index
            // 1, but zzd 5 matches nothing and gives null, so callers drop the event.
            if (resolvedId == null) {
                return null;
            }
        }
        return Pair.create(holder.zzd, resolvedId);
    }
}
