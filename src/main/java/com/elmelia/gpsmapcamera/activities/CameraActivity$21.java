package com.elmelia.gpsmapcamera.activities;

import android.app.ActivityManager;

import java.util.TimerTask;

/**
 * NotificationService's timer task (id 2). On each tick it goes to the main thread through the
 * service's handler and stores in "app_running" whether the app's UI is in the foreground, which
 * AlarmReceiver reads to hold reminders back while the app is in use.
 */
public final class CameraActivity$21 extends TimerTask {
    public final /* synthetic */ int $r8$classId;
    public final Object owner;

    public CameraActivity$21(Object owner, int classId) {
        this.$r8$classId = classId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if ($r8$classId == 2) {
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
