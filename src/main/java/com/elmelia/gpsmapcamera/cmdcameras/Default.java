/*
 * Holds one static, non-final path string that is built when the class first loads, so any code
 * may reassign it for every later reader.
 */
package com.elmelia.gpsmapcamera.cmdcameras;

import android.os.Environment;

import java.io.File;

/**
 * The save folder both cameras write to and the galleries list: a folder under the public DCIM
 * directory.
 */
public final class Default {
    public static String PARENT_FOLDER_PATH = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GPSMapCamera").getPath();
}
