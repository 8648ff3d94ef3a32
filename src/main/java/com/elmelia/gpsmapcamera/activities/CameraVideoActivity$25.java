package com.elmelia.gpsmapcamera.activities;

import android.os.CountDownTimer;
import android.util.Log;

/**
 * Countdown before a photo. classId 1 runs for 5000 ms and any other value for 3000 ms, ticking
 * every 1000 ms. tackephoto runs at the end for every classId.
 */
public final class CameraVideoActivity$25 extends CountDownTimer {
    public final /* synthetic */ int classId;
    public final /* synthetic */ CameraVideoActivity activity;
    public final /* synthetic */ int[] val$counter;

    @Override
    public final void onFinish() {
        switch (classId) {
            case 0:
                activity.tackephoto();
                return;
            default:
                activity.tackephoto();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (classId) {
            case 0:
                // val$counter is a one-element array, so each decrement is seen by everyone
                // holding the same array. The number shown comes from what the caller put in
                // counter[0].
                Log.e("count 3 :", String.valueOf(val$counter[0]));
                activity.txt_timer.setText(String.valueOf(val$counter[0]));
                int[] count = val$counter;
                count[0] = count[0] - 1;
                break;
            default:
                Log.e("count 5 :", String.valueOf(val$counter[0]));
                activity.txt_timer.setText(String.valueOf(val$counter[0]));
                int[] count1 = val$counter;
                count1[0] = count1[0] - 1;
                break;
        }
    }

    public CameraVideoActivity$25(final CameraVideoActivity activity, int[] counter, int classId) {
        super(classId == 1 ? 5000L : 3000L, 1000L);
        this.classId = classId;
        this.activity = activity;
        val$counter = counter;
    }
}
