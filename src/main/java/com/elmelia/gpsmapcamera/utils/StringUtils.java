/*
 * Plain string joining; a null argument is appended as the text "null".
 */
package com.elmelia.gpsmapcamera.utils;

/**
 * The two-string concatenation the app uses for preference keys and date patterns.
 */
public final class StringUtils {

    public static String concat(String first, String second) {
        return first + second;
    }
}
