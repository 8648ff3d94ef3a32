package com.elmelia.gpsmapcamera.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiViewAdapter;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.SingleClickListener;

/**
 * One click handler with two actions: classId 0 opens the note dialog, any other value opens the
 * grid and ratio popup.
 */
public final class CameraVideoActivity$15 extends SingleClickListener {
    public final int classId;
    public final CameraVideoActivity owner;

    public CameraVideoActivity$15(CameraVideoActivity activity, int classId) {
        super();
        this.classId = classId;
        this.owner = activity;
    }

    @Override
    public final void performClick(final View view) {
        switch (this.classId) {
            case 0:
                final Activity activity = this.owner;
                MySharedPreferences preferenceUtils = new MySharedPreferences(this.owner);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
                View inflate = activity.getLayoutInflater().inflate(R.layout.note_dialog, null);
                builder.setView(inflate);
                final RelativeLayout mrel_cross_note = inflate.findViewById(R.id.rel_cross_note);
                final RelativeLayout btn_Save = inflate.findViewById(R.id.btn_Save);
                final RelativeLayout rel_saveNOte = inflate.findViewById(R.id.rel_saveNOte);
                final TextView tv_saveLan = inflate.findViewById(R.id.tv_saveLan);
                final EditText ed_errormsg = inflate.findViewById(R.id.ed_errormsg);
                // The saved note text is loaded, with a built-in default when none has been stored
                // yet.
                String string = preferenceUtils.getString(activity, "NOTETEXTT", "Captured by GPS Map Camera Lite");
                final SwitchCompat switch_on_off_note = inflate.findViewById(R.id.switch_on_off_note);
                ed_errormsg.setText(string);
                final AlertDialog alertDialog = builder.create();
                // The dialog cannot be cancelled, so back presses and outside touches leave it
                // open.
                alertDialog.setCancelable(false);
                alertDialog.show();
                // The switch and the Save button background are set from the stored NOTESWITCHED
                // flag, which is false when it is missing.
                boolean booleanValue = preferenceUtils.getBoolean(activity, "NOTESWITCHED", Boolean.FALSE);
                switch_on_off_note.setChecked(booleanValue);
                if (booleanValue) {
                    btn_Save.setBackgroundResource(R.drawable.gradient_button);
                } else {
                    btn_Save.setBackgroundResource(R.drawable.gradient_gray);
                }
                final MySharedPreferences switchPreferences = preferenceUtils;
                // The trailing int picks which action the shared listener class runs.
                switch_on_off_note.setOnCheckedChangeListener(new Logo_bottomSheet.SwitchListener(
                        this.owner,
                        switchPreferences,
                        btn_Save,
                        2));
                final AlertDialog alertDialog3 = alertDialog;
                mrel_cross_note.setOnClickListener(new HelperClass.CloseClickListener(alertDialog3, 2));
                final MySharedPreferences notePreferences = preferenceUtils;
                final EditText editText = ed_errormsg;
                // Save gets the preferences, the text field and the dialog so it can store the
                // note and then close the dialog.
                rel_saveNOte.setOnClickListener(new HelperClass.SubmitClickListener(
                        this.owner,
                        notePreferences,
                        editText,
                        alertDialog3,
                        3));
                return;
            default:
                // The flash setup runs before the popup is built, on every click.
                this.owner.setUpFlash();
                try {
                    // The popup is rebuilt only when both the ratio list and the grid list have
                    // entries. Otherwise any popup from an earlier click is reused below.
                    if (this.owner.mRatioList != null && this.owner.mRatioList.size() > 0 && this.owner.mGridList != null && this.owner.mGridList.length > 0) {
                        View inflate2 = ((LayoutInflater) this.owner.getSystemService("layout_inflater")).inflate(R.layout.popup_grid_layout, (LinearLayout) this.owner.findViewById(R.id.rel_popUP));
                        inflate2.setBackgroundResource(android.R.color.background_dark);
                        this.owner.ratioPopUpWindow = new PopupWindow(this.owner);
                        this.owner.ratioPopUpWindow.setContentView(inflate2);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full
                        // width and is only as tall as its content.
                        this.owner.ratioPopUpWindow.setWidth(-1);
                        this.owner.ratioPopUpWindow.setHeight(-2);
                        this.owner.ratioPopUpWindow.setBackgroundDrawable(null);
                        this.owner.ratioPopUpWindow.setFocusable(true);
                        this.owner.ratioPopUpWindow.showAtLocation(inflate2, 0, 350, 150);
                        this.owner.ratioPopUpWindow.setOutsideTouchable(true);
                        this.owner.ratioPopUpWindow.setAnimationStyle(2131951622);
                        RecyclerView recyclerView = inflate2.findViewById(R.id.grid_recyclerView);
                        ImageView imageView = inflate2.findViewById(R.id.img_back);
                        TextView subHeading = inflate2.findViewById(R.id.tv_subHeading);
                        RelativeLayout lin_mirror = inflate2.findViewById(R.id.lin_mirr);
                        SwitchCompat switchCompat = inflate2.findViewById(R.id.sw_mirror);
                        // The mirror label and switch follow the stored is_mirror flag, which is
                        // off when it is unset.
                        if (owner.mSP.getBoolean(owner, "is_mirror", Boolean.FALSE)) {
                            subHeading.setText(owner.getResources().getString(R.string.on));
                            switchCompat.setChecked(true);
                        } else {
                            subHeading.setText(owner.getResources().getString(R.string.off));
                            switchCompat.setChecked(false);
                        }
                        lin_mirror.setOnClickListener(new CameraVideoActivity$21(owner,subHeading,switchCompat,0));

                        TextView textView = (TextView) inflate2.findViewById(R.id.tv_title);
                        textView.setText(this.owner.getString(R.string.photo_resolution));
                        recyclerView.setLayoutManager(new LinearLayoutManager(this.owner, RecyclerView.VERTICAL, false));
                        // The adapter reports item clicks to CameraVideoActivity$2, which applies
                        // the ratio and refreshes this adapter.
                        this.owner.multiViewAdapter = new MultiViewAdapter(this.owner, this.owner.mRatioList, this.owner.mGridList, this.owner.camera, new CameraVideoActivity$2(this.owner));
                        recyclerView.setAdapter(this.owner.multiViewAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This also runs after an exception, so a popup built on an earlier click can
                // still be shown.
                if (this.owner.ratioPopUpWindow != null) {
                    this.owner.ratioPopUpWindow.showAsDropDown(view);
                    return;
                }
                return;
        }
    }
}
