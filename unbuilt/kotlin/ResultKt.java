/*
 * Gathers unrelated static helpers and a small abstract base. The helpers copy streams into a
 * cache file, memory-map a content URI and find emoji metadata inside the font tables it holds,
 * merge cached headers into a 304 Volley response, read a stream into pooled buffers, build a
 * Bundle from preference values named in a JSON array, and toggle layout suppression. Two static
 * fields hold shared state: a flag that stops layout suppression from being retried once it fails,
 * and a factory that must be set before defaultMarker is called. The instance methods give
 * subclasses start and stop hooks, an optional reverse, and a client builder that throws unless
 * overridden.
 */
package kotlin;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.TooltipPopup;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.startup.StartupException;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpResponse;
import com.elmelia.gpsmapcamera.utils.Angle;
import com.elmelia.gpsmapcamera.utils.MGRSCoordConverter;
import com.elmelia.gpsmapcamera.utils.UPSCoord;
import com.elmelia.gpsmapcamera.utils.UTMCoord;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaod;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzdkd;
import com.google.android.gms.internal.ads.zzfth;
import com.google.android.gms.internal.maps.zzg;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdate;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResultKt {
    /**
     * Starts true so that older devices try the call once; suppressLayout clears it after a
     * NoSuchMethodError, so later calls skip the attempt entirely.
     */
    public static boolean sTryHiddenSuppressLayout = true;
    /**
     * Must be assigned before defaultMarker runs; while it is null, defaultMarker fails at its
     * not-null check with the message given there.
     */
    public static zzi bitmapDescriptorFactory;

    /**
     * Swallows the IOException from close so that cleanup in a finally block never hides the real
     * result or exception; a null argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Opens raw resource i and delegates to the stream overload; the finally closes the resource
     * stream whether the copy returns or throws.
     */
    public static boolean copyToFile(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread for the length of the copy, and the old policy is
        // restored in the finally, so a caller on a StrictMode-checked thread is not flagged.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // The false argument truncates the file, so existing contents are overwritten, not
            // appended to.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // Copies in 1024-byte chunks until read returns -1, which ends the loop with true;
                // a 5000-byte stream takes reads of 1024, 1024, 1024, 1024 and 904 bytes, then -1.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return true;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            // An IOException from opening, reading or writing gives false, and any partly written
            // file is left in place.
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Writes f into a parcel, sends it through the factory and wraps the returned binder; a
     * RemoteException is rethrown unchecked as a StartupException.
     */
    public static CameraUpdate defaultMarker(float f) {
        try {
            zzi factory = bitmapDescriptorFactory;
            zzah.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            zzg factoryProxy = (zzg) factory;
            Parcel data = factoryProxy.zza();
            data.writeFloat(f);
            Parcel reply = factoryProxy.zzH(data, 5);
            IObjectWrapper wrapper = ObjectWrapper.asInterface(reply.readStrongBinder());
            // The reply is recycled only after its binder has been read out of it.
            reply.recycle();
            return new CameraUpdate(wrapper, 1);
        } catch (RemoteException e) {
            throw new StartupException(e);
        }
    }

    /**
     * Builds a 304 response. With no cache entry, the body is null and the headers are just list;
     * otherwise the headers in list come first, followed by each cached header whose name list
     * lacks.
     */
    public static NetworkResponse getNotModifiedNetworkResponse(Request request, List list) {
        Cache.Entry cacheEntry = request.getCacheEntry();
        if (cacheEntry == null) {
            return new NetworkResponse(304, null, true, list);
        }
        // Names are compared case-insensitively, so a fresh "ETag" hides a cached "etag"; fresh
        // headers always win over cached ones.
        TreeSet<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!list.isEmpty()) {
            for (Header header : (List<Header>) list) {
                headerNames.add(header.mName);
            }
        }
        ArrayList<Header> combinedHeaders = new ArrayList<>(list);
        List<Header> allResponseHeaders = cacheEntry.allResponseHeaders;
        // The full header list is preferred, and the responseHeaders map is read only when that
        // list is null; a non-null but empty list means no cached headers are added.
        if (allResponseHeaders != null) {
            if (!allResponseHeaders.isEmpty()) {
                for (Header header : cacheEntry.allResponseHeaders) {
                    if (!headerNames.contains(header.mName)) {
                        combinedHeaders.add(header);
                    }
                }
            }
        } else if (!cacheEntry.responseHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : cacheEntry.responseHeaders.entrySet()) {
                if (!headerNames.contains(entry.getKey())) {
                    combinedHeaders.add(new Header(entry.getKey(), entry.getValue()));
                }
            }
        }
        // The body comes from the cached data, and the true flag marks the response as not
        // modified.
        return new NetworkResponse(304, cacheEntry.data, true, combinedHeaders);
    }

    /**
     * The name mixes process and thread ids so that concurrent callers get distinct names;
     * suffixes 0 to 99 are tried, and the first file createNewFile creates is returned, or null if
     * there is no cache dir or all 100 attempts fail.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Collects the stream into an output sized by i, using a 1024-byte buffer borrowed from
     * httpResponse; the finally closes the input, hands the buffer back and closes the output.
     */
    public static byte[] inputStreamToBytes(InputStream inputStream, int i, HttpResponse httpResponse) throws IOException {
        zzaod pooledOutput = new zzaod(httpResponse, i);
        byte[] buffer = null;
        try {
            buffer = httpResponse.getBuf(1024);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                pooledOutput.write(buffer, 0, read);
            }
            // The byte array is produced before the finally runs, so it is complete before the
            // output is closed.
            return pooledOutput.toByteArray();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                VolleyLog.v("Error occurred when closing InputStream");
            }
            httpResponse.returnBuf(buffer);
            pooledOutput.close();
        }
    }

    /**
     * Maps the whole file read-only and returns null if no descriptor opens or any IOException
     * occurs; a mapping stays valid after its channel is closed, so closing the stream and
     * descriptor below is allowed.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor descriptor = TypefaceCompatUtil.Api19Impl.openFileDescriptor(contentResolver, uri, "r", null);
            if (descriptor == null) {
                if (descriptor != null) {
                    descriptor.close();
                }
                return null;
            }
            MappedByteBuffer mappedBuffer;
            try {
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    long size = channel.size();
                    mappedBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable throwable) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                fileInputStream.close();
            } catch (Throwable throwable) {
                try {
                    descriptor.close();
                } catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
                throw throwable;
            }
            descriptor.close();
            return mappedBuffer;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Walks a big-endian font header: skips 4 bytes, reads a 16-bit table count, skips 6 bytes,
     * then scans 16-byte records read as tag, skipped int, offset, skipped int.
     */
    public static MetadataList read(MappedByteBuffer mappedByteBuffer) throws IOException {
        // The duplicate shares content but has its own position and byte order, so the caller's
        // buffer is left as it was.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(buffer.position() + 4);
        // The mask reads the short as unsigned, and more than 100 tables is rejected with an
        // IOException.
        int tableCount = buffer.getShort() & 65535;
        if (tableCount <= 100) {
            buffer.position(buffer.position() + 6);
            int i = 0;
            long metaOffset = -1;
            while (true) {
                if (i < tableCount) {
                    int tag = buffer.getInt();
                    buffer.position(buffer.position() + 4);
                    // Masked to read the offset as unsigned 32-bit.
                    metaOffset = ((long) buffer.getInt()) & 4294967295L;
                    buffer.position(buffer.position() + 4);
                    // "meta" table tag
                    if (1835365473 == tag) {
                        break;
                    }
                    i++;
                } else {
                    // Running out of records without a match leaves -1, which means the table is
                    // absent.
                    metaOffset = -1;
                    break;
                }
            }
            if (metaOffset != -1) {
                // The net effect is position = metaOffset; at position 60 with offset 300, that is
                // (300 - 60) + 60 = 300.
                buffer.position(((int) (metaOffset - ((long) buffer.position()))) + buffer.position());
                buffer.position(buffer.position() + 12);
                long dataMapCount = ((long) buffer.getInt()) & 4294967295L;
                // Each data map is 12 bytes: tag, offset from the start of the meta table, and an
                // ignored int.
                for (int j = 0; j < dataMapCount; j++) {
                    int tag = buffer.getInt();
                    long dataOffset = ((long) buffer.getInt()) & 4294967295L;
                    buffer.getInt();
                    // "Emji" or "emji" data map tag
                    if (1164798569 == tag || 1701669481 == tag) {
                        // The offset is relative to the meta table, so metaOffset is added; with
                        // 300 and 40, reading starts at 340.
                        buffer.position((int) (dataOffset + metaOffset));
                        MetadataList metadataList = new MetadataList();
                        // The metadata is read little-endian from here on, unlike the big-endian
                        // tables before it.
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        // The root lies at the stored int added to the current position; at 340
                        // with a stored 16, the root is at 356.
                        int rootPosition = buffer.getInt(buffer.position()) + buffer.position();
                        metadataList.bb = buffer;
                        metadataList.bb_pos = rootPosition;
                        // The vtable lies at the root minus the signed int stored at the root.
                        int vtableStart = rootPosition - buffer.getInt(rootPosition);
                        metadataList.vtable_start = vtableStart;
                        metadataList.vtable_size = metadataList.bb.getShort(vtableStart);
                        return metadataList;
                    }
                }
            }
            // Reached when there is no meta table or no data map with a matching tag.
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * On Q and later the public method is called directly; earlier versions make the same call
     * until one NoSuchMethodError turns it off for good.
     */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(suppress);
            return;
        }
        if (sTryHiddenSuppressLayout) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                sTryHiddenSuppressLayout = false;
            }
        }
    }

    /**
     * Returns normally for any value that is not a Failure; for a Failure, its stored throwable is
     * thrown unchanged, checked or not.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Each array element has bk, sk and type, with type 0 for a string, 1 for a number and 2 for a
     * boolean; empty or unparsable JSON gives Bundle.EMPTY.
     */
    public static Bundle buildBundleFromJson(Context context, String json) {
        JSONArray array;
        Object value;
        if (!TextUtils.isEmpty(json)) {
            try {
                array = new JSONArray(json);
            } catch (JSONException e) {
                zzbrt.zzf("JSON parsing error", e);
                array = null;
            }
        } else {
            array = null;
        }
        if (array == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String preferenceKey = entry.optString("sk");
            int type = entry.optInt("type", -1);
            int valueType;
            // Shifts the type into 1 to 3, keeping 0 for any unknown type so that entry is
            // skipped.
            if (type == 0) {
                valueType = 1;
            } else if (type == 1) {
                valueType = 2;
            } else if (type == 2) {
                valueType = 3;
            } else {
                valueType = 0;
            }
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(preferenceKey) && valueType != 0) {
                // "file/key" or "key" in the default preferences
                List keyParts = zzdkd.zzc(new zzfth('/')).zzf(preferenceKey);
                // A single part reads the default preferences, and two parts name a file and a
                // key; "settings/volume" reads key volume from file settings, and more than two
                // parts yield no value.
                if (keyParts.size() <= 2 && !keyParts.isEmpty()) {
                    if (keyParts.size() == 1) {
                        value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get((String) keyParts.get(0));
                    } else {
                        value = context.getSharedPreferences((String) keyParts.get(0), 0).getAll().get((String) keyParts.get(1));
                    }
                } else {
                    value = null;
                }
                if (value != null) {
                    // Kind 0 is string, 1 is number and 2 is boolean; a stored value of another
                    // class is skipped, so type 2 with a stored Integer adds nothing.
                    int kind = valueType - 1;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (value instanceof Boolean) {
                                bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
                            }
                        } else if (value instanceof Integer) {
                            // Integer, Long and Float are each stored with their own width, not
                            // widened to one type.
                            bundle.putInt(bundleKey, ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            bundle.putLong(bundleKey, ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            bundle.putFloat(bundleKey, ((Float) value).floatValue());
                        }
                    } else if (value instanceof String) {
                        bundle.putString(bundleKey, (String) value);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Delegates to buildClientImpl, which throws unless a subclass overrides it.
     */
    public Api.Client buildClient(Context context, Looper looper, TooltipPopup tooltipPopup, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return buildClientImpl(context, looper, tooltipPopup, obj, connectionCallbacks, connectionFailedListener);
    }

    public Api.Client buildClientImpl(Context context, Looper looper, TooltipPopup tooltipPopup, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * By default reversing is not supported and reverse does nothing; a subclass that reverses
     * needs to override both.
     */
    public boolean canReverse() {
        return false;
    }

    public void reverse() {
    }

    /**
     * Each concrete subclass has to supply start and stop.
     */
    public abstract void start();

    public abstract void stop();

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable passes without
     * being declared; the cast is erased at run time, and the return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
