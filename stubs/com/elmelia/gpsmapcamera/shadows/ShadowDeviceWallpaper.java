// Stand-in for the device's wallpaper service under Robolectric: a shadow of
// android.app.WallpaperManager (the template screen shows the current wallpaper behind the stamp
// previews) whose getDrawable hands back the wallpaper as a plain dark bitmap. It replaces
// Robolectric 4.18.1's own wallpaper shadow, which names an SDK 36 class and so fails to load on
// SDK 35.
package com.elmelia.gpsmapcamera.shadows;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperManager.class)
public class ShadowDeviceWallpaper {
    @Implementation
    protected Drawable getDrawable() {
        // Always a fixed 360x640 dark grey bitmap, unlike WallpaperManager, which returns the
        // device's current wallpaper.
        Bitmap wallpaper = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.DKGRAY);
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), wallpaper);
    }
}
