/*
 * Schedules and handles reminder notifications, each identified by an alarm id from 51 to 66.
 * setAlarm turns a time into the moment to fire (21:00 that day for most ids), stores it in shared
 * preferences under a key for that id, and then calls setExactIdleAlarm. That method reads the
 * stored time back and registers an alarm-clock broadcast that comes back to this receiver. When
 * the broadcast arrives, onReceive posts the id's notification if the "app_running" preference is
 * false, with extra conditions for ids 51 and 54. For most ids it otherwise calls
 * setNextNotification, which moves the reminder to 21:00 on a later day. The preferences are the
 * shared state, so each time must be stored before setExactIdleAlarm reads it.
 */
package com.elmelia.gpsmapcamera.notifiy_notifications;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.SplashActivity;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.util.Calendar;

/**
 * Serves both as the broadcast target for every scheduled reminder and as a holder of static
 * helpers that callers use to schedule them.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Reassigned on each onReceive call and used to post that call's notification.
     */
    public NotificationManagerCompat notificationManager;


    /**
     * Stores the fire time for alarmId, then registers the alarm. Ids 51 and 57 keep timeInMillis
     * exactly as passed. Every other listed id is moved to 21:00:00.000 on the same calendar day,
     * so the result can be earlier than the input: 10:15 becomes 21:00 that evening, while 22:30
     * becomes 21:00 of the same day, ninety minutes earlier. An id outside 51 to 66 stores
     * nothing, and the exception from setExactIdleAlarm is caught below.
     */
    public static void setAlarm(Context context, long timeInMillis, int alarmId) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Each id's key must match the key read for the same id in setExactIdleAlarm, or the alarm
        // falls back to the current time.
        MySharedPreferences prefManager = new MySharedPreferences(context);

        // Save the alarm time for each alarmId
        if (alarmId == 51) {
            prefManager.setLong(context, "alarm_time_15_days", timeInMillis);
        } else if (alarmId == 52) {
            prefManager.setLong(context, "alarm_time_10_times_open", calendar.getTimeInMillis());
        } else if (alarmId == 53) {
            prefManager.setLong(context, "alarm_time_45_photos", calendar.getTimeInMillis());
        } else if (alarmId == 54) {
            prefManager.setLong(context, "alarm_time_50_photos_pro", calendar.getTimeInMillis());
        } else if (alarmId == 55) {
            prefManager.setLong(context, "alarm_time_100_photos", calendar.getTimeInMillis());
        }
        else if (alarmId == 56) {
            prefManager.setLong(context, "alarm_time_500_photos", calendar.getTimeInMillis());
        }
        else if (alarmId == 57) {
            prefManager.setLong(context, "alarm_time_2nd_day", timeInMillis);
        } else if (alarmId == 58) {
            prefManager.setLong(context, "alarm_time_map_open_time", calendar.getTimeInMillis());
        }  else if (alarmId == 59) {
            prefManager.setLong(context, "alarm_time_camset_open_time", calendar.getTimeInMillis());
        } else if (alarmId == 60) {
            prefManager.setLong(context, "alarm_time_fold_open_time", calendar.getTimeInMillis());
        } else if (alarmId == 61) {
            prefManager.setLong(context, "alarm_time_file_open_time", calendar.getTimeInMillis());
        } else if (alarmId == 62) {
            prefManager.setLong(context, "alarm_time_temp_open_time", calendar.getTimeInMillis());
        } else if (alarmId == 63) {
            prefManager.setLong(context, "alarm_time_font_open_time", calendar.getTimeInMillis());
        }else if (alarmId == 64) {
            prefManager.setLong(context, "alarm_time_stamppos_open_time", calendar.getTimeInMillis());
        }else if (alarmId == 65) {
            prefManager.setLong(context, "alarm_time_3_time_no_buy", calendar.getTimeInMillis());
        }else if (alarmId == 66) {
            prefManager.setLong(context, "alarm_time_3_time_no_buy_stan", calendar.getTimeInMillis());
        }

        // Set the alarm
        try {
            // Any exception, including the IllegalStateException for an unknown id, is printed and
            // swallowed, so callers never see a scheduling failure.
            setExactIdleAlarm(context, alarmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the broadcast and reads the time that setAlarm stored, so calling it directly uses
     * whatever time was last saved for this id. If nothing was saved, the fallback is the current
     * time. The id is also the PendingIntent request code, so each id gets its own alarm, and
     * rescheduling an id replaces that id's earlier alarm instead of adding a second one.
     */
    public static void setExactIdleAlarm(final Context context, final int alarmId
    ) {


        Intent myIntent = new Intent(context, AlarmReceiver.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // onReceive and setNextNotification read this extra to decide which reminder fired; a
        // missing extra reads as 0.
        myIntent.putExtra("alarmId", alarmId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, myIntent, PendingIntent.FLAG_IMMUTABLE);
        // AlarmManager.setAlarmClock is used below, which fires on time even when the device is
        // idle and shows the alarm to the user as an upcoming alarm clock.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Retrieve stored alarm time
        long alarmTime = 0;
        MySharedPreferences prefManager = new MySharedPreferences(context);

        // The keys here repeat those written in setAlarm; adding a new id needs a key in both
        // places and a branch in onReceive.
        switch (alarmId) {
            case 51:
                alarmTime = prefManager.getLong(context, "alarm_time_15_days", System.currentTimeMillis());
                break;
            case 52:
                alarmTime = prefManager.getLong(context, "alarm_time_10_times_open", System.currentTimeMillis());
                break;
            case 53:
                alarmTime = prefManager.getLong(context, "alarm_time_45_photos", System.currentTimeMillis());
                break;
            case 54:
                alarmTime = prefManager.getLong(context, "alarm_time_50_photos_pro", System.currentTimeMillis());
                break;
            case 55:
                alarmTime = prefManager.getLong(context, "alarm_time_100_photos", System.currentTimeMillis());
                break;
            case 56:
                alarmTime = prefManager.getLong(context, "alarm_time_500_photos", System.currentTimeMillis());
                break;
            case 57:
                alarmTime = prefManager.getLong(context, "alarm_time_2nd_day", System.currentTimeMillis());
                break;
            case 58:
                alarmTime = prefManager.getLong(context, "alarm_time_map_open_time", System.currentTimeMillis());
                break;
            case 59:
                alarmTime = prefManager.getLong(context, "alarm_time_camset_open_time", System.currentTimeMillis());
                break;
            case 60:
                alarmTime = prefManager.getLong(context, "alarm_time_fold_open_time", System.currentTimeMillis());
                break;
            case 61:
                alarmTime = prefManager.getLong(context, "alarm_time_file_open_time", System.currentTimeMillis());
                break;
            case 62:
                alarmTime = prefManager.getLong(context, "alarm_time_temp_open_time", System.currentTimeMillis());
                break;
            case 63:
                alarmTime = prefManager.getLong(context, "alarm_time_font_open_time", System.currentTimeMillis());
                break;
            case 64:
                alarmTime = prefManager.getLong(context, "alarm_time_stamppos_open_time", System.currentTimeMillis());
                break;
            case 65:
                alarmTime = prefManager.getLong(context, "alarm_time_3_time_no_buy", System.currentTimeMillis());
                break;
            case 66:
                alarmTime = prefManager.getLong(context, "alarm_time_3_time_no_buy_stan", System.currentTimeMillis());
                break;
            default:
                // Reached for any id not listed above, before any alarm is set.
                throw new IllegalStateException("Unexpected value: " + alarmId);
        }

        // Tapping the alarm where the system shows it opens the app.
        PendingIntent showIntent = PendingIntent.getActivity(context, alarmId, new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(alarmTime, showIntent);
        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);

    }



    /**
     * Reschedules the reminder that just fired, taking the id from the received intent. Example:
     * handled on day D at any hour, id 51 becomes 21:00 on D+15 and every other id becomes 21:00
     * on D+1. Because the hour is fixed before the days are added, the new time is always on a
     * later day, even when called after 21:00.
     */
    public static void setNextNotification(Context context, Intent intent) {

        // A missing extra gives 0, which setAlarm does not store and setExactIdleAlarm rejects, so
        // no alarm is set.
        int alarmId = intent.getIntExtra("alarmId", 0);

        Calendar calendar;

        calendar = Calendar.getInstance();

        if (alarmId == 51) {
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, 15);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // setAlarm sets 21:00 again for most ids; for id 51 the value stored is this
        // already-normalised time.
        AlarmReceiver.setAlarm(context, calendar.getTimeInMillis(), alarmId);
    }

    /**
     * Runs on each reminder broadcast. It decides whether to notify or reschedule, using the
     * app_running flag and, for id 51, the number of whole days since the app was last opened.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ":AlarmService");
        // The ten-minute timeout releases the lock even if the release at the end is never
        // reached.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);

        PackageManager pm = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, SplashActivity.class);

        // Forces SplashActivity into the enabled state, which both the notification taps and the
        // alarm-clock entry open. DONT_KILL_APP stops the change from ending the running process.
        pm.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        notificationManager = NotificationManagerCompat.from(context);


        // Called before any notification is built, so the strings that follow come from the locale
        // applied here.
        HelperClass.loadLocate(context);
        MySharedPreferences prefs = new MySharedPreferences(context);


        // Read once per broadcast; every branch below depends on this single value.
        boolean isAppRunning = prefs.getBoolean(context, "app_running", false);

        int alarmId = intent.getIntExtra("alarmId", 0);

        MySharedPreferences prefManager = new MySharedPreferences(context);

        // Calendar for the last app open time
        Calendar lastOpen = Calendar.getInstance();
        long openAppTime = AlarmTimingUtils.getLastOpenTime(context);
        lastOpen.setTimeInMillis(openAppTime);

        // Calendar for current time
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        // Calculate difference in days
        long daysDifferenceMillis = Math.abs(now.getTimeInMillis() - lastOpen.getTimeInMillis());
        long daysDifference = daysDifferenceMillis / (1000 * 60 * 60 * 24);

        // Narrows the day count to int; a count of days always fits in that range.
        int daysSinceLastOpen = Integer.parseInt(Long.toString(daysDifference));

        // Id 51 needs at least 15 whole days since the last open. With fewer days nothing happens
        // for this broadcast, and no later alarm is set for id 51.
        if ((daysSinceLastOpen > 14 && alarmId == 51)) {
            if (!isAppRunning) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Cancels the broadcast registered under request code 51 for this receiver before
                // setNextNotification registers the next one.
                alarmManager.cancel(PendingIntent.getBroadcast(context, alarmId, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE));
                // Notification ids follow alarmId minus 50, so each reminder replaces only its own
                // earlier notification.
                notificationManager.notify(1, AlarmTimingUtils.buildNotification(context, 51));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_15th_day_app_open));
            }
            // Runs whether or not the app was running, so id 51 keeps repeating every 15 days as
            // long as the day check passes.
            setNextNotification(context, intent);
        }


        // For ids 52 to 66, posting a notification ends that id's cycle. Only the app-running
        // branch sets a new alarm, for 21:00 the next day.
        if (alarmId == 52) {
            if (!isAppRunning) {
                notificationManager.notify(2, AlarmTimingUtils.buildNotification(context, 52));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_10_time_open_45_pics));
            } else {
                setNextNotification(context, intent);
            }
        }

        if (alarmId == 53) {
            if (!isAppRunning) {
                notificationManager.notify(3, AlarmTimingUtils.buildNotification(context, 53));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_10_time_open_45_pics));
            } else {
                setNextNotification(context, intent);
            }
        }


        if (alarmId == 54) {
            // Id 54 also needs the "isPurcheshOrNot" preference to be false. If it is true, the
            // reminder is pushed back by one day instead of being shown.
            if (!isAppRunning && !prefManager.getBoolean(context, "isPurcheshOrNot")) {
                notificationManager.notify(4, AlarmTimingUtils.buildNotification(context, 54));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_50_times_photo_click_pro_screen));
            } else {
                // Reached either when the app is running or when the preference is true; both
                // cases reschedule.
                setNextNotification(context, intent);
            }
        }

        if (alarmId == 55) {
            if (!isAppRunning) {
                notificationManager.notify(5, AlarmTimingUtils.buildNotification(context, 55));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_100_times_photo_click));
            } else {
                setNextNotification(context, intent);
            }
        }


        if (alarmId == 56) {
            if (!isAppRunning) {
                notificationManager.notify(6, AlarmTimingUtils.buildNotification(context, 56));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_100_times_photo_click));
            } else {
                setNextNotification(context, intent);
            }
        }



        if (alarmId == 57) {
            if (!isAppRunning) {
                notificationManager.notify(7, AlarmTimingUtils.buildNotification(context, 57));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_2nd_day_app_open));
            }
            else {
                // Unlike id 51, id 57 is never shown while the app runs; it is moved back by one
                // day.
                setNextNotification(context, intent);

            }
        }


        if (alarmId == 58) {
            if (!isAppRunning) {
                notificationManager.notify(8, AlarmTimingUtils.buildNotification(context, 58));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_map_open_time));
            } else {
                setNextNotification(context, intent);
            }
        }


        if (alarmId == 59) {
            if (!isAppRunning) {
                notificationManager.notify(9, AlarmTimingUtils.buildNotification(context, 59));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_camset_open_time));
            } else {
                setNextNotification(context, intent);
            }
        }


        if (alarmId == 60) {
            if (!isAppRunning) {
                notificationManager.notify(10, AlarmTimingUtils.buildNotification(context, 60));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_fold_open_time));
            } else {
                setNextNotification(context, intent);
            }
        }

        if (alarmId == 61) {
            if (!isAppRunning) {
                notificationManager.notify(11, AlarmTimingUtils.buildNotification(context, 61));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_file_open_time));
            } else {
                setNextNotification(context, intent);
            }
        }


        if (alarmId == 62) {
            if (!isAppRunning) {
                notificationManager.notify(12, AlarmTimingUtils.buildNotification(context, 62));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_temp_open_time));
            } else {
                setNextNotification(context, intent);
            }
        }

        if (alarmId == 63) {
            if (!isAppRunning) {
                notificationManager.notify(13, AlarmTimingUtils.buildNotification(context, 63));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_font_open_time));
            } else {
                setNextNotification(context, intent);
            }
        }


        if (alarmId == 64) {
            if (!isAppRunning) {
                notificationManager.notify(14, AlarmTimingUtils.buildNotification(context, 64));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_stamppos_open_time));
            } else {
                setNextNotification(context, intent);
            }
        }

        if (alarmId == 65) {
            if (!isAppRunning) {
                notificationManager.notify(15, AlarmTimingUtils.buildNotification(context, 65));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_3_time_no_buy));
            } else {
                // Same pattern as the branches above: the notification is shown once when the app
                // is not running, and otherwise moved to the next day.
                setNextNotification(context, intent);
            }
        }

        if (alarmId == 66) {
            if (!isAppRunning) {
                notificationManager.notify(16, AlarmTimingUtils.buildNotification(context, 66));
                AlarmTimingUtils.registerEvent(context.getString(R.string.show_3_time_no_buy_stan));
            } else {
                // After at most one branch has run, control falls through to the wake-lock
                // release; an unknown id (including 0) matches nothing and only releases the lock.
                setNextNotification(context, intent);
            }
        }




        // Release the WakeLock
        wakeLock.release();
    }

}
