/*
 * Public holder pairing a Bitmap with a raw byte array; both fields stay null until a caller sets
 * them.
 */
package com.elmelia.gpsmapcamera.cmdcameras;

import android.graphics.Bitmap;

public final class MyObject {
    public Bitmap bitmap;
    public byte[] data;
}
