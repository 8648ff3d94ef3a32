/*
 * Defines the reminder channel id and builds the channel at default importance. buildNotification
 * registers the channel and then builds its notifications with this same CHANNEL_ID.
 */
package com.elmelia.gpsmapcamera.notifiy_notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel (API 26+). The reminders built by
 * AlarmTimingUtils.buildNotification post under CHANNEL_ID.
 */
public final class ReminderChannel {
    public static final String CHANNEL_ID = "gps_map_camera_reminders";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
