package com.elmelia.gpsmapcamera.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.CaptureAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.google.android.gms.internal.ads.zzhm;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.util.ArrayList;
import java.util.Collections;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * Photo camera with the live stamp: place, time, map thumbnail, compass, logo and note over the
 * preview. A capture goes through Listener and CaptureAndPickListener to zzq, which stamps the picture and
 * saves it.
 */
public class CameraActivity extends CameraStampActivity<CameraActivity$2> implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ImageView imgFocus, imgSound;
    public TextView tvFocus, tvSound;
    /**
     * Focus mode, as stored under "focus_type": 0 auto, 1 touch.
     */
    public int selctedPos;
    public boolean isSound;
    public View lin_stamp;
    public MultiMoreViewAdapter multiFlashViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpStamp(R.layout.activity_camera, new CameraActivity$2(this));
        camera = findViewById(R.id.cameraView);
        imgFocus = findViewById(R.id.img_focus);
        tvFocus = findViewById(R.id.tv_focus);
        imgSound = findViewById(R.id.img_sound);
        tvSound = findViewById(R.id.tv_sound);
        lin_stamp = findViewById(R.id.lin_stamp);

        setUpSwitch(R.id.lin_compass_on, R.id.tv_compass_on, R.id.sw_compass_on, "is_compasson", 0);
        setUpSwitch(R.id.lin_compass_capture, R.id.tv_compass_capture, R.id.sw_compass_capture, "is_compasscapture", 1);

        findViewById(R.id.img_back).setOnClickListener(new CameraActivityClickListener(this, 0));
        imgFlash.setOnClickListener(new CameraActivityClickListener(this, 3));
        findViewById(R.id.lin_focus).setOnClickListener(new CameraActivityClickListener(this, 4));
        findViewById(R.id.lin_sound).setOnClickListener(new CameraActivityClickListener(this, 5));
        findViewById(R.id.tv_more).setOnClickListener(new CameraActivityPopupClickListener(this, 0));
        findViewById(R.id.tv_add_note).setOnClickListener(new CameraActivityPopupClickListener(this, 1));
        findViewById(R.id.tv_ratio).setOnClickListener(new CameraActivityPopupClickListener(this, 2));
        findViewById(R.id.tv_flash).setOnClickListener(new CameraActivityPopupClickListener(this, 3));
        findViewById(R.id.img_capture).setOnClickListener(view -> capture());

        // The focus and sound buttons start from the stored choices.
        selctedPos = mSP.getInteger(0, this, "focus_type");
        camera.setAutoFocusMarker(selctedPos == 1 ? new DefaultAutoFocusMarker() : null);
        tvFocus.setText(getString(selctedPos == 1 ? R.string.touch : R.string.auto));
        ViewUtils.setDrawable(this, selctedPos == 1 ? R.drawable.ic_touch : R.drawable.ic_auto, imgFocus);
        isSound = mSP.getString(this, "CAMERAPOSITIONNN", "ON").equals("ON");
        camera.setPlaySounds(isSound);
        tvSound.setText(getString(isSound ? R.string.on : R.string.off));
        ViewUtils.setDrawable(this, isSound ? R.drawable.ic_sound_on : R.drawable.ic_sound_off, imgSound);

        camera.setLifecycleOwner(this);
        camera.addCameraListener(new Listener(this));
        setRatio();
        setData();
        // The popups and dialogs store each pick through mSP; the camera and the stamp follow them.
        ((SharedPreferences) mSP.zaa).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public View.OnClickListener compassSwitchListener(TextView textView, SwitchCompat switchCompat, int classId) {
        return new CameraActivityCompassClickListener(this, textView, switchCompat, classId);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        setRatio();
        setData();
        // A new picture size takes effect when the camera binds again.
        if (("camera_resolution_" + camera.getId()).equals(key) && camera.isOpened()) {
            camera.close();
            camera.open();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SharedPreferences) mSP.zaa).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Applies the stored flash pick of the flash popup (0 off, 1 on, 2 auto, 3 torch) through the
     * matching CameraActivityClickListener action (2 off, 6 on, other auto, 1 torch).
     */
    public void setUpFlash() {
        int flashPos = mSP.getInteger(0, this, PreferenceKeys.getFlashPos(String.valueOf(camera.getId())));
        new CameraActivityClickListener(this, flashPos == 0 ? 2 : flashPos == 1 ? 6 : flashPos == 2 ? 7 : 1).onClick(imgFlash);
    }

    /**
     * Applies the popups' stored picture size and grid to the camera.
     */
    public void setRatio() {
        String resolution = mSP.getString(this, "camera_resolution_" + camera.getId(), "");
        if (!resolution.isEmpty()) {
            String[] size = resolution.split(" ");
            Size picked = new Size(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            camera.setPictureSize(SizeSelectors.withFilter(picked::equals));
        }
        camera.setGrid(mGridList[mSP.getInteger(0, this, "GRID_POS")]);
    }

    /**
     * The shutter: takes the photo, after the self-timer ("capture_timer" 3 or 5 seconds) when one
     * is set.
     */
    public final void capture() {
        int timer = mSP.getInteger(0, this, "capture_timer");
        if (timer == 0) {
            tackephoto();
            return;
        }
        txt_timer.setVisibility(View.VISIBLE);
        new CameraActivityCountDownTimer(this, new int[]{timer}, timer == 5 ? 1 : 0).start();
    }

    public void tackephoto() {
        txt_timer.setVisibility(View.GONE);
        camera.takePicture();
    }

    /**
     * Keeps the camera's picture sizes for the ratio popup, applies the stored flash once the
     * camera is open, and hands each picture on to be stamped and saved.
     */
    public static final class Listener extends CameraListener {
        public final CameraActivity activity;

        public Listener(CameraActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCameraOpened(CameraOptions options) {
            activity.mRatioList = new ArrayList<>(options.getSupportedPictureSizes());
            Collections.sort(activity.mRatioList);
            activity.setUpFlash();
        }

        @Override
        public void onPictureTaken(PictureResult result) {
            result.toBitmap(new CaptureAndPickListener(0, new zzhm(result.getData()), this));
        }
    }
}
