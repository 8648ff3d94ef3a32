package com.elmelia.gpsmapcamera.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.elmelia.gpsmapcamera.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

// Click handler for the flash options dialog; classId picks on, auto, torch or off.
public final class CameraVideoActivity$13$1 implements View.OnClickListener {
    /**
     * Selects the flash mode applied on click: 0 is on, 1 is auto, 2 is torch, any other value is
     * off.
     */
    public final int classId;
    public final CameraVideoActivity$3 parent;
    public final AlertDialog alertDialog;

    /**
     * The dialog is passed in so each option can close it once its mode has been applied.
     */
    public CameraVideoActivity$13$1(CameraVideoActivity$3 parent, AlertDialog alertDialog, int classId) {
        this.classId = classId;
        this.parent = parent;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch stores a code in setFlash (1 on, 2 auto, 3 torch, 4 off) that the activity
        // can read back later.
        switch (this.classId) {
            case 0: {
                CameraVideoActivity$3 outer = this.parent;
                CameraVideoActivity activity = outer.activity;
                CameraView camera = activity.camera;
                // With no camera view, nothing changes and the dialog stays open.
                if (camera != null) {
                    activity.setFlash = 1;
                    camera.setPictureMetering(true);
                    outer.activity.camera.setHdr(Hdr.ON);
                    // Every mode switches to the Camera2 engine and turns HDR on, whatever was set
                    // before.
                    outer.activity.camera.setEngine(Engine.CAMERA2);
                    outer.activity.camera.setFlash(Flash.ON);
                    activity.storeFlash();
                    CameraVideoActivity activity1 = outer.activity;
                    activity1.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity1.getApplicationContext(), R.drawable.ic_flash_always_on));
                    AppCompatDialog appCompatDialog = this.alertDialog;
                    if (appCompatDialog != null) {
                        appCompatDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                CameraVideoActivity activity = this.parent.activity;
                CameraView camera = activity.camera;
                if (camera != null) {
                    activity.setFlash = 2;
                    camera.setPictureMetering(true);
                    activity.camera.setHdr(Hdr.ON);
                    activity.camera.setEngine(Engine.CAMERA2);
                    activity.camera.setFlash(Flash.AUTO);
                    activity.storeFlash();
                    // Only auto mode also sets auto white balance, maps tap to autofocus and
                    // starts a focus pass, so a tap focuses only after auto has been chosen.
                    activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                    activity.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                    activity.camera.findFocus();
                    activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_auto));
                    this.alertDialog.dismiss();
                    return;
                }
                return;
            }
            case 2:
                CameraVideoActivity$3 outer2 = this.parent;
                CameraVideoActivity activity2 = outer2.activity;
                CameraView camera2 = activity2.camera;
                if (camera2 != null) {
                    activity2.setFlash = 3;
                    camera2.setPictureMetering(true);
                    outer2.activity.camera.setHdr(Hdr.ON);
                    outer2.activity.camera.setEngine(Engine.CAMERA2);
                    outer2.activity.camera.setFlash(Flash.TORCH);
                    activity2.storeFlash();
                    outer2.activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                    CameraVideoActivity activity3 = outer2.activity;
                    activity3.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity3.getApplicationContext(), 2131230936));
                    androidx.appcompat.app.AlertDialog appCompatDialog2 = this.alertDialog;
                    if (appCompatDialog2 != null) {
                        appCompatDialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            // Any classId outside 0 to 2 lands here and turns the flash off.
            default:
                CameraVideoActivity$3 outer3 = this.parent;
                CameraVideoActivity activity4 = outer3.activity;
                CameraView camera3 = activity4.camera;
                if (camera3 != null) {
                    activity4.setFlash = 4;
                    camera3.setPictureMetering(true);
                    outer3.activity.camera.setHdr(Hdr.ON);
                    outer3.activity.camera.setEngine(Engine.CAMERA2);
                    outer3.activity.camera.setFlash(Flash.OFF);
                    activity4.storeFlash();
                    // Off mode starts a focus pass but leaves the tap gesture as it was.
                    outer3.activity.camera.findFocus();
                    CameraVideoActivity activity5 = outer3.activity;
                    activity5.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity5.getApplicationContext(), R.drawable.ic_flash_off));
                    AppCompatDialog appCompatDialog3 = this.alertDialog;
                    if (appCompatDialog3 != null) {
                        appCompatDialog3.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
