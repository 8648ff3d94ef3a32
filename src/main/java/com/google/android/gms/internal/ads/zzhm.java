package com.google.android.gms.internal.ads;

/**
 * Holds the JPEG bytes of a taken picture while its bitmap is decoded; CaptureAndPickListener.onBitmapReady
 * passes them on with the bitmap.
 */
public final class zzhm {
    public final Object zzb;

    public zzhm(byte[] jpeg) {
        this.zzb = jpeg;
    }
}
