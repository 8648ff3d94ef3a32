package com.elmelia.gpsmapcamera.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.elmelia.gpsmapcamera.R;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

/**
 * Click listener for several camera buttons, chosen by classId. 0 closes the activity and 1 opens
 * the flash picker. 2, 3, 4 and any other value apply on, auto, torch and off.
 */
public final class CameraVideoActivity$3 implements View.OnClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ CameraVideoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                activity.finish();
                return;
            case 1:
                LayoutInflater inflater = LayoutInflater.from(activity);
                View parent = inflater.inflate(R.layout.dialog_setting_flash_camera, null);
                // The positive button shows the cancel text and has no listener, so pressing it
                // only dismisses the dialog.
                final AlertDialog dialog = new AlertDialog.Builder(activity).setView(parent).setPositiveButton(activity.getResources().getString(R.string.action_cancel), null).create();

                LinearLayout ll_on, ll_auto, ll_tourch, ll_off;
                ImageView img_flash_on, img_flash_auto, img_flash_tourch, img_flash_off;

                ll_on = (LinearLayout) parent.findViewById(R.id.ll_on);
                ll_auto = (LinearLayout) parent.findViewById(R.id.ll_auto);
                ll_tourch = (LinearLayout) parent.findViewById(R.id.ll_torch);
                ll_off = (LinearLayout) parent.findViewById(R.id.ll_off);
                img_flash_on = (ImageView) parent.findViewById(R.id.img_flash_on);
                img_flash_auto = (ImageView) parent.findViewById(R.id.img_flash_auto);
                img_flash_tourch = (ImageView) parent.findViewById(R.id.img_flash_torch);
                img_flash_off = (ImageView) parent.findViewById(R.id.img_flash_off);

                // setFlash codes are 1 on, 2 auto, 3 torch and 4 off, written by the cases below.
                // Only the current mode's row gets the checked icon. Any other value leaves every
                // icon as the layout sets it.
                if (activity.setFlash == 1) {
                    img_flash_on.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                } else if (activity.setFlash == 2) {
                    img_flash_auto.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                } else if (activity.setFlash == 3) {
                    img_flash_tourch.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                } else if (activity.setFlash == 4) {
                    img_flash_off.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_checkedbox));
                }

                // The last argument picks the row in dialog order: 0 on, 1 auto, 2 torch, 3 off.
                ll_on.setOnClickListener(new CameraVideoActivity$13$1(this,dialog, 0));

                ll_auto.setOnClickListener(new CameraVideoActivity$13$1(this,dialog, 1));

                ll_tourch.setOnClickListener(new CameraVideoActivity$13$1(this,dialog, 2));

                ll_off.setOnClickListener(new CameraVideoActivity$13$1(this,dialog, 3));

                dialog.show();
                return;
            case 2:
                // Each flash case does nothing when camera is null. setFlash and the icon are then
                // left unchanged, so they still describe the camera's last mode.
                if (activity.camera != null) {
                    activity.setFlash = 1;
                    // Every mode also turns on picture metering and HDR and selects the CAMERA2
                    // engine, so choosing any flash mode resets these too.
                    activity.camera.setPictureMetering(true);
                    activity.camera.setHdr(Hdr.ON);
                    activity.camera.setEngine(Engine.CAMERA2);
                    activity.camera.setFlash(Flash.ON);

                    activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_always_on));
                }
                return;
            case 3:
                if (activity.camera != null) {
                    activity.setFlash = 2;
                    activity.camera.setPictureMetering(true);
                    activity.camera.setHdr(Hdr.ON);
                    activity.camera.setEngine(Engine.CAMERA2);
                    activity.camera.setFlash(Flash.AUTO);
                    // Only auto and torch set white balance to AUTO. Only auto maps tap to
                    // autofocus. Auto and off both start a focus.
                    activity.camera.setWhiteBalance(WhiteBalance.AUTO);
                    activity.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                    activity.camera.findFocus();

                    activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_auto));
                }
                return;
            case 4:
                if (activity.camera != null) {
                    activity.setFlash = 3;
                    activity.camera.setPictureMetering(true);
                    activity.camera.setHdr(Hdr.ON);
                    activity.camera.setEngine(Engine.CAMERA2);
                    activity.camera.setFlash(Flash.TORCH);
                    activity.camera.setWhiteBalance(WhiteBalance.AUTO);

                    activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131230936));
                }
                return;
            default:
                if (activity.camera != null) {
                    activity.setFlash = 4;
                    activity.camera.setPictureMetering(true);
                    activity.camera.setHdr(Hdr.ON);
                    activity.camera.setEngine(Engine.CAMERA2);
                    activity.camera.setFlash(Flash.OFF);
                    activity.camera.findFocus();
                    activity.imgFlash.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.ic_flash_off));
                }
                return;
        }
    }

    public CameraVideoActivity$3(final CameraVideoActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }
}
