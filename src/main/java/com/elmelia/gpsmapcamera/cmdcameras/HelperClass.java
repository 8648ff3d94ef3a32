package com.elmelia.gpsmapcamera.cmdcameras;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Static helpers for the camera screens. startFull holds the rating state the star listeners set:
 * 0 or less means no star chosen, 1 means one to four stars, 2 means five.
 */
public final class HelperClass {
    public static final String THIRD_CLICK_ADS = "THIRD_CLICK_ADS";
    public static int startFull = 0;

    static {
        Environment.getExternalStoragePublicDirectory("/DCIM/Camera/").getPath();
        new ArrayList<>();
    }

    /**
     * Returns FALSE for a null context or when there is no active network. A network that is still
     * connecting counts as connected.
     */
    public static Boolean check_internet(Context context) {
        if (context == null) {
            return Boolean.FALSE;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return Boolean.valueOf(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    public static String getAspectRatioMPString(Resources resources, int width, int height) {
        // flip() swaps the two ratio terms, so a 3000x4000 size is labelled 4:3. The text after "
        // | " comes from getMPString.
        return AspectRatio.of(width, height).flip() + " | " + getMPString(width, height);
    }

    public static String getMPString(int width, int height) {
        StringBuilder sb = new StringBuilder();
        // Width times height is int arithmetic. Example: 4000x3000 gives 12.0 and prints "12MP";
        // 1920x1080 gives 2.0736 and prints "2.07MP".
        float megapixels = (width * height) / 1000000.0f;
        int rounded = (int) megapixels;
        // Uses the default locale, so the decimal separator may be a comma.
        sb.append(megapixels == ((float) rounded) ? Integer.toString(rounded) : String.format(Locale.getDefault(), "%.2f", Float.valueOf(megapixels)));
        sb.append("MP");
        return sb.toString();
    }

    public static void isGpsEnable(AppCompatActivity appCompatActivity) {
        try {
            ((LocationManager) appCompatActivity.getSystemService("location")).isProviderEnabled("gps");
        } catch (Exception e) {
        }
    }

    /**
     * Maps the stored language name to a locale code, and any unmatched name gives "en". Matching
     * is case-sensitive, and the Korean entry is the lowercase "korean".
     */
    public static String loadLocate(Context context) {
        String language = new MySharedPreferences(context).getString(context, "languageSElect", "English");
        if (!language.equals("English")) {
            if (language.equals("Thai")) {
                return "th";
            }
            if (language.equals("Vietnamese")) {
                return "vi";
            }
            if (language.equals("Indonesian")) {
                return "in";
            }
            if (language.equals("Spanish")) {
                return "es";
            }
            if (language.equals("Portuguese")) {
                return "pt";
            }
            if (language.equals("Russian")) {
                return "ru";
            }
            if (language.equals("French")) {
                return "fr";
            }
            if (language.equals("korean")) {
                return "ko";
            }
            if (language.equals("Hindi")) {
                return "hi";
            }
        }
        return "en";
    }

    /**
     * Returns the index of the last size labelled 4:3. With none found it returns the last index,
     * so an empty list gives -1. A null list gives 0.
     */
    public static int setposratio(Context context, ArrayList arrayList) {
        int position = 0;
        if (arrayList != null) {
            // -1 marks that no 4:3 size was found
            int ratioIndex = -1;
            int index = 0;
            while (index < arrayList.size()) {
                if (getAspectRatioMPString(context.getResources(), ((Size) arrayList.get(index)).getWidth(), ((Size) arrayList.get(index)).getHeight()).contains("4:3")) {
                    ratioIndex = index;
                }
                index++;
            }
            position = ratioIndex;
        }
        return position == -1 ? arrayList.size() - 1 : position;
    }
}
