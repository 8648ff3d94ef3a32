/*
 * Schedules and builds the app's reminder notifications. onAppOpen runs on every start: it stores
 * the open time that getLastOpenTime reads back, reschedules reminders through AlarmReceiver, and
 * starts NotificationService once per application object. buildNotification turns an alarm id into
 * a notification on ReminderChannel that opens the splash when tapped, and registerEvent logs that
 * a reminder was shown.
 */
package com.elmelia.gpsmapcamera.notifiy_notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.NotificationService;
import com.elmelia.gpsmapcamera.activities.SplashActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

public class AlarmTimingUtils {

    /**
     * One day in milliseconds, 86,400,000. Because the constant is long, multiples such as 15 *
     * DAY (1,296,000,000) are also computed in long arithmetic.
     */
    public static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * The application, one per process, whose open started NotificationService.
     */
    private static Context serviceStartedFor;

    /**
     * When the app was last opened, as recorded by onAppOpen. Never recorded reads as now.
     */
    public static long getLastOpenTime(Context context) {
        return new MySharedPreferences(context).getLong(context, "last_open_time", System.currentTimeMillis());
    }

    /**
     * Called by the splash on each start: records the open time, moves the 15-days reminder (51)
     * to 15 days from now, sets the 2nd-day reminder (57) a day after the first open and the
     * 10-opens reminder (52) on every tenth open, and starts NotificationService, which keeps
     * "app_running" current for AlarmReceiver, once per process: each start makes another timer.
     */
    public static void onAppOpen(Context context, boolean firstOpen, boolean tenthOpen) {
        long now = System.currentTimeMillis();
        new MySharedPreferences(context).setLong(context, "last_open_time", now);
        // This runs on every open, so the 15-day reminder is counted from the latest open and not
        // from the first one.
        AlarmReceiver.setAlarm(context, now + 15 * DAY, 51);
        if (firstOpen) {
            AlarmReceiver.setAlarm(context, now + DAY, 57);
        }
        if (tenthOpen) {
            // Scheduled for the current time, so the 10-opens reminder is due at once and not
            // after a delay.
            AlarmReceiver.setAlarm(context, now, 52);
        }
        // The check compares identity with the application object. A new process starts with a
        // fresh static field, so the service is started again in that process.
        if (serviceStartedFor != context.getApplicationContext()) {
            serviceStartedFor = context.getApplicationContext();
            context.startService(new Intent(context, NotificationService.class));
        }
    }

    /**
     * The reminder for alarm ids 51-66 (texts from R.array.notify_titles/notify_texts at
     * alarmId - 51) on the channel MyNotificationPublisher also creates. A tap opens the splash.
     */
    public static Notification buildNotification(Context context, int alarmId) {
        // Creating a channel whose id already exists does not add a second channel, so this can
        // safely run on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(ReminderChannel.create());
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using alarmId as the request code gives each reminder its own PendingIntent, so
        // reminders do not overwrite one another's intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, alarmId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // An id below 51, or one past the ends of the arrays, throws
        // ArrayIndexOutOfBoundsException. For example, id 57 reads entry 6 of both notify_titles
        // and notify_texts.
        int index = alarmId - 51;
        return new NotificationCompat.Builder(context, ReminderChannel.CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(context.getResources().getStringArray(R.array.notify_titles)[index])
                .setContentText(context.getResources().getStringArray(R.array.notify_texts)[index])
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Records that a reminder was shown. No analytics service is linked, so the event goes to the
     * log.
     */
    public static void registerEvent(String eventName) {
        Log.i("AlarmTimingUtils", eventName);
    }
}
