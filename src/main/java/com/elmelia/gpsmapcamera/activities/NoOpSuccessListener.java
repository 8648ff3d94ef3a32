/*
 * Empty listener that ignores gallery item taps and successful tasks.
 */
package com.elmelia.gpsmapcamera.activities;

import com.elmelia.gpsmapcamera.adapters.GalleryAdapter;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Two of the app's no-op listeners: the gallery screen's item listener and the main menu's
 * location-settings success listener.
 */
public final class NoOpSuccessListener implements GalleryAdapter.SetOnItemClick, OnSuccessListener<Object> {

    @Override
    public final void onItemClick(int position) {
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
