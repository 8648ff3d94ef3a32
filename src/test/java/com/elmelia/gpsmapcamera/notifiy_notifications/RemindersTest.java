/*
 * Drives the app's reminder path through the shadow alarm and notification managers, where the
 * stored "last_open_time" and "app_running" values decide whether AlarmReceiver posts a
 * notification and when it sets the next alarm. fire schedules an alarm the way the app does,
 * pulls the broadcast out of the shadow AlarmManager and hands it straight to a new receiver. Each
 * test then reads what was posted and what alarm is left pending. The splash and service tests
 * cover the code that writes those two preferences.
 */
package com.elmelia.gpsmapcamera.notifiy_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import androidx.core.app.NotificationCompat;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.activities.MyNotificationPublisher;
import com.elmelia.gpsmapcamera.activities.NotificationService;
import com.elmelia.gpsmapcamera.activities.SplashActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.Collections;

@RunWith(AppTestRunner.class)
public class RemindersTest {
    /**
     * JUnit builds a new instance for each test, so these fields are bound to that test's
     * application and its system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final MySharedPreferences prefs = new MySharedPreferences(app);
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /** Sets the alarm as the app does, then delivers what AlarmManager would broadcast. */
    private void fire(int alarmId, long lastOpenDaysAgo, boolean appRunning) {
        // Moves the last open back by whole days: with lastOpenDaysAgo 16, the stored time is
        // sixteen DAY spans before now.
        prefs.setLong(app, "last_open_time", System.currentTimeMillis() - lastOpenDaysAgo * AlarmTimingUtils.DAY);
        prefs.setBoolean(app, "app_running", appRunning);
        // The trigger is now, so the alarm is already due; the receiver is called directly instead
        // of waiting for delivery.
        AlarmReceiver.setAlarm(app, System.currentTimeMillis(), alarmId);
        // getNextScheduledAlarm removes the alarm from the shadow queue, so afterwards only an
        // alarm that onReceive sets is left for assertRescheduled or assertNull to see.
        Intent broadcast = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        new AlarmReceiver().onReceive(app, broadcast);
    }

    /** 21:00 local, the given number of days from today. */
    private static long at21(int days) {
        // All fields below the hour are cleared, so the result is exactly 21:00:00.000; the days
        // are added after that, so at21(1) is tomorrow at 21:00.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 21);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /**
     * peekNextScheduledAlarm leaves the alarm queued, unlike the removal done in fire.
     */
    private void assertRescheduled(int alarmId, long when) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(when, alarm.getTriggerAtMs());
        // A missing extra reads as 0, which never matches the ids 51 or 58 these tests pass.
        assertEquals(alarmId, shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmId", 0));
    }

    /** The splash's start records the open and sets the 15-days (51) and, on first open, 2nd-day (57) reminders. */
    @Test
    public void splashStartRecordsOpenAndSchedulesReminders() {
        // Taken before the activity starts, so the recorded open time must be at or after it.
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(AlarmTimingUtils.getLastOpenTime(app) >= before);
        // Only the 15-days and 2nd-day alarms should be pending after a first open.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(AlarmTimingUtils.getLastOpenTime(app) + 15 * AlarmTimingUtils.DAY, prefs.getLong(app, "alarm_time_15_days", 0));
        assertEquals(AlarmTimingUtils.getLastOpenTime(app) + AlarmTimingUtils.DAY, prefs.getLong(app, "alarm_time_2nd_day", 0));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void fifteenDaysReminderOnlyAfterFourteenDays() {
        // Fourteen days is too early: nothing is posted and no alarm is set again.
        fire(51, 14, false);
        assertEquals(0, notifications.size());
        assertNull(alarms.peekNextScheduledAlarm());

        // At sixteen days the reminder posts under id 1, its tap opens the splash, and the next
        // alarm is set for 21:00 fifteen days on.
        fire(51, 16, false);
        Notification posted = notifications.getNotification(1);
        assertEquals("We miss you", posted.extras.getString(NotificationCompat.EXTRA_TITLE));
        // The channel the notification names must already exist on the manager.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(posted.getChannelId()));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertRescheduled(51, at21(15));
    }

    @Test
    public void otherRemindersPostWhenAppNotRunningElseMoveToTomorrow() {
        // While the app is running, nothing is posted and the alarm moves to 21:00 tomorrow.
        fire(58, 0, true);
        assertEquals(0, notifications.size());
        assertRescheduled(58, at21(1));

        // With the app not running, the same alarm posts its notification under id 8.
        fire(58, 0, false);
        assertEquals("Map on your photos", notifications.getNotification(8).extras.getString(NotificationCompat.EXTRA_TITLE));
    }

    @Test
    public void publisherPostsWhatItIsHanded() {
        // The channel "any" is never created; the publisher posts the Notification it finds under
        // "notification" with the id from "notification-id".
        Notification handed = new NotificationCompat.Builder(app, "any").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("handed").build();
        new MyNotificationPublisher().onReceive(app, new Intent().putExtra("notification", handed).putExtra("notification-id", 7));
        assertEquals("handed", notifications.getNotification(7).extras.getString(NotificationCompat.EXTRA_TITLE));
    }

    /**
     * After two opens, NotificationService's timer keeps "app_running" true while the app's UI is
     * in front and false once it is not, and no timer is left once the service is destroyed.
     */
    @Test
    public void serviceTimerTracksWhetherAppIsRunning() throws InterruptedException {
        // Each setup queues a start of NotificationService, so two opens leave two starts to
        // replay.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The system hands the service each start the opens asked for.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
        // Replays every queued start into the one created service until the queue is empty.
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            service.withIntent(start).startCommand(0, 1);
        }
        // A start while it runs, as when the system restarts it, leaves one timer.
        service.startCommand(0, 2);
        // Foreground should make the timer store true, and service importance should make it store
        // false.
        for (int importance : new int[]{RunningAppProcessInfo.IMPORTANCE_FOREGROUND, RunningAppProcessInfo.IMPORTANCE_SERVICE}) {
            RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
            process.importance = importance;
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
            boolean expected = importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            // The timer ticks every 500 ms on its own thread; wait for a tick to land.
            for (int i = 0; i < 100 && prefs.getBoolean(app, "app_running") != expected; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(expected, prefs.getBoolean(app, "app_running"));
        }
        // Importance is still IMPORTANCE_SERVICE from the loop, so any tick still running would
        // write false.
        service.destroy();
        prefs.setBoolean(app, "app_running", true);
        // 1200 ms spans more than two 500 ms ticks, so a surviving timer would have had time to
        // flip the flag.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean(app, "app_running"));
    }
}
