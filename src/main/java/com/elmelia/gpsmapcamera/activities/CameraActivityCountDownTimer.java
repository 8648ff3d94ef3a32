/*
 * Runs a photo countdown for the camera screen. On each tick it shows the shared counter in the
 * activity's timer label and decrements it, then takes the picture when time runs out.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.CountDownTimer;
import android.util.Log;

public final class CameraActivityCountDownTimer extends CountDownTimer {
    public final int role;
    public final CameraActivity activity;
    /**
     * One-element array, so the creator's count and this timer's decrements live in one place; its
     * starting value is what the label shows first.
     */
    public final int[] counter;

    public CameraActivityCountDownTimer(CameraActivity activity, int[] counter, int role) {
        // role 1 runs for 5000 ms and any other id for 3000 ms, ticking every 1000 ms.
        super(role == 1 ? 5000 : 3000, 1000);
        this.role = role;
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public final void onFinish() {
        // Both roles end the same way, with tackephoto.
        switch (this.role) {
            case 0:
                this.activity.tackephoto();
                return;
            default:
                this.activity.tackephoto();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.role) {
            case 0:
                Log.e("count 3 :", String.valueOf(counter[0]));
                this.activity.txt_timer.setText(String.valueOf(counter[0]));
                counter[0] = counter[0] - 1;
                return;
            default:
                Log.e("count 5 :", String.valueOf(counter[0]));
                this.activity.txt_timer.setText(String.valueOf(counter[0]));
                counter[0] = counter[0] - 1;
        }
    }
}
