package com.elmelia.gpsmapcamera.activities;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.util.Timer;
import java.util.TimerTask;

public class NotificationService extends Service {
    public Timer timer;
    public MySharedPreferences mSP;
    public final String TAG = "Timers";
    public String NOTI_TITLE;
    public String Noti_Sub_Title;
    public final Handler handler = new Handler();

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public final void onCreate() {
        Log.e(TAG, "onCreate");
        mSP = new MySharedPreferences(getApplicationContext());

    }

    @Override
    public final void onDestroy() {
        Log.e(TAG, "onDestroy");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        super.onStartCommand(intent, flags, startId);

        // Each start replaces the Timer with a new one whose task runs first after 100 ms and then
        // every 500 ms. onDestroy cancels the timer held in this field.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        AppRunningTask timerTask = new AppRunningTask(this, 2);
        timer.schedule(timerTask, 100, 500);
        // START_STICKY has the system recreate the service after killing it.
        return START_STICKY;
    }

    /**
     * NotificationService's timer task (role 2). On each tick it goes to the main thread through the
     * service's handler and stores in "app_running" whether the app's UI is in the foreground, which
     * AlarmReceiver reads to hold reminders back while the app is in use.
     */
    public static final class AppRunningTask extends TimerTask {
        public final int role;
        public final Object owner;

        public AppRunningTask(Object owner, int role) {
            this.role = role;
            this.owner = owner;
        }

        @Override
        public final void run() {
            if (role == 2) {
                NotificationService service = (NotificationService) owner;
                service.handler.post(() -> {
                    ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(state);
                    service.mSP.setBoolean(service, "app_running",
                            state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
                });
            }
        }
    }
}
