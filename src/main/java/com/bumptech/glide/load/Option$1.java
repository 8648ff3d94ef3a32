package com.bumptech.glide.load;

import com.elmelia.gpsmapcamera.adapters.GalleryAdapter;
import com.google.android.gms.tasks.OnSuccessListener;

import java.security.MessageDigest;

/**
 * R8 merged two of the app's no-op listeners into the class name of Option's empty cache-key
 * updater, so this class is all three: the library's updater, the gallery screen's item listener
 * and the main menu's location-settings success listener.
 */
public final class Option$1 implements Option.CacheKeyUpdater<Object>, GalleryAdapter.SetOnItemClick, OnSuccessListener<Object> {

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public final void onItemClick(int position) {
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
