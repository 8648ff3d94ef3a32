package com.elmelia.gpsmapcamera.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiViewAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * Video camera with the live stamp: place, time, map thumbnail, compass, logo and note over the
 * preview. A capture records an .mp4 into the save folder; a second tap stops it.
 */
public class CameraVideoActivity extends CameraStampActivity<CameraVideoActivity$2> {
    public MultiViewAdapter multiViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback also takes the flash picks of the options popup.
        setUpStamp(R.layout.activity_camera_video, new CameraVideoActivity$2(this));
        camera = findViewById(R.id.camera);

        setUpSwitch(R.id.lin_compass_on, R.id.tv_compass_on, R.id.sw_compass_on, "is_compasson", 1);
        setUpSwitch(R.id.lin_compass_capture, R.id.tv_compass_capture, R.id.sw_compass_capture, "is_compasscapture", 2);

        findViewById(R.id.img_back).setOnClickListener(new CameraVideoActivity$3(this, 0));
        imgFlash.setOnClickListener(new CameraVideoActivity$3(this, 1));
        findViewById(R.id.img_note).setOnClickListener(new CameraVideoActivity$15(this, 0));
        findViewById(R.id.img_setting).setOnClickListener(new CameraVideoActivity$15(this, 1));
        findViewById(R.id.img_capture).setOnClickListener(view -> capture());

        camera.setLifecycleOwner(this);
        camera.addCameraListener(new Listener(this));
        setData();
    }

    @Override
    public View.OnClickListener compassSwitchListener(TextView textView, SwitchCompat switchCompat, int classId) {
        return new CameraVideoActivity$21(this, textView, switchCompat, classId);
    }

    /**
     * Shows the stored flash pick of the options popup (0 off, 1 on, 2 auto, 3 torch) through the
     * matching CameraVideoActivity$3 action (2 on, 3 auto, 4 torch, other off).
     */
    public void setUpFlash() {
        int flashPos = mSP.getInteger(0, this, PreferenceKeys.getFlashPos(String.valueOf(camera.getId())));
        new CameraVideoActivity$3(this, flashPos == 0 ? 5 : flashPos + 1).onClick(imgFlash);
    }

    /**
     * Applies the options popup's stored picks to the camera: video size, grid, shutter sound,
     * focus marker and flash. A new video size takes effect when the camera binds again, so an
     * open camera is reopened.
     */
    public void setRatio() {
        String resolution = mSP.getString(this, "camera_resolution_" + camera.getId(), "");
        if (!resolution.isEmpty()) {
            String[] size = resolution.split(" ");
            Size picked = new Size(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            camera.setVideoSize(SizeSelectors.withFilter(picked::equals));
            if (camera.isOpened() && camera.getVideoSize() != null && !picked.equals(camera.getVideoSize())) {
                camera.close();
                camera.open();
                return;
            }
        }
        camera.setGrid(mGridList[mSP.getInteger(0, this, "GRID_POS")]);
        camera.setPlaySounds(mSP.getString(this, "CAMERAPOSITIONNN", "ON").equals("ON"));
        camera.setAutoFocusMarker(mSP.getInteger(0, this, "focus_type") == 1 ? new DefaultAutoFocusMarker() : null);
        setUpFlash();
    }

    /**
     * The capture button: stops a running recording; otherwise starts one, after the self-timer
     * ("capture_timer" 3 or 5 seconds) when one is set.
     */
    public final void capture() {
        if (camera.isTakingVideo()) {
            camera.stopVideo();
            return;
        }
        int timer = mSP.getInteger(0, this, "capture_timer");
        if (timer == 0) {
            tackephoto();
            return;
        }
        txt_timer.setVisibility(View.VISIBLE);
        new CameraVideoActivity$25(this, new int[]{timer}, timer == 5 ? 1 : 0).start();
    }

    /**
     * Starts recording into the save folder.
     */
    public void tackephoto() {
        txt_timer.setVisibility(View.GONE);
        File folder = new File(Default.PARENT_FOLDER_PATH);
        folder.mkdirs();
        camera.takeVideo(new File(folder, "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4"));
    }

    /**
     * Keeps the camera's video sizes for the options popup, applies the stored picks once the
     * camera is open, and reports each saved video.
     */
    public static final class Listener extends CameraListener {
        public final CameraVideoActivity activity;

        public Listener(CameraVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCameraOpened(CameraOptions options) {
            activity.mRatioList = new ArrayList<>(options.getSupportedVideoSizes());
            Collections.sort(activity.mRatioList);
            activity.setRatio();
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            Toast.makeText(activity, activity.getString(R.string.video_saved) + " " + result.getFile().getPath(), Toast.LENGTH_SHORT).show();
        }
    }
}
