package com.elmelia.gpsmapcamera.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

/**
 * One click listener shared by three on/off settings. classId picks the stored flag it flips: 0 is
 * "is_mirror", 1 is "is_compasson", any other value is "is_compasscapture".
 */
public final class CameraVideoActivity$21 implements View.OnClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ CameraVideoActivity activity;
    public final /* synthetic */ SwitchCompat switchCompat;
    public final /* synthetic */ TextView textView;

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                MySharedPreferences mSP = activity.mSP;
                // A key that was never stored reads as false, so the first click turns the setting
                // on.
                boolean booleanValue = mSP.getBoolean(activity, "is_mirror", false);
                // The label, the switch and the stored flag are changed together so they keep
                // matching. Each branch returns as soon as the flag is written.
                if (booleanValue) {
                    textView.setText(activity.getResources().getString(R.string.off));
                    switchCompat.setChecked(false);
                    activity.mSP.setBoolean(activity, "is_mirror", false);
                    return;
                }
                textView.setText(activity.getResources().getString(R.string.on));
                switchCompat.setChecked(true);
                activity.mSP.setBoolean(activity, "is_mirror", true);
                return;
            case 1:
                MySharedPreferences mSP2 = activity.mSP;
                boolean booleanValue2 = mSP2.getBoolean(activity, "is_compasson", false);
                if (booleanValue2) {
                    textView.setText(activity.getResources().getString(R.string.off));
                    switchCompat.setChecked(false);
                    // For the compass flag, rel_stamppp is hidden when the flag is turned off and
                    // shown when it is turned on.
                    activity.rel_stamppp.setVisibility(View.GONE);
                    activity.mSP.setBoolean(activity, "is_compasson", false);
                    return;
                }
                textView.setText(activity.getResources().getString(R.string.on));
                switchCompat.setChecked(true);
                activity.rel_stamppp.setVisibility(View.VISIBLE);
                activity.mSP.setBoolean(activity, "is_compasson", true);
                return;
            default:
                MySharedPreferences mSP3 = activity.mSP;
                boolean booleanValue3 = mSP3.getBoolean(activity, "is_compasscapture", false);
                if (booleanValue3) {
                    textView.setText(activity.getResources().getString(R.string.off));
                    switchCompat.setChecked(false);
                    activity.mSP.setBoolean(activity, "is_compasscapture", false);
                    return;
                }
                textView.setText(activity.getResources().getString(R.string.on));
                switchCompat.setChecked(true);
                activity.mSP.setBoolean(activity, "is_compasscapture", true);
                return;
        }
    }

    public CameraVideoActivity$21(final CameraVideoActivity activity, final TextView view, final SwitchCompat switchCompat, int classId) {
        this.classId = classId;
        this.activity = activity;
        textView = view;
        this.switchCompat = switchCompat;
    }
}
