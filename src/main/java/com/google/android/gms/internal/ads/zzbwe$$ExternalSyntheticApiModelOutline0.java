package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * R8's outline of the app's notification channel (API 26+). The reminders built by
 * AlarmTimingUtils.buildNotification post under CHANNEL_ID.
 */
public final class zzbwe$$ExternalSyntheticApiModelOutline0 {
    public static final String CHANNEL_ID = "gps_map_camera_reminders";

    public static NotificationChannel m() {
        return new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
