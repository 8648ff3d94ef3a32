/*
 * Builds the per-camera flash preference key by appending the camera id to a fixed prefix.
 */
package com.elmelia.gpsmapcamera.utils;

public final class PreferenceKeys {

    /**
     * The preference key of the flash position picked for the camera view with this id, as
     * MySharedPreferences.getRatioPos_Key is for its ratio position.
     */
    public static String getFlashPos(String cameraId) {
        return "flash_pos" + cameraId;
    }
}
