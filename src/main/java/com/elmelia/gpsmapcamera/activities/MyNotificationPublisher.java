/*
 * Builds the reminder channel from ReminderChannel before posting, but only on Android 8.0 and
 * above, where a notification is dropped unless its channel exists. Re-creating a channel that
 * already exists makes no new one.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elmelia.gpsmapcamera.notifiy_notifications.ReminderChannel;

// Posts the notification passed in the intent under the id passed in the intent
public class MyNotificationPublisher extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = intent.getParcelableExtra("notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(ReminderChannel.create());
        }
        // A missing id defaults to 0. Posting again with the same id replaces the notification
        // shown earlier under it.
        int id = intent.getIntExtra("notification-id", 0);
        notificationManager.notify(id, notification);
    }

}
