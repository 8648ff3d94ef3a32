/*
 * Toggles one of two compass preferences on click and mirrors the new state in the given label and
 * switch. The stored boolean decides the direction, not the switch: a stored true becomes false
 * with the label set to off, and false becomes true with the label set to on.
 */
package com.elmelia.gpsmapcamera.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.elmelia.gpsmapcamera.R;

/**
 * role 0 toggles the compass stamp overlay, and any other id toggles the compass capture
 * setting.
 */
public final class CameraActivityCompassClickListener implements View.OnClickListener {

    public final int role;
    public final TextView textView;
    public final SwitchCompat switchCompat;
    public final CameraActivity activity;

    /**
     * The label and switch passed in are the ones updated; nothing is looked up from the activity.
     */
    public CameraActivityCompassClickListener(CameraActivity activity, TextView textView, SwitchCompat switchCompat, int role) {
        this.role = role;
        this.activity = activity;
        this.textView = textView;
        this.switchCompat = switchCompat;
    }

    @Override
    public final void onClick(View view) {
        switch (this.role) {
            case 0:
                CameraActivity activity = this.activity;
                // Role 0 also shows or hides the activity's rel_stamppp overlay so it matches
                // is_compasson; a missing preference counts as off.
                if (activity.mSP.getBoolean(activity, "is_compasson", false)) {
                    textView.setText(activity.getResources().getString(R.string.off));
                    switchCompat.setChecked(false);
                    activity.rel_stamppp.setVisibility(View.GONE);
                    activity.mSP.setBoolean(activity, "is_compasson", false);
                } else {
                    textView.setText(activity.getResources().getString(R.string.on));
                    switchCompat.setChecked(true);
                    activity.rel_stamppp.setVisibility(View.VISIBLE);
                    activity.mSP.setBoolean(activity, "is_compasson", true);
                }
                return;
            default:
                CameraActivity activity1 = this.activity;
                // Any other role flips is_compasscapture alone and leaves the overlay as it is.
                if (activity1.mSP.getBoolean(activity1, "is_compasscapture", false)) {
                    textView.setText(activity1.getResources().getString(R.string.off));
                    switchCompat.setChecked(false);
                    activity1.mSP.setBoolean(activity1, "is_compasscapture", false);
                } else {
                    textView.setText(activity1.getResources().getString(R.string.on));
                    switchCompat.setChecked(true);
                    activity1.mSP.setBoolean(activity1, "is_compasscapture", true);
                }
        }
    }
}
