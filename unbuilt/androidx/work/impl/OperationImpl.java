/*
 * Groups unrelated callbacks and helpers in one class: each constructor fixes role and fills
 * mOperationState and mOperationFuture, and each method reads those two fields as the types its
 * role stored. In the WorkManager operation role, the int constructor publishes IN_PROGRESS and
 * setState later pushes each state to a LiveData and completes a future on SUCCESS or FAILURE. The
 * Glide roles forward fetcher results to a DecodeJob only while the SourceGenerator still holds
 * the same load. The transport-backend role builds a name-to-class map from manifest metadata on
 * the first get and reuses it. The other methods forward results, errors or rows to objects kept
 * in the two fields.
 */
package androidx.work.impl;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppCompatDelegateImpl$7;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.core.PriorityGoalRow;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;
import androidx.core.provider.FontRequestWorker;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.Operation;
import androidx.work.impl.model.WorkTagDao_Impl$1;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.volley.toolbox.DiskBasedCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataCacheKey;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.DiskCacheStrategy$2;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.SourceGenerator;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.MultiClassKey;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.cmdcameras.MyObject;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.TimerAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Date_bottomSheet;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.zza;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzacg;
import com.google.android.gms.internal.ads.zzasa;
import com.google.android.gms.internal.ads.zzasm;
import com.google.android.gms.internal.ads.zzayf;
import com.google.android.gms.internal.ads.zzbco;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzboa;
import com.google.android.gms.internal.ads.zzbph;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcfv;
import com.google.android.gms.internal.ads.zzcgi;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcim;
import com.google.android.gms.internal.ads.zzcqa;
import com.google.android.gms.internal.ads.zzctr;
import com.google.android.gms.internal.ads.zzcug;
import com.google.android.gms.internal.ads.zzdkf;
import com.google.android.gms.internal.ads.zzdtm;
import com.google.android.gms.internal.ads.zzdtp;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzeba;
import com.google.android.gms.internal.ads.zzeep;
import com.google.android.gms.internal.ads.zzefe;
import com.google.android.gms.internal.ads.zzfdu;
import com.google.android.gms.internal.ads.zzfeh;
import com.google.android.gms.internal.ads.zzffa;
import com.google.android.gms.internal.ads.zzfhx;
import com.google.android.gms.internal.ads.zzflf;
import com.google.android.gms.internal.ads.zzfto;
import com.google.android.gms.internal.ads.zzgah;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgp;
import com.google.android.gms.internal.ads.zzgq;
import com.google.android.gms.internal.ads.zzhm;
import com.google.android.gms.internal.ads.zzig;
import com.google.android.gms.internal.ads.zzil;
import com.google.android.gms.internal.ads.zzkl;
import com.google.android.gms.internal.ads.zzpt;
import com.google.android.gms.internal.ads.zzya;
import com.google.android.gms.internal.ads.zzza;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzee;
import com.google.common.util.concurrent.ListenableFuture;
import com.otaliastudios.cameraview.BitmapCallback;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.RequestBody$2;

// Library-internal members of the R8-merged androidx.work.impl.OperationImpl, moved out of the
// build unchanged (only library code that this project does not hold reaches them): datatransport
// cursor/backend functions, Glide's encoder, SourceGenerator callbacks and class cache, work's tag
// query and operation state, appcompat's action-mode wrapper, core's font callback, constraintlayout's
// goal row text and Mobile Ads internals, with the constructors only they use. The app's members
// (the timer and date-format picks, the photo-capture callback) stay in
// src/main/java/androidx/work/impl/OperationImpl.java.

/**
 * One class serving many unrelated roles, chosen by role. The two Object fields hold different
 * types per role, and each method casts them to what its own role stores, so calling a method on
 * an instance built for another role fails with ClassCastException.
 */
public final class OperationImpl implements ActionMode.Callback, Operation, DataFetcher.DataCallback, ResourceEncoder, BitmapCallback, onRecyclerClickListener, SQLiteEventStore.Function, BaseGmsClient.BaseOnConnectionFailedListener, zzcch, MediationAdLoadCallback, zzbzr, zzgp, zzgax, zzgah, zzfhx {
    public Object mOperationState;
    public final int role;
    public Object mOperationFuture;


    @Override
    public Object apply(Object o) {
        // Turns every remaining cursor row into a persisted event, tags it with the transport
        // context in mOperationFuture and appends it to the list in mOperationState. The result
        // builds up in that list, so the method returns null. Columns are read by position: 0 id,
        // 1 transport name, 2 and 3 longs, 4 payload blob, 5 an optional int.
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Each row gets a new builder, so no value carries over from the previous row.
            zzr builder = new zzr();
            builder.zzc = new HashMap();
            String transportName = cursor.getString(1);
            // A null name, or a null payload below, throws NullPointerException and ends the loop;
            // events from earlier rows stay in the list.
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            builder.zzb = transportName;
            builder.zze = cursor.getLong(2);
            builder.zzf = cursor.getLong(3);
            byte[] payload = cursor.getBlob(4);
            if (payload == null) {
                throw new NullPointerException("Null payload");
            }
            builder.zzd = payload;
            // Column 5 is copied only when it is not SQL NULL; otherwise the builder field keeps
            // its default.
            if (!cursor.isNull(5)) {
                builder.zza = cursor.getInt(5);
            }
            AutoValue_EventInternal eventInternal = builder.build();
            AutoValue_PersistedEvent event = new AutoValue_PersistedEvent(id, (AutoValue_TransportContext) this.mOperationFuture, eventInternal);
            ((ArrayList) this.mOperationState).add(event);
        }
        return null;
    }

    @Override
    public boolean encode(Object object, File file, Options options) {
        // Takes the bitmap out of the resource's BitmapDrawable, wraps it in a BitmapResource
        // backed by the pool in mOperationState, and returns whatever the BitmapEncoder in
        // mOperationFuture returns. Any other drawable type fails the cast.
        Resource resource = (Resource) object;
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.mOperationState);
        return ((BitmapEncoder) this.mOperationFuture).encode(bitmapResource, file, options);
    }

    public static OperationImpl zza_7() {
        OperationImpl operationImpl = new OperationImpl(new zzacg(29), new zzacg(28), 14, false);
        return operationImpl;
    }

    public CctBackendFactory get(String name) {
        // The map is built lazily. The first call reads the service metadata, and every later call
        // reuses the stored map, even when it is the empty map left by a failed lookup.
        if ((Map) this.mOperationFuture == null) {
            Context context = (Context) this.mOperationState;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA; without it serviceInfo.metaData
                    // would be null and no backend would be found.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            }
            catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap found = new HashMap();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only String values under keys that start with "backend:" count; every other
                    // metadata entry is ignored.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Example: key "backend:a.B" with value " x , ,y" maps x and y to "a.B".
                        // The limit -1 keeps empty pieces, and the isEmpty check then drops them.
                        // substring(8) removes the 8-character "backend:" prefix. If two keys list
                        // the same name, the key iterated last wins.
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            this.mOperationFuture = backends;
        }
        // An unknown name returns null. A known one is created through its no-argument constructor
        // on every call; any listed reflective failure is logged and also yields null.
        String className = (String) ((Map) this.mOperationFuture).get(name);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        }
        catch (ClassNotFoundException classNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", classNotFoundException);
        }
        catch (IllegalAccessException illegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", illegalAccessException);
        }
        catch (InstantiationException instantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", instantiationException);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), noSuchMethodException);
        }
        catch (InvocationTargetException invocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), invocationTargetException);
        }
        return null;
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 2;
    }

    public ArrayList getTagsForWorkSpecId(String workSpecId) {
        // Returns each distinct tag of one work spec. A null id binds SQL NULL, and since "="
        // never matches NULL, the result is then an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.mOperationState;
        // Room requires this check before a query is run outside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList tags;
        try {
            // The list is sized from the row count, so it does not need to grow while rows are
            // read.
            tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
        }
        finally {
            // The finally block closes the cursor and returns the query to Room's pool even if
            // reading a row throws.
            cursor.close();
            query.release();
        }
        return tags;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        // Action-mode role: the wrapped callback in mOperationState handles the click, and the
        // delegate in mOperationFuture is only used on prepare and destroy.
        return ((ActionMode.Callback) this.mOperationState).onActionItemClicked(mode, menuItem);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is passed to the object in mOperationState while the lock taken from the
        // object in mOperationFuture is held.
        Object lock = ((com.google.android.gms.tasks.zzr) this.mOperationFuture).zza;
        synchronized (lock) {
            ((zzayf) this.mOperationState).zzd(new RuntimeException("Connection failed."));
            return;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.mOperationState).onCreateActionMode(actionMode, menuBuilder);
    }

    @Override
    public void onDataReady(Object dataToCache) {
        // Works only if the generator's current load is the same object this callback was made
        // for; a late callback from an earlier load is ignored.
        SourceGenerator generator = (SourceGenerator) this.mOperationFuture;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.mOperationState;
        ModelLoader.LoadData currentLoadData = generator.loadData;
        if (currentLoadData != null && currentLoadData == loadData) {
            DiskCacheStrategy$2 diskCacheStrategy = generator.helper.diskCacheStrategy;
            // Non-null data whose source the disk strategy allows caching is stored on the
            // generator, and the job is rescheduled so it can be written to cache on another pass.
            // Null or uncacheable data goes straight to the job below, under the generator's
            // original key.
            if (dataToCache != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.dataToCache = dataToCache;
                generator.cb.reschedule();
                return;
            }
            DecodeJob cb = generator.cb;
            Key sourceKey = loadData.sourceKey;
            DataFetcher fetcher = loadData.fetcher;
            cb.onDataFetcherReady(sourceKey, dataToCache, fetcher, fetcher.getDataSource(), generator.originalKey);
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) this.mOperationState).onDestroyActionMode(mode);
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.mOperationFuture;
        if (delegate.mActionModePopup != null) {
            // Removes the pending popup-show runnable so the popup cannot appear after the mode
            // has ended.
            delegate.mWindow.getDecorView().removeCallbacks(delegate.mShowActionModePopup);
        }
        if (delegate.mActionModeView != null) {
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = delegate.mFadeAnim;
            // A fade still running is cancelled first, so it cannot fight the new fade to alpha 0.
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
            ViewPropertyAnimatorCompat fadeAnim = ViewCompat.animate(delegate.mActionModeView);
            fadeAnim.alpha(0.0f);
            delegate.mFadeAnim = fadeAnim;
            fadeAnim.setListener(new AppCompatDelegateImpl$7(this, 2));
        }
        ((AppCompatCallback) delegate.mAppCompatCallback).onSupportActionModeFinished(delegate.mActionMode);
        delegate.mActionMode = null;
        ViewGroup subDecor = delegate.mSubDecor;
        WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
        // Asks the sub-decor to apply window insets again now that the action mode has ended.
        ViewCompat.Api20Impl.requestApplyInsets(subDecor);
    }

    @Override
    public void onFailure(AdError error) {
        // Mediation failure role: logs the adapter's class name with the error's code, message and
        // domain, then passes the error to the listener three times. A RemoteException from any of
        // those calls skips the calls after it and is only logged.
        zzbpx listener = (zzbpx) this.mOperationState;
        try {
            String canonicalName = ((zzbqs) this.mOperationFuture).zza.getClass().getCanonicalName();
            int code = error.zza;
            String message = (String) error.zzb;
            zzbrt.zze(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message
                    + ". ErrorDomain = " + (String) error.zzc);
            listener.zzh(error.zza());
            listener.zzi(code, message);
            listener.zzg(code);
        }
        catch (RemoteException remoteException) {
            zzbrt.zzh("", remoteException);
        }
    }

    @Override
    public void onLoadFailed(Exception exception) {
        // Uses the same same-load check as onDataReady, so only the current load can report a
        // failure. The failure is reported under the generator's original key.
        SourceGenerator generator = (SourceGenerator) this.mOperationFuture;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.mOperationState;
        ModelLoader.LoadData currentLoadData = generator.loadData;
        if (currentLoadData != null && currentLoadData == loadData) {
            DecodeJob cb = generator.cb;
            DataCacheKey originalKey = generator.originalKey;
            DataFetcher fetcher = loadData.fetcher;
            cb.onDataFetcherFailed(originalKey, exception, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, MenuBuilder menuBuilder) {
        // Insets are requested before the wrapped callback prepares the menu.
        ViewGroup subDecor = ((AppCompatDelegateImpl) this.mOperationFuture).mSubDecor;
        WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.Api20Impl.requestApplyInsets(subDecor);
        return ((ActionMode.Callback) this.mOperationState).onPrepareActionMode(actionMode, menuBuilder);
    }

    public void onTypefaceResult(FontRequestWorker.TypefaceResult result) {
        // Result code 0 posts a task that carries the typeface; any other code posts a task that
        // carries the code instead. In both cases the callback runs on the handler's thread, not
        // the caller's.
        int resultCode = result.mResult;
        Handler handler = (Handler) this.mOperationFuture;
        MenuHostHelper callback = (MenuHostHelper) this.mOperationState;
        if (resultCode == 0) {
            handler.post(new zza(4, callback, result.mTypeface));
            return;
        }
        handler.post(new zzig(resultCode, 1, callback));
    }

    public void put(Class first, Class second, Class third, List list) {
        // Locks on the map itself so concurrent puts do not corrupt it. A second put with the same
        // three classes replaces the earlier list.
        synchronized ((ArrayMap) this.mOperationFuture) {
            ((ArrayMap) this.mOperationFuture).put(new MultiClassKey(first, second, third), list);
            return;
        }
    }

    public void setState(RequestBody$2 state) {
        ((MutableLiveData) this.mOperationState).postValue(state);
        boolean bl = state instanceof Operation.State.SUCCESS;
        SettableFuture future = (SettableFuture) this.mOperationFuture;
        if (bl) {
            future.set((Operation.State.SUCCESS) state);
        } else if (state instanceof Operation.State.FAILURE) {
            future.setException(((Operation.State.FAILURE) state).mThrowable);
        }
    }

    @Override
    public String toString() {
        // Only role 3 builds the custom text; every other role uses Object.toString.
        if (this.role != 3) return super.toString();
        String text = "[ ";
        int n = 0;
        // Prints the nine goal strengths followed by the variable, e.g. "[ 1.0 0.0 ... 0.0 ] "
        // plus its text. With no variable the result is "[ ] null".
        if ((SolverVariable) this.mOperationState != null) {
            while (n < 9) {
                text = SolverVariable$Type$EnumUnboxingSharedUtility.m(text).append(((SolverVariable) this.mOperationState).goalStrengthVector[n]).append(" ").toString();
                ++n;
            }
        }
        return text + "] " + (SolverVariable) this.mOperationState;
    }

    @Override
    public void zzb_4(Object o) {
        // Success callback, chosen by role. Roles 23 and 24 match the cases in zza(Throwable)
        // below; any other role takes the default branch.
        switch (this.role) {
            case 23: {
                // Role 23 passes the received string, together with the string kept in
                // mOperationState, into the report built from the owner's fields.
                String value = (String) o;
                zzcqa owner = (zzcqa) this.mOperationFuture;
                zzffa reporter = owner.zzh;
                zzfdu adConfig = owner.zzf;
                List values = adConfig.zzd;
                reporter.zza(owner.zzg.zzd(owner.zze, adConfig, false, (String) this.mOperationState, value, values));
                return;
            }
            case 24: {
                zzctr result = (zzctr) o;
                zzcug owner = (zzcug) this.mOperationFuture;
                // Role 24 queues the owner's task on the executor before passing the result to the
                // object in mOperationState.
                zzcca.zze.execute(new zzasa(owner, 19));
                ((zzya) this.mOperationState).zzb_4(result);
                return;
            }
            default: {
                zzflf session = (zzflf) o;
                zzdkf owner = (zzdkf) this.mOperationFuture;
                zzcgv current = owner.zze_3.zzr();
                // The default branch acts only when the owner's check passes and the session, the
                // current object and the stored view are all non-null; otherwise the value is
                // dropped.
                if (owner.zzh.zzd() && session != null && current != null) {
                    View view = (View) this.mOperationState;
                    if (view != null) {
                        zzge.zzo(new zzefe(session, view, 1));
                    }
                }
                return;
            }
        }
    }

    public void zzc(zzil event) {
        synchronized (event) {}
        // With a null handler the event is dropped without notice; otherwise it is handled later
        // on the handler's thread.
        Handler handler = (Handler) this.mOperationState;
        if (handler != null) {
            handler.post(new zza(20, this, event));
        }
    }

    public void zzd(zzfdu adConfig) {
        // "aai" is always stored. "rid" is added only when the flag is on and the value is
        // non-empty. ConcurrentHashMap rejects null values, so a null "aai" value throws
        // NullPointerException.
        ConcurrentHashMap params = (ConcurrentHashMap) this.mOperationState;
        params.put("aai", adConfig.zzx);
        zzbco flag = zzbdc.zzgZ;
        if ((Boolean) zzba.zza.zzd.zza(flag)) {
            String rid = adConfig.zzao;
            if (!TextUtils.isEmpty(rid)) {
                params.put("rid", rid);
            }
        }
    }

    public void zzg() {
        ((zzdtp) this.mOperationFuture).zzb.execute(new zzdtm(this, 0));
    }

    public void zzt(zzdu event) {
        Handler handler = (Handler) this.mOperationState;
        if (handler != null) {
            handler.post(new zza(19, this, event));
        }
    }

    public OperationImpl(int code, String name, ArrayList list, byte[] data) {
        this.role = 17;
        // A null list becomes the shared empty list. Otherwise a read-only view is stored, so
        // later changes to the caller's list still show through it.
        this.mOperationState = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.mOperationFuture = data;
    }

    @Override
    public zzgq zza_6() {
        // Each call wraps a new source from mOperationFuture together with the owner's fields and
        // a new listener.
        zzcgi owner = (zzcgi) this.mOperationState;
        zzgq source = ((zzgp) this.mOperationFuture).zza_6();
        zzasm listener = new zzasm(owner, 21);
        return new zzcfv(owner.zzb_3, source, owner.zzo, owner.zzp, owner, listener);
    }

    public OperationImpl(zzdtp owner) {
        this.role = 27;
        // Role 27 starts with an empty concurrent map that zzb and zzd fill.
        this.mOperationFuture = owner;
        this.mOperationState = new ConcurrentHashMap();
    }

    @Override
    public ListenableFuture zza_5() {
        // Reads the timeout in milliseconds from a flag. Under the loader's lock, the first call
        // marks the loader as started, stores the request, starts it, and adds a listener to the
        // timed future it returns. Later calls do not restart the loader; they only wrap the same
        // underlying future again with the timeout.
        zzza owner = (zzza) this.mOperationState;
        zzbve request = (zzbve) this.mOperationFuture;
        zzbco flag = zzbdc.zzkI;
        long timeoutMillis = (Long) zzba.zza.zzd.zza(flag);
        zzeba loader = (zzeba) owner.zzg;
        ListenableFuture future;
        synchronized (loader) {
            if (!loader.zzb) {
                loader.zzb = true;
                loader.zzh = request;
                loader.zzb();
                ListenableFuture started = zzfto.zzo(loader.zza, timeoutMillis, TimeUnit.MILLISECONDS, loader.zzg);
                started.addListener(new zzkl(loader, 1), zzcca.zzf);
                return started;
            }
            future = zzfto.zzo(loader.zza, timeoutMillis, TimeUnit.MILLISECONDS, loader.zzg);
        }
        return future;
    }

    public OperationImpl(WorkDatabase_Impl workDatabase_Impl) {
        this.role = 5;
        // Role 5 keeps the Room database for getTagsForWorkSpecId, plus a helper built over the
        // same database.
        this.mOperationState = workDatabase_Impl;
        this.mOperationFuture = new WorkTagDao_Impl$1(workDatabase_Impl, 0);
    }

    public OperationImpl(int role) {
        this.role = role;
        // Role 8 gets an AtomicReference and the ArrayMap used by put. Role 16 leaves both fields
        // null. Any other role becomes an operation that already shows IN_PROGRESS, and its future
        // stays pending until setState receives SUCCESS or FAILURE.
        if (role != 8) {
            if (role != 16) {
                this.mOperationState = new MutableLiveData();
                this.mOperationFuture = new SettableFuture();
                this.setState(Operation.IN_PROGRESS);
            }
        } else {
            this.mOperationState = new AtomicReference();
            this.mOperationFuture = new ArrayMap();
        }
    }

    @Override
    public Object zza(Object object) {
        // Inserts one row into offline_buffered_pings from the fields of the object in
        // mOperationFuture, then asks for a sender to be scheduled. Returns null.
        SQLiteDatabase database = (SQLiteDatabase) object;
        zzeep owner = (zzeep) this.mOperationState;
        ContentValues values = new ContentValues();
        DiskBasedCache ping = (DiskBasedCache) this.mOperationFuture;
        values.put("timestamp", Long.valueOf(ping.mTotalSize));
        values.put("gws_query_id", (String) ping.mEntries);
        values.put("url", (String) ping.mRootDirectorySupplier);
        // The stored state is the field minus one, e.g. 2 is stored as 1.
        values.put("event_state", Integer.valueOf(ping.mMaxCacheSizeInBytes - 1));
        database.insert("offline_buffered_pings", null, values);
        com.google.android.gms.ads.internal.util.zzt utils = zzt.zza.zzd;
        Context context = owner.zza;
        zzbt sender = com.google.android.gms.ads.internal.util.zzt.zzy(context);
        // If no sender is available, scheduling is skipped. A RemoteException is logged and not
        // rethrown, so the inserted row stays.
        if (sender != null) {
            try {
                sender.zze(new ObjectWrapper(context));
            }
            catch (RemoteException remoteException) {
                zze.zzb("Failed to schedule offline ping sender.", remoteException);
            }
        }
        return null;
    }

    public void zzb(String key, String value) {
        ((ConcurrentHashMap) this.mOperationState).put(key, value);
    }

    public OperationImpl(PriorityGoalRow priorityGoalRow) {
        // Role 3 stores only the goal row and leaves mOperationState null.
        this.role = 3;
        this.mOperationFuture = priorityGoalRow;
    }

    @Override
    public void zza_4() {
        // The error goes to the object in mOperationState before zzb is called on the object in
        // mOperationFuture.
        zze.zza("callJs > getEngine: Promise rejected");
        zzpt error = new zzpt("Unable to obtain a JavascriptEngine.");
        ((zzccf) this.mOperationState).zzd(error);
        ((zzboa) this.mOperationFuture).zzb();
    }

    public OperationImpl(Context context) {
        // Role 12 is the backend registry. mOperationFuture starts as null so that the first get
        // builds the map.
        this.role = 12;
        this.mOperationFuture = null;
        this.mOperationState = context;
    }

    @Override
    public void zza(zzcim client) {
        // Builds a task from the name and bundle kept in the two fields and hands it to the object
        // reached through the client.
        Bundle bundle = (Bundle) this.mOperationFuture;
        String name = (String) this.mOperationState;
        zzee measurement = (zzee) ((zzbph) client).zza.activity;
        measurement.zzU(new zzco(measurement, "am", name, bundle, 1));
    }

    @Override
    public void zza(Throwable throwable) {
        // Failure callback, chosen by role. Role 23 sends the same report as the success path but
        // with a null value. Role 24 queues the owner's task and then forwards the throwable. Any
        // other role only logs, and only while the flag is on.
        switch (this.role) {
            case 23: {
                zzcqa owner = (zzcqa) this.mOperationFuture;
                zzffa reporter = owner.zzh;
                zzfdu adConfig = owner.zzf;
                List values = adConfig.zzd;
                zzfeh request = owner.zze;
                reporter.zza(owner.zzg.zzd(request, adConfig, false, (String) this.mOperationState, null, values));
                return;
            }
            case 24: {
                zzcug owner = (zzcug) this.mOperationFuture;
                zzcca.zze.execute(new zzasa(owner, 19));
                ((zzya) this.mOperationState).zza(throwable);
                return;
            }
            default: {
                zzbco flag = zzbdc.zzfa;
                if ((Boolean) zzba.zza.zzd.zza(flag)) {
                    zzt.zza.zzh.zzv("omid native display exp", throwable);
                }
                return;
            }
        }
    }
}
