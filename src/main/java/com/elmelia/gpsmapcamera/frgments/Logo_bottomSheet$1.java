package com.elmelia.gpsmapcamera.frgments;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

// Shared switch listener: 0 = logo switch of the sheet, 1 = note switch in CameraActivity,
// any other id = note switch in CameraVideoActivity.
public final class Logo_bottomSheet$1 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects which casts in onCheckedChanged apply, so it must match the constructor that was
     * used.
     */
    public final int classId;
    /**
     * Holds the Logo_bottomSheet for id 0, or the activity for any other id.
     */
    public final Object outer;
    /**
     * Despite its name, this holds a TextView only for id 0. For the other ids it holds the
     * preferences object.
     */
    public final Object textView;
    public final RelativeLayout relativeLayout;

    /**
     * Used for the note switches: 1 when the activity is a CameraActivity, any other value when it
     * is a CameraVideoActivity.
     */
    public Logo_bottomSheet$1(AppCompatActivity activity, MySharedPreferences prefs, RelativeLayout relativeLayout, int classId) {
        this.classId = classId;
        this.outer = activity;
        this.textView = prefs;
        this.relativeLayout = relativeLayout;
    }

    public Logo_bottomSheet$1(Logo_bottomSheet logo_bottomSheet, RelativeLayout relativeLayout, TextView textView) {
        this.classId = 0;
        this.outer = logo_bottomSheet;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean b) {
        int i = this.classId;
        Object target = this.textView;
        Object owner = this.outer;
        Object layoutView = this.relativeLayout;
        switch (i) {
            case 0:
                Logo_bottomSheet logo_bottomSheet = (Logo_bottomSheet) owner;
                MySharedPreferences sheetPrefs = logo_bottomSheet.mSP;
                FragmentActivity activity = logo_bottomSheet.getActivity();
                // The preference is written before the UI changes, so the saved state is kept even
                // if a later step fails.
                sheetPrefs.setBoolean(activity, "LOGOSWITCHHH", b);
                TextView label = (TextView) target;
                RelativeLayout logoLayout = (RelativeLayout) layoutView;
                if (b) {
                    logoLayout.setBackgroundResource(R.drawable.bg_round_gray);
                    label.setText("ON");
                    return;
                } else {
                    logoLayout.setBackgroundResource(R.drawable.bg_round_off);
                    label.setText("OFF");
                    return;
                }
            case 1:
                MySharedPreferences notePrefs = (MySharedPreferences) target;
                // Writes the key LayoutTwoFragment reads to decide whether to show the note.
                notePrefs.setBoolean((CameraActivity) owner, "NOTESWITCHED", b);
                RelativeLayout noteLayout = (RelativeLayout) layoutView;
                if (b) {
                    noteLayout.setBackgroundResource(R.drawable.gradient_button);
                    return;
                } else {
                    noteLayout.setBackgroundResource(R.drawable.gradient_gray);
                    return;
                }
            default:
                MySharedPreferences videoNotePrefs = (MySharedPreferences) target;
                videoNotePrefs.setBoolean((CameraVideoActivity) owner, "NOTESWITCHED", b);
                RelativeLayout videoNoteLayout = (RelativeLayout) layoutView;
                if (b) {
                    videoNoteLayout.setBackgroundResource(R.drawable.gradient_button);
                    return;
                } else {
                    videoNoteLayout.setBackgroundResource(R.drawable.gradient_gray);
                    return;
                }
        }
    }
}
