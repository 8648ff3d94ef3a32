/*
 * Serves both as the camera library's bitmap callback, handing a captured picture to the save
 * task, and as a list-pick handler for the timer row and the date sheet. For a capture, owner is
 * the CameraActivity listener and target is the captured JPEG. For role 10, owner is the
 * MultiMoreViewAdapter and target is its row holder. For the date sheet, owner is the
 * Date_bottomSheet and target is its dialog.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CapturedJpeg;
import com.elmelia.gpsmapcamera.activities.SavePhotoTask;
import com.elmelia.gpsmapcamera.cmdcameras.MyObject;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Date_bottomSheet;
import com.otaliastudios.cameraview.BitmapCallback;

/**
 * One class serving many unrelated roles, chosen by role. The two Object fields hold different
 * types per role, and each method casts them to what its own role stores, so calling a method on
 * an instance built for another role fails with ClassCastException.
 */
public final class CaptureAndPickListener implements BitmapCallback, onRecyclerClickListener {
    public Object target;
    public final int role;
    public Object owner;

    public CaptureAndPickListener(int role, Object target, Object owner) {
        this.role = role;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Same fields as the first constructor with the order of owner and target swapped; the boolean
     * takes no part and only keeps the two signatures apart.
     */
    public CaptureAndPickListener(Object owner, Object target, int role, boolean unused) {
        this.role = role;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Receives the decoded picture and passes it, together with the original JPEG bytes, to
     * SavePhotoTask.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The bitmap and the byte data travel together in one object; the thread-pool executor
        // lets several captures run at once.
        AsyncTask task = new SavePhotoTask((CameraActivity) ((CameraActivity.Listener) this.owner).activity);
        MyObject myObject = new MyObject();
        myObject.bitmap = bitmap;
        myObject.data = ((CapturedJpeg) this.target).jpeg;
        // The save runs on a background pool, so this callback returns at once and the writing
        // happens off the calling thread.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new MyObject[]{myObject});
    }

    @Override
    public void setOnItemClickListener(View view, int position) {
        // Only role 10 is matched; every other value, including the 20 that Date_bottomSheet
        // passes, falls to the default branch.
        switch (this.role) {
            case 10: {
                MultiMoreViewAdapter.MyViewHolder holder = (MultiMoreViewAdapter.MyViewHolder) this.target;
                MultiMoreViewAdapter adapter = (MultiMoreViewAdapter) this.owner;
                // Position 0 sets a 5-second timer, 1 sets 3 seconds, any other position turns it
                // off (0).
                if (position == 0) {
                    adapter.mSP.setInteger(adapter.mContext, "capture_timer", 5);
                    holder.tv_subHeading.setText("5 SEC");
                } else if (position == 1) {
                    adapter.mSP.setInteger(adapter.mContext, "capture_timer", 3);
                    holder.tv_subHeading.setText("3 SEC");
                } else {
                    adapter.mSP.setInteger(adapter.mContext, "capture_timer", 0);
                    holder.tv_subHeading.setText("OFF");
                }
                TimerAdapter timerAdapter = (TimerAdapter) adapter.mTimerAdapter;
                // The timer list keeps the chosen position and redraws so its highlight follows.
                timerAdapter.selctedPos = position;
                timerAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                ((Dialog) this.target).dismiss();
                // Reads the SettingActivity stored in the sheet's onClickDate; the null check
                // covers a settings adapter that is not yet built.
                RecyclerView.Adapter settingAdapter = ((Date_bottomSheet) this.owner).onClickDate.mSettingAdapter;
                if (settingAdapter != null) {
                    settingAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
