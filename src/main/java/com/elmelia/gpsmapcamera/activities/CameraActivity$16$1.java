package com.elmelia.gpsmapcamera.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

/**
 * A row of the photo screen's flash dialog, the twin of CameraVideoActivity$13$1: 0 on, 1 auto,
 * 2 torch, any other value off. Each sets the flash code (1 on, 2 auto, 3 torch, 4 off), the
 * camera, the icon and the stored flash pick, then closes the dialog; with no camera nothing
 * changes.
 */
public final class CameraActivity$16$1 implements View.OnClickListener {
    public final int classId;
    public final CameraActivityClickListener parent;
    public final AlertDialog alertDialog;

    public CameraActivity$16$1(CameraActivityClickListener parent, AlertDialog alertDialog, int classId) {
        this.classId = classId;
        this.parent = parent;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.parent.activity;
        CameraView camera = activity.camera;
        if (camera == null) {
            return;
        }
        camera.setPictureMetering(true);
        camera.setHdr(Hdr.ON);
        camera.setEngine(Engine.CAMERA2);
        switch (this.classId) {
            case 0:
                activity.setFlash = 1;
                camera.setFlash(Flash.ON);
                ViewUtils.setDrawable(activity, R.drawable.ic_flash_always_on, activity.imgFlash);
                break;
            case 1:
                // Only auto also sets auto white balance, maps tap to autofocus and looks for focus.
                activity.setFlash = 2;
                camera.setFlash(Flash.AUTO);
                camera.setWhiteBalance(WhiteBalance.AUTO);
                camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                camera.findFocus();
                ViewUtils.setDrawable(activity, R.drawable.ic_flash_auto, activity.imgFlash);
                break;
            case 2:
                activity.setFlash = 3;
                camera.setFlash(Flash.TORCH);
                camera.setWhiteBalance(WhiteBalance.AUTO);
                ViewUtils.setDrawable(activity, R.drawable.ic_flash_torch, activity.imgFlash);
                break;
            default:
                activity.setFlash = 4;
                camera.setFlash(Flash.OFF);
                camera.findFocus();
                ViewUtils.setDrawable(activity, R.drawable.ic_flash_off, activity.imgFlash);
                break;
        }
        activity.storeFlash();
        this.alertDialog.dismiss();
    }
}
