/*
 * Click handler that passes a click on to performClick only when at least 1000 ms have passed
 * since the last accepted click, using elapsedRealtime.
 */
package com.elmelia.gpsmapcamera.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    public long lastTimeClicked = 0;

    @Override
    public final void onClick(View v) {

        // ignore clicks within one second of the last accepted one
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        performClick(v);
    }

    public abstract void performClick(View v);
}
