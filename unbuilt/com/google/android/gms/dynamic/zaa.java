/*
 * Bundles unrelated callbacks behind one class. Each method casts the shared field zaa to the type
 * it needs and acts on it, while role picks the branch inside execute, toString and the int
 * constructor. The work includes sending telemetry over a binder, gzipped protobuf uploads over
 * HTTP with redirect and status handling, and pruning old events or rescheduling transport
 * contexts that still have events. It also covers GoogleApiClient state changes under its lock, ad
 * request extras, ad overlay events and an app set ID retry step. Calls share no state but role
 * and zaa, so zaa must already hold the object a method casts to before that method runs.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView$1;
import androidx.constraintlayout.core.Cache;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt$$ExternalSyntheticLambda0;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.activities.CompassActivity;
import com.elmelia.gpsmapcamera.activities.CompassSensor;
import com.elmelia.gpsmapcamera.activities.MoreAppActivity;
import com.elmelia.gpsmapcamera.activities.PrivacyPolicyActivity;
import com.elmelia.gpsmapcamera.activities.SendErrorActivity;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.activities.SplashActivity;
import com.elmelia.gpsmapcamera.activities.TemplateActivity;
import com.elmelia.gpsmapcamera.adapters.GalleryAdapter;
import com.elmelia.gpsmapcamera.adapters.ImageGalleryFragment;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.DateAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Compass_bottomsheet;
import com.elmelia.gpsmapcamera.frgments.Coordinates;
import com.elmelia.gpsmapcamera.frgments.Date_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.SelectLanguage;
import com.elmelia.gpsmapcamera.frgments.Time_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.Unit_bottomSheet;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.datatransport.cct.proto.zze;
import com.google.android.datatransport.cct.proto.zzr;
import com.google.android.datatransport.cct.zzc;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdw;
import com.google.android.gms.ads.internal.overlay.zzs;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.common.api.internal.zaca;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.dynamite.zzf;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcig;
import com.google.android.gms.internal.ads.zzfow;
import com.google.android.gms.internal.ads.zzfrn;
import com.google.android.gms.internal.ads.zzmx;
import com.google.android.gms.internal.location.zzx;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzw;
import com.google.android.material.snackbar.Snackbar;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream$OutputStreamEncoder;
import com.google.protobuf.ExtensionRegistryFactory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.otaliastudios.cameraview.CameraView;

import dagger.internal.Factory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.ExceptionsKt;

import okhttp3.internal.http2.Http2Connection$Builder;

// Library-internal members of the R8-merged com.google.android.gms.dynamic.zaa, moved out of the
// build unchanged (only library code that this project does not hold reaches them): Glide's
// RequestManagerTreeNode, datatransport's CCT upload, event store and WorkInitializer, the dagger
// factory, gms telemetry RemoteCall and GoogleApiClient internals, the Mobile Ads request builder
// (zaa(int) default branch) and ad overlay events, the AppSet retry Continuation. The app's own
// members (preferences, listeners) stay in src/main/java/com/google/android/gms/dynamic/zaa.java.

/**
 * Each instance runs one behaviour, picked by role. zaa holds the object that behaviour
 * casts it to, so an id paired with the wrong kind of object fails with ClassCastException.
 */
public final class zaa implements RequestManagerTreeNode, CompassSensor.CompassListener, onRecyclerClickListener, OnCompleteListener, GalleryAdapter.SetOnItemClick, SynchronizationGuard$CriticalSection, Factory, zzcig, zzane, zzfow, zabf, RemoteCall, Continuation {
    /**
     * Set once at construction. In execute, toString and the int constructor, any value without
     * its own case falls to the default branch; for example, role 5 in execute runs the
     * WorkInitializer path.
     */
    public final int role;
    /**
     * Holds the target object for whichever method is called, and its type must match that
     * method's cast. The int constructor leaves it null for role 22.
     */
    public Object zaa;


    /**
     * Fixes role at 27 and keeps the AdError as the object later casts read from zaa.
     */
    public zaa(AdError adError, ListenerHolder$ListenerKey listenerKey) {
        this.role = 27;
        this.zaa = adError;
    }

    /**
     * Sends the TelemetryData held in zaa to the service and completes the task with null once
     * transact returns. obj must be the client and obj2 the TaskCompletionSource.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            BaseGmsClient client = (zap) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            // The service object carries the interface token in zab and the remote binder in zaa,
            // both used below.
            com.google.android.gms.internal.base.zaa service = (zai) client.getService();
            Parcel obtain = Parcel.obtain();
            // The interface token must come first so the receiving side accepts the parcel.
            obtain.writeInterfaceToken(service.zab);
            int i = com.google.android.gms.internal.base.zac.$r8$clinit;
            TelemetryData telemetryData = (TelemetryData) this.zaa;
            // A leading 0 or 1 tells the reader whether a TelemetryData follows, so a null value
            // is sent as the 0 marker alone.
            if (telemetryData == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                telemetryData.writeToParcel(obtain, 0);
            }
            try {
                // Flag 1 makes the binder call one-way, so it returns without waiting for the
                // service and no reply parcel is passed.
                service.zaa.transact(1, obtain, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                obtain.recycle();
            }
            // Reached only when transact returns normally; a failure skips it and is rethrown
            // below.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Lets checked exceptions such as RemoteException leave accept, although this override
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the bundle under the AdMobAdapter class name in the builder's network extras,
     * replacing any bundle stored earlier under that name.
     */
    public final void addNetworkExtrasBundle(Bundle bundle) {
        zzdw adRequestBuilder = (zzdw) this.zaa;
        String name = AdMobAdapter.class.getName();
        Bundle bundle2 = adRequestBuilder.zzb;
        bundle2.putBundle(name, bundle);
        // When the bundle sets _emulatorLiveAds to true, the fixed entry that the default int
        // constructor put in zzd is removed again. A missing key reads as false and leaves zzd as
        // it is.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            adRequestBuilder.zzd.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Posts one gzipped protobuf log request and returns a zzmx of status, redirect URL and a long
     * read from the reply. The cache argument carries the URL in arrayRowPool, an optional API key
     * in mIndexedVariables and the request message in solverVariablePool.
     */
    public final zzmx apply(Cache cache) throws IOException {
        URL url = (URL) cache.arrayRowPool;
        zzc backend = (zzc) this.zaa;
        Trace.d(url, "CctTransportBackend", "Making request to: %s");
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's zze.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.zze);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; a 301 or 302 goes back to the caller with its Location
        // instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/2.1.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/x-protobuf");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The key header is sent only when a key was given.
        String apiKey = (String) ((Object) cache.mIndexedVariables);
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        WritableByteChannel newChannel = Channels.newChannel(httpURLConnection.getOutputStream());
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            try {
                zze logRequest = (zze) cache.solverVariablePool;
                int serializedSize = logRequest.getSerializedSize();
                // The encoder buffer is the message size capped at 4096 bytes. For example, a
                // 900-byte request gets a 900-byte buffer and a 10000-byte request gets 4096.
                int bufferSize = 4096;
                Logger logger = CodedOutputStream$OutputStreamEncoder.logger;
                if (serializedSize <= 4096) {
                    bufferSize = serializedSize;
                }
                CodedOutputStream$OutputStreamEncoder codedOutputStream$OutputStreamEncoder = new CodedOutputStream$OutputStreamEncoder(gZIPOutputStream, bufferSize);
                logRequest.writeTo(codedOutputStream$OutputStreamEncoder);
                // Bytes still in the encoder buffer must reach the gzip stream before it is
                // closed, or the tail of the message would be lost.
                if (codedOutputStream$OutputStreamEncoder.position > 0) {
                    codedOutputStream$OutputStreamEncoder.doFlush();
                }
            } finally {
                // Closing the gzip stream writes its trailer into the byte array, so the body is
                // complete only after this.
                gZIPOutputStream.close();
            }
            // The whole compressed body is written in one call once compression has finished, and
            // only then is the status read.
            newChannel.write(ByteBuffer.wrap(byteArrayOutputStream.toByteArray()));
            int responseCode = httpURLConnection.getResponseCode();
            Log.i("TransportRuntime.".concat("CctTransportBackend"), "Status Code: " + responseCode);
            Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
            Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
            // A 301 or 302 yields the Location header as the new URL, with 0 as the long value.
            if (responseCode == 302 || responseCode == 301) {
                return new zzmx(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            } else if (responseCode != 200) {
                // Any other non-200 status, such as 500, returns no URL and 0 without reading the
                // body.
                return new zzmx(responseCode, null, 0L);
            } else {
                String headerField = httpURLConnection.getHeaderField("Content-Encoding");
                // The body is unzipped only when the server reports gzip; any other or missing
                // Content-Encoding is read as is.
                InputStream gZIPInputStream = (headerField == null || !headerField.equals("gzip")) ? httpURLConnection.getInputStream() : new GZIPInputStream(httpURLConnection.getInputStream());
                try {
                    zzr defaultResponse = zzr.zza;
                    CodedInputStream codedInputStream = new CodedInputStream(gZIPInputStream);
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                    Class<?> cls = ExtensionRegistryFactory.EXTENSION_REGISTRY_CLASS;
                    boolean accepted = false;
                    // When the full extension registry class is present, its empty registry is
                    // fetched by reflection. Any reflective failure falls back to the lite empty
                    // registry.
                    if (cls != null) {
                        try {
                            extensionRegistryLite = (ExtensionRegistryLite) cls.getMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception unused) {
                            extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                        }
                    }
                    GeneratedMessageLite parsePartialFrom = GeneratedMessageLite.parsePartialFrom(defaultResponse, codedInputStream, extensionRegistryLite);
                    // Only a non-null result from dynamicMethod(1, TRUE, null) counts as accepted.
                    // Otherwise the code throws InvalidProtocolBufferException instead of
                    // returning.
                    if (parsePartialFrom.dynamicMethod(1, Boolean.TRUE, null) != null) {
                        accepted = true;
                    }
                    if (accepted) {
                        // For an accepted 200 reply, the long handed back is the parsed response's
                        // zzc field.
                        long j = ((zzr) parsePartialFrom).zzc;
                        return new zzmx(responseCode, null, j);
                    }
                    Throwable startupException = new StartupException();
                    throw new InvalidProtocolBufferException(startupException.getMessage());
                } finally {
                    // The response stream is closed on both the return and the throw path, and the
                    // outer finally then closes the output channel.
                    gZIPInputStream.close();
                }
            }
        } finally {
            newChannel.close();
        }
    }

    /**
     * Runs one store job inside a database transaction. Role 14 deletes old events, and every
     * other role loads the contexts that still have events and schedules each one.
     */
    @Override
    public final Object execute() {
        switch (this.role) {
            case 14:
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.zaa;
                // The cutoff is the current time minus the configured clean-up age. For example, a
                // clock at 1000000 ms and an age of 600000 ms deletes events with timestamp_ms
                // below 400000.
                long time = sQLiteEventStore.wallClock.getTime() - sQLiteEventStore.config.eventCleanUpAge;
                SQLiteDatabase db = sQLiteEventStore.getDb();
                db.beginTransaction();
                try {
                    // Returns the number of deleted rows. Without setTransactionSuccessful,
                    // endTransaction would roll the delete back.
                    int delete = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(time)});
                    db.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    db.endTransaction();
                }
            // Any role other than 14 expects a WorkInitializer in zaa.
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.zaa;
                SQLiteDatabase database = workInitializer.store.getDb();
                database.beginTransaction();
                ArrayList list;
                try {
                    // The join with events keeps only contexts that own at least one event.
                    // distinct makes each such context appear once, however many events it has.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList();
                        while (cursor.moveToNext()) {
                            Cache contextBuilder = AutoValue_TransportContext.builder();
                            contextBuilder.setBackendName(cursor.getString(1));
                            // Stored priority integers are mapped back to priorities through
                            // PriorityMapping.
                            contextBuilder.mIndexedVariables = PriorityMapping.valueOf(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text with default flags. A null column
                            // stays null rather than becoming empty bytes.
                            contextBuilder.solverVariablePool = extras != null ? Base64.decode(extras, 0) : null;
                            list.add(contextBuilder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    // The transaction is marked successful only after every row has been read and
                    // the cursor closed.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so no transaction is open while
                // each context is handed to the scheduler with the value 1.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    workInitializer.scheduler.schedule((AutoValue_TransportContext) list.get(i), 1);
                }
                return null;
        }
    }

    /**
     * Each call builds a new SQLiteEventStore, so nothing is cached here. It uses new zzf and zze
     * instances made with 2, the default store config, and a SchemaManager taken from the factory
     * held in zaa.
     */
    @Override
    public final Object get() {
        return new SQLiteEventStore(new zzf(2), new com.google.android.gms.dynamite.zze(2), AutoValue_EventStoreConfig.DEFAULT, (SchemaManager) ((CreationContextFactory_Factory) this.zaa).get());
    }

    /**
     * True only when the connection object zal exists and its zaw reports true, so it is false
     * until one is set.
     */
    public final boolean isConnected() {
        zaca connection = ((zabe) this.zaa).zal;
        return connection != null && connection.zaw();
    }

    /**
     * Stores the new delegate on the helper and runs each queued zah step through zab in the
     * collection's iteration order. It then clears the queue and sets zab to null, so the queued
     * steps run only once.
     */
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        DeferredLifecycleHelper deferredLifecycleHelper = (DeferredLifecycleHelper) this.zaa;
        deferredLifecycleHelper.zaa = lifecycleDelegate;
        Iterator it = deferredLifecycleHelper.zac_2.iterator();
        while (it.hasNext()) {
            ((zah) it.next()).zab();
        }
        deferredLifecycleHelper.zac_2.clear();
        deferredLifecycleHelper.zab = null;
    }

    /**
     * Checks a finished app set ID task. It returns the task unchanged when it succeeded or when
     * zzw's zzd flag is set.
     */
    @Override
    public final Object then(Task task) {
        CardView$1 outerCallback = (CardView$1) this.zaa;
        if (task.isSuccessful() || ((zzw) task).zzd) {
            return task;
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            int i = ((ApiException) exception).mStatus.zzc;
            // Status codes 43001, 43002, 43003 and 17 start a new getAppSetIdInfo call on the
            // object held by the outer callback, and that call's task replaces this one.
            if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                return ((Cache) outerCallback.this$0).getAppSetIdInfo();
            }
            // Codes 43000 and 15 become failed tasks with fixed messages. Any other code, or an
            // exception that is not an ApiException, keeps the original failed task.
            if (i == 43000) {
                return Volley.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
            if (i == 15) {
                return Volley.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }
        return task;
    }

    /**
     * Roles 1 and 2 add the held request manager fragment to the default text; any other role
     * prints only the default text.
     */
    @Override
    public final String toString() {
        switch (this.role) {
            case 1:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.zaa) + "}";
            case 2:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.zaa) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Rejects every call with IllegalStateException, whatever is passed in.
     */
    @Override
    public final zzx zab(zzx zzx) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Disconnects every client in the map held by zaa. It then replaces zag.zad with an immutable
     * empty set, which later code cannot add to.
     */
    @Override
    public final void zad() {
        zabi apiClient = (zabi) this.zaa;
        for (Api$Client disconnect : (Iterable<Api$Client>) apiClient.zaa.values()) {
            disconnect.disconnect();
        }
        apiClient.zag.zad = Collections.emptySet();
    }

    /**
     * Replaces the client's state object with a new zaaw built from its fields, starts it through
     * zad, and wakes all threads waiting on zaj. All three steps run while holding zai, so waiters
     * see the new state once they reacquire the lock.
     */
    @Override
    public final void zae() {
        zabi apiClient = (zabi) this.zaa;
        apiClient.zai.lock();
        try {
            apiClient.zan = new zaaw(apiClient, apiClient.zac, apiClient.zad, apiClient.zal, apiClient.zae, apiClient.zai, apiClient.zak);
            apiClient.zan.zad();
            apiClient.zaj.signalAll();
        } finally {
            apiClient.zai.unlock();
        }
    }

    /**
     * This callback and the next two do nothing in this state.
     */
    @Override
    public final void zag(Bundle bundle) {
    }

    @Override
    public final void zah(ConnectionResult connectionResult, Api api, boolean z) {
    }

    @Override
    public final void zai(int i) {
    }

    @Override
    public final boolean zaj() {
        return true;
    }

    /**
     * Tells the overlay's web view through zzX when one is attached; none of the four arguments is
     * used.
     */
    @Override
    public final void zza(String str, int i, String str2, boolean z) {
        zzcgv webView = ((zzs) this.zaa).zzd;
        if (webView != null) {
            webView.zzX();
        }
    }

    /**
     * Reports elapsed time. j is a start time in milliseconds, so a call 250 ms after j passes
     * 250, along with i, to zzi.zzd.
     */
    @Override
    public final void zza(int i, long j) {
        ((zzi) this.zaa).zzi.zzd(i, System.currentTimeMillis() - j);
    }

    /**
     * Uses the same elapsed-time computation and passes the result to zzh, together with two null
     * values and the string.
     */
    @Override
    public final void zzb(int i, long j, String str) {
        ((zzi) this.zaa).zzi.zzh(i, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * Forwards the value unchanged to zzd of the object in zaa.
     */
    @Override
    public final void zza(zzanj zzanj) {
        ((zzccf) this.zaa).zzd(zzanj);
    }

    /**
     * Role 21 gets an empty concurrent map and role 22 leaves zaa null. Every other role, for
     * example 0, gets a new zzdw request builder seeded with one fixed entry in zzd, which
     * addNetworkExtrasBundle can later remove.
     */
    public zaa(int role) {
        this.role = role;
        switch (role) {
            case 21:
                this.zaa = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            case 22:
                return;
            default:
                zzdw adRequestBuilder = new zzdw();
                this.zaa = adRequestBuilder;
                adRequestBuilder.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
        }
    }

    /**
     * Turns an overlay event code into a named event sent through builder.zze, each time with a
     * new parameter map.
     */
    public final void zza(zzfrn overlayEvent) {
        Http2Connection$Builder builder = (Http2Connection$Builder) this.zaa;
        String str = overlayEvent.zzb;
        // The event's zzb becomes the builder's hostname only when it is non-empty and the zzkD
        // flag read from zzba.zza.zzd is false.
        if (!TextUtils.isEmpty(str) && !((Boolean) zzba.zza.zzd.zza(zzbdc.zzkD)).booleanValue()) {
            builder.hostname = str;
        }
        int i = overlayEvent.zza;
        // Codes 8152, 8153 and 8155 send the opened, clicked and close events. A code not listed,
        // such as 8154, gets only the hostname step above.
        if (i == 8152) {
            builder.zze("onLMDOverlayOpened", new HashMap());
        } else if (i == 8153) {
            builder.zze("onLMDOverlayClicked", new HashMap());
        } else if (i == 8155) {
            builder.zze("onLMDOverlayClose", new HashMap());
        } else if (i == 8157) {
            // Code 8157 resets hostname, socket and client, so a later event starts without the
            // values an earlier one set.
            builder.hostname = null;
            builder.socket = null;
            builder.client = false;
        } else if (i == 8160 || i == 8161 || i == 8162) {
            HashMap hashMap = new HashMap();
            hashMap.put("error", String.valueOf(i));
            builder.zze("onLMDOverlayFailedToOpen", hashMap);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is never checked at run time, so the exception passed in
        // propagates unchanged. Callers write throw sneakyThrow(...) so the compiler treats the
        // call as ending that path.
        throw (T) thrown;
    }

    // --- setOnItemClickListener, id 8 (Rate_App): the hand-up GIF request as R8 inlined Glide's
    // internals; the app now makes it with Glide.with(settingActivity).asGif().load(..).into(..) ---
    /*
                    RequestManager requestManager = Glide.get(settingActivity).requestManagerRetriever.get((Activity) settingActivity);
                    RequestBuilder gifRequest = new RequestBuilder(requestManager.glide, requestManager, GifDrawable.class, requestManager.context).apply(RequestManager.DECODE_TYPE_GIF);
                    RequestBuilder handUpRequest = gifRequest.loadGeneric(R.drawable.handup);
                    Context context = gifRequest.context;
                    String packageName = context.getPackageName();
                    ConcurrentHashMap packageNameToKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
                    Key versionKey = (Key) packageNameToKey.get(packageName);
                    if (versionKey == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                            packageInfo = null;
                        }
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                        ObjectKey newKey = new ObjectKey(version);
                        // When two threads race, putIfAbsent keeps whichever key was stored first,
                        // so every caller uses the same key. If package info is missing, a random
                        // key is used for the rest of the process, so cached images are not reused
                        // across runs.
                        versionKey = (Key) packageNameToKey.putIfAbsent(packageName, newKey);
                        if (versionKey == null) {
                            versionKey = newKey;
                        }
                    }
                    // Night-mode bits of the UI mode become part of the image cache signature.
                    int nightMode = context.getResources().getConfiguration().uiMode & 48;
                    AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
                    handUpRequest.apply((RequestOptions) new RequestOptions().signature(signature)).into((ImageView) inflate.findViewById(R.id.img_gif));
    */
}
