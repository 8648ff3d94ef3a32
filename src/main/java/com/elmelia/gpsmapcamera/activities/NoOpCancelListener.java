/*
 * Does nothing on a cancelled task or an item tap, whatever role it was built with. The role is
 * only stored.
 */
package com.elmelia.gpsmapcamera.activities;

import com.elmelia.gpsmapcamera.adapters.GalleryAdapter;
import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Two of the app's no-op listeners, by role: 28 is the main menu's cancelled location-settings
 * check, 29 the video gallery's item listener (video rows never reach it).
 */
public final class NoOpCancelListener implements OnCanceledListener, GalleryAdapter.SetOnItemClick {
    public final int role;

    public NoOpCancelListener(int role) {
        this.role = role;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onItemClick(int position) {
    }
}
