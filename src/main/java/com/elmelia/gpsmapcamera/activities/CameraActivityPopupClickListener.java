/*
 * Opens the camera screen's option surfaces on click: role 0 shows a grid popup, 1 a note dialog,
 * 2 an aspect-ratio popup and any other id a flash popup. The three popups are built the same way
 * from popup_flash_settings and stored in the activity's ratioPopUpWindow field. Each is filled
 * through a vertical RecyclerView whose adapter gets the activity and, for ratio and flash, its
 * CameraView. The note dialog instead shows the saved note text and switch state, and hands
 * saving, closing and the switch to listeners from other classes together with a preferences
 * helper.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.OptionPickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiRatioViewAdapter;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.SingleClickListener;
import com.otaliastudios.cameraview.CameraView;

/**
 * role 0 shows the grid popup, 1 the note dialog, 2 the ratio popup, and any other id the flash
 * popup.
 */
public final class CameraActivityPopupClickListener extends SingleClickListener {

    /**
     * Chooses the surface; every id above 2 ends in the flash popup.
     */
    public final int role;
    public final CameraActivity activity;

    public CameraActivityPopupClickListener(CameraActivity activity, int role) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public final void performClick(View view) {
        switch (this.role) {
            case 0:
                CameraActivity activity = this.activity;
                try {
                    // Inflated into rel_popUP from the activity's layout, then wrapped in a new
                    // PopupWindow that replaces any earlier one held by the activity.
                    View inflate = ((LayoutInflater) activity.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.popup_flash_settings, activity.findViewById(
                                    R.id.rel_popUP));
                    inflate.setBackgroundResource(android.R.color.background_dark);
                    this.activity.ratioPopUpWindow = new PopupWindow(
                            this.activity);
                    this.activity.ratioPopUpWindow.setContentView(inflate);
                    // Full width and content height, with no background drawable, focusable and
                    // set to receive outside touches.
                    this.activity.ratioPopUpWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    this.activity.ratioPopUpWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    this.activity.ratioPopUpWindow.setBackgroundDrawable(null);
                    this.activity.ratioPopUpWindow.setFocusable(true);
                    // The popup is first placed at a fixed offset in the window and then, further
                    // down, shown as a drop-down under the clicked view.
                    this.activity.ratioPopUpWindow.showAtLocation(inflate, Gravity.NO_GRAVITY, 350, 150);
                    this.activity.ratioPopUpWindow.setOutsideTouchable(true);
                    this.activity.ratioPopUpWindow.setAnimationStyle(
                            R.style.PopupAnimation);
                    RecyclerView recyclerView = inflate.findViewById(R.id.grid_recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
                    // Grid rows come from the activity's mGridList.
                    recyclerView.setAdapter(
                            new MultiMoreViewAdapter(this.activity, this.activity.mGridList));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PopupWindow popupWindow2 = this.activity.ratioPopUpWindow;
                // Skips showing when no popup was ever assigned.
                if (popupWindow2 != null) {
                    popupWindow2.showAsDropDown(view);
                    return;
                }
                return;
            case 1:
                CameraActivity activity1 = this.activity;
                // A separate preferences helper is created here and shared with the switch and
                // save listeners below.
                MySharedPreferences mSDelegate = new MySharedPreferences(this.activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                LayoutInflater inflater = activity1.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.note_dialog, null);
                builder.setView(dialogView);


                RelativeLayout rel_cross_note = dialogView.findViewById(R.id.rel_cross_note);
                RelativeLayout btn_sae_note = dialogView.findViewById(R.id.btn_Save);
                RelativeLayout rel_SaveTextNote = dialogView.findViewById(R.id.rel_saveNOte);
                TextView tv_saveLan = dialogView.findViewById(R.id.tv_saveLan);
                EditText ed_errormsg = dialogView.findViewById(R.id.ed_errormsg);
                // The note field starts with the stored NOTETEXTT value, or the default caption
                // when none is stored.
                String noteMyText = mSDelegate.getString(activity1, "NOTETEXTT", "Captured by GPS Map Camera Lite");
                SwitchCompat switch_on_off_note = dialogView.findViewById(R.id.switch_on_off_note);
                ed_errormsg.setText(noteMyText);
                AlertDialog alertDialog = builder.create();
                // Back presses and outside touches don't close the dialog; closing is left to the
                // listeners attached below.
                alertDialog.setCancelable(false);
                alertDialog.show();
                boolean isOnlyNoteee;
                isOnlyNoteee = mSDelegate.getBoolean(activity1, "NOTESWITCHED", false);

                switch_on_off_note.setChecked(isOnlyNoteee);
                // The save button's background mirrors the stored NOTESWITCHED flag:
                // gradient_button when on, gradient_gray when off or missing.
                if (isOnlyNoteee) {
                    btn_sae_note.setBackgroundResource(R.drawable.gradient_button);
                } else {
                    btn_sae_note.setBackgroundResource(R.drawable.gradient_gray);
                }
                // The switch, close and save listeners come from other classes and are told their
                // action by the trailing role ids 1, 1 and 2.
                switch_on_off_note.setOnCheckedChangeListener(new Logo_bottomSheet.SwitchListener(this.activity, mSDelegate, btn_sae_note, 1));

                rel_cross_note.setOnClickListener(new HelperClass.CloseClickListener(alertDialog, 1));

                // Saving is wired to rel_saveNOte together with the text field, the dialog and the
                // helper; btn_Save gets no click listener here and is only passed to the switch
                // listener.
                rel_SaveTextNote.setOnClickListener(new HelperClass.SubmitClickListener(this.activity, mSDelegate, ed_errormsg, alertDialog, 2));
                // Unlike the popups, nothing is shown as a drop-down here; the dialog is already
                // showing.
                break;

            case 2:
                CameraActivity activity2 = this.activity;
                activity2.setUpFlash();
                try {
                    View inflate = ((LayoutInflater) activity2.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.popup_flash_settings, activity2.findViewById(
                                    R.id.rel_popUP));
                    inflate.setBackgroundResource(android.R.color.background_dark);
                    this.activity.ratioPopUpWindow = new PopupWindow(
                            this.activity);
                    this.activity.ratioPopUpWindow.setContentView(inflate);
                    this.activity.ratioPopUpWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    this.activity.ratioPopUpWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    this.activity.ratioPopUpWindow.setBackgroundDrawable(null);
                    this.activity.ratioPopUpWindow.setFocusable(true);
                    this.activity.ratioPopUpWindow.showAtLocation(inflate, Gravity.NO_GRAVITY, 350, 150);
                    this.activity.ratioPopUpWindow.setOutsideTouchable(true);
                    this.activity.ratioPopUpWindow.setAnimationStyle(
                            R.style.PopupAnimation);
                    RecyclerView recyclerView2 = inflate.findViewById(R.id.grid_recyclerView);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
                    // Ratio rows come from mRatioList, and the adapter also gets the CameraView.
                    recyclerView2.setAdapter(
                            new MultiRatioViewAdapter(this.activity, this.activity.mRatioList, this.activity.camera));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                PopupWindow popupWindow3 = this.activity.ratioPopUpWindow;
                if (popupWindow3 != null) {
                    popupWindow3.showAsDropDown(view);
                    return;
                }
                return;
            default:
                CameraActivity activity4 = this.activity;
                try {
                    View inflate3 = ((LayoutInflater) activity4.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.popup_flash_settings,
                            activity4.findViewById(R.id.rel_popUP));
                    inflate3.setBackgroundResource(android.R.color.background_dark);
                    this.activity.ratioPopUpWindow = new PopupWindow(
                            this.activity);
                    this.activity.ratioPopUpWindow.setContentView(inflate3);
                    this.activity.ratioPopUpWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    this.activity.ratioPopUpWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    this.activity.ratioPopUpWindow.setBackgroundDrawable(null);
                    this.activity.ratioPopUpWindow.setFocusable(true);
                    this.activity.ratioPopUpWindow.showAtLocation(inflate3, Gravity.NO_GRAVITY,
                            350, 150);
                    this.activity.ratioPopUpWindow.setOutsideTouchable(true);
                    this.activity.ratioPopUpWindow.setAnimationStyle(
                            R.style.PopupAnimation);
                    RecyclerView recyclerView3 = inflate3.findViewById(R.id.grid_recyclerView);
                    recyclerView3.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
                    CameraView cameraView = this.activity.camera;
                    // Flash rows get this pick listener, built with the activity, the popup just
                    // created and the arguments 16 and false.
                    OptionPickListener flashPick = new OptionPickListener(
                            this.activity, this.activity.ratioPopUpWindow, 16, false);
                    Activity activity5 = this.activity;
                    // The flash adapter is assembled field by field rather than through a
                    // constructor: the context, a new preferences helper, the CameraView in
                    // mGridAdapter and the pick listener in mTimerAdapter.
                    MultiMoreViewAdapter flashViewAdapter = new MultiMoreViewAdapter();
                    flashViewAdapter.mContext = activity5;
                    flashViewAdapter.mSP = new MySharedPreferences(activity5);
                    flashViewAdapter.mGridAdapter = cameraView;
                    int startFull = HelperClass.startFull;
                    flashViewAdapter.mTimerAdapter = flashPick;

                    // Icons come from the flash_Drawable_entries array and labels from
                    // Sel_flash_entries.
                    flashViewAdapter.timer_entries = activity5.getResources().getIntArray(
                            R.array.flash_Drawable_entries);
                    flashViewAdapter.name_Entries = activity5.getResources().getStringArray(
                            R.array.Sel_flash_entries);
                    // Kept on the activity as multiFlashViewAdapter, so the activity holds the
                    // adapter of the latest flash popup.
                    this.activity.multiFlashViewAdapter = flashViewAdapter;
                    recyclerView3.setAdapter(this.activity.multiFlashViewAdapter);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                PopupWindow popupWindow4 = this.activity.ratioPopUpWindow;
                // As in the other popups, it is shown under the clicked view only if a popup
                // exists.
                if (popupWindow4 != null) {
                    popupWindow4.showAsDropDown(view);
                }
        }


    }
}
