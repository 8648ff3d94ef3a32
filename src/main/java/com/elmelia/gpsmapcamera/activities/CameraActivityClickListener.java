/*
 * Handles clicks for several camera-screen controls, picking the action from the role given at
 * construction: 0 closes the activity, 1, 2, 6 and any unlisted id set the flash to torch, off, on
 * or auto, 3 opens a flash chooser dialog, 4 toggles the focus mode and 5 toggles shutter sounds.
 * Each branch writes back into fields of the owning CameraActivity, which is how state is shared.
 * setFlash holds the flash code (1 on, 2 auto, 3 torch, 4 off) that the dialog later reads to tick
 * the current option, while selctedPos and isSound record the focus and sound toggles. The flash
 * branches change nothing when the activity's camera is null.
 */
package com.elmelia.gpsmapcamera.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;

/**
 * One listener class serves several camera-screen buttons. role picks the action, so each id
 * must be paired with the view it is set on.
 */
public final class CameraActivityClickListener implements View.OnClickListener{

    /**
     * Set by the creator; ids outside 0 to 6 fall through to the auto flash branch.
     */
    public final int role;
    public final CameraActivity activity;

    public CameraActivityClickListener(CameraActivity activity, int role) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.role) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                CameraActivity activity = this.activity;
                // The flash code is stored only when the camera exists, so with no camera setFlash
                // keeps its old value and the dialog keeps ticking that old option.
                if (activity.camera != null) {
                    activity.setFlash = 3;
                    // Every flash branch also turns on picture metering and HDR and selects the
                    // Camera2 engine before applying the flash mode; only torch and auto also
                    // reset white balance to auto.
                    activity.camera.setPictureMetering(true);
                    this.activity.camera.setHdr(Hdr.ON);
                    this.activity.camera.setEngine(Engine.CAMERA2);
                    this.activity.camera.setFlash(Flash.TORCH);
                    this.activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                    ViewUtils.setDrawable(activity, R.drawable.ic_flash_torch, activity.imgFlash);
                }
                return;
            case 2:
                CameraActivity activity1 = this.activity;
                if (activity1.camera != null) {
                    activity1.setFlash = 4;
                    activity1.camera.setPictureMetering(true);
                    this.activity.camera.setHdr(Hdr.ON);
                    this.activity.camera.setEngine(Engine.CAMERA2);
                    this.activity.camera.setFlash(Flash.OFF);
                    // Off, like auto, triggers a focus pass right after the flash change; torch
                    // and on do not.
                    this.activity.camera.findFocus();
                    ViewUtils.setDrawable(activity1, R.drawable.ic_flash_off, activity1.imgFlash);
                }
                return;
            case 3:
                CameraActivity activity2 = this.activity;
                View dialogView = LayoutInflater.from(activity2).inflate(R.layout.dialog_setting_flash_camera, null);
                // The positive button is labelled cancel and has no listener, so pressing it only
                // dismisses the dialog.
                AlertDialog dialog = new AlertDialog.Builder(activity2).setView(dialogView).setPositiveButton(R.string.action_cancel, null).create();
                LinearLayout ll_on = dialogView.findViewById(R.id.ll_on);
                LinearLayout ll_auto = dialogView.findViewById(R.id.ll_auto);
                LinearLayout ll_torch = dialogView.findViewById(R.id.ll_torch);
                LinearLayout ll_off = dialogView.findViewById(R.id.ll_off);
                ImageView img_flash_on = dialogView.findViewById(R.id.img_flash_on);
                ImageView img_flash_auto = dialogView.findViewById(R.id.img_flash_auto);
                ImageView img_flash_torch = dialogView.findViewById(R.id.img_flash_torch);
                ImageView img_flash_off = dialogView.findViewById(R.id.img_flash_off);
                // Ticks the row that matches the current flash code; a code outside 1 to 4, such
                // as before any flash choice, leaves every row unticked.
                int flash = activity2.setFlash;
                if (flash == 1) {
                    ViewUtils.setDrawable(activity2, R.drawable.ic_checkedbox, img_flash_on);
                } else if (flash == 2) {
                    ViewUtils.setDrawable(activity2, R.drawable.ic_checkedbox, img_flash_auto);
                } else if (flash == 3) {
                    ViewUtils.setDrawable(activity2, R.drawable.ic_checkedbox, img_flash_torch);
                } else if (flash == 4) {
                    ViewUtils.setDrawable(activity2, R.drawable.ic_checkedbox, img_flash_off);
                }
                // Rows are handed option ids 0 to 3 in the order on, auto, torch, off, together
                // with this listener and the dialog, so reordering these ids changes which row
                // triggers which option.
                ll_on.setOnClickListener(new CameraActivity.FlashOptionClickListener(this, dialog, 0));
                ll_auto.setOnClickListener(new CameraActivity.FlashOptionClickListener(this, dialog, 1));
                ll_torch.setOnClickListener(new CameraActivity.FlashOptionClickListener(this, dialog, 2));
                ll_off.setOnClickListener(new CameraActivity.FlashOptionClickListener(this, dialog, 3));
                dialog.show();
                return;
            case 4:
                CameraActivity activity3 = this.activity;
                // Two-state toggle. For example, selctedPos 0 writes focus_type 1, sets selctedPos
                // to 1 and shows the touch marker and label; any other value goes back to 0,
                // removes the marker and shows auto.
                if (activity3.selctedPos == 0) {
                    // The preference and selctedPos change even when camera is null; only the
                    // marker, label and icon wait on a camera.
                    activity3.mSP.setInteger(activity3.getApplicationContext(), "focus_type", 1);
                    this.activity.selctedPos = 1;
                    if (this.activity.camera != null) {
                        this.activity.camera.setAutoFocusMarker(new DefaultAutoFocusMarker());
                        this.activity.tvFocus.setText(this.activity.getResources().getString(R.string.touch));
                        ViewUtils.setDrawable(this.activity, R.drawable.ic_touch, this.activity.imgFocus);
                    }
                } else {
                    activity3.mSP.setInteger(activity3.getApplicationContext(), "focus_type", 0);
                    this.activity.selctedPos = 0;
                    if (this.activity.camera != null) {
                        this.activity.camera.setAutoFocusMarker(null);
                        this.activity.tvFocus.setText(this.activity.getResources().getString(R.string.auto));
                        ViewUtils.setDrawable(this.activity, R.drawable.ic_auto, this.activity.imgFocus);
                    }
                }
                return;
            case 5:
                CameraActivity activity4 = this.activity;
                // Same pattern for sound: the ON or OFF string is stored under CAMERAPOSITIONNN
                // and isSound flips before the camera check, while shutter sounds, label and icon
                // change only when a camera is present.
                if (!activity4.isSound) {
                    activity4.mSP.setString(activity4.getApplicationContext(), "CAMERAPOSITIONNN", "ON");
                    this.activity.isSound = true;
                    if (this.activity.camera != null) {
                        this.activity.camera.setPlaySounds(true);
                        this.activity.tvSound.setText(this.activity.getResources().getString(R.string.on));
                        ViewUtils.setDrawable(this.activity, R.drawable.ic_sound_on, this.activity.imgSound);
                    }
                } else {
                    activity4.mSP.setString(activity4.getApplicationContext(), "CAMERAPOSITIONNN", "OFF");
                    this.activity.isSound = false;
                    if (this.activity.camera != null) {
                        this.activity.camera.setPlaySounds(false);
                        this.activity.tvSound.setText(this.activity.getResources().getString(R.string.off));
                        ViewUtils.setDrawable(this.activity, R.drawable.ic_sound_off, this.activity.imgSound);
                    }
                }
                return;
            case 6:
                CameraActivity activity6 = this.activity;
                if (activity6.camera != null) {
                    activity6.setFlash = 1;
                    activity6.camera.setPictureMetering(true);
                    this.activity.camera.setHdr(Hdr.ON);
                    this.activity.camera.setEngine(Engine.CAMERA2);
                    this.activity.camera.setFlash(Flash.ON);
                    ViewUtils.setDrawable(activity6, R.drawable.ic_flash_always_on, activity6.imgFlash);
                }
                return;
            // Any role other than 0 to 6 selects auto flash (code 2).
            default:
                CameraActivity activity7 = this.activity;
                if (activity7.camera != null) {
                    activity7.setFlash = 2;
                    activity7.camera.setPictureMetering(true);
                    this.activity.camera.setHdr(Hdr.ON);
                    this.activity.camera.setEngine(Engine.CAMERA2);
                    this.activity.camera.setFlash(Flash.AUTO);
                    this.activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                    // Only the auto branch maps a tap to auto-focus.
                    this.activity.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                    this.activity.camera.findFocus();
                    ViewUtils.setDrawable(activity7, R.drawable.ic_flash_auto, activity7.imgFlash);
                }


        }
    }
}
