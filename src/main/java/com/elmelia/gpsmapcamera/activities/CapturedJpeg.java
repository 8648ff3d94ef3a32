/*
 * Holds the JPEG bytes of a taken picture so they can travel with the decoded bitmap.
 */
package com.elmelia.gpsmapcamera.activities;

/**
 * Holds the JPEG bytes of a taken picture while its bitmap is decoded;
 * CaptureAndPickListener.onBitmapReady passes them on with the bitmap.
 */
public final class CapturedJpeg {
    public final byte[] jpeg;

    public CapturedJpeg(byte[] jpeg) {
        this.jpeg = jpeg;
    }
}
