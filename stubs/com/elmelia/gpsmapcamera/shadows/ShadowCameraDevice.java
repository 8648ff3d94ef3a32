// Stand-in for the device's cameras under Robolectric: a shadow of android.hardware.Camera, the API
// that cameraview's camera1 engine drives (the engine the camera screens run on; see
// ShadowPreviewTexture for their preview), on top of Robolectric's own ShadowCamera, which keeps the
// parameters and the preview state. It lists a back camera (sensor turned 90 degrees, as on a phone)
// and a front one (270) with picture, preview and video sizes and flash, focus, scene and
// white-balance modes; takePicture hands back, on the caller's looper, the shutter and then a real
// JPEG of a plain grey frame of the picture size set in the parameters, turned by the rotation
// asked for there. The camera's recording profiles come from ShadowVideoRecorder$Profiles.
package com.elmelia.gpsmapcamera.shadows;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class ShadowCameraDevice extends ShadowCamera {
    public static final int FRAME_COLOR = Color.rgb(128, 128, 128);

    @RealObject
    private Camera camera;

    @Implementation
    protected static int getNumberOfCameras() {
        // Always two cameras in this stub, where android.hardware.Camera reports the device's own
        // count.
        return 2;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        info.facing = cameraId == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        info.orientation = cameraId == 0 ? 90 : 270;
        info.canDisableShutterSound = true;
    }

    @Override
    @Implementation
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        if (parameters.get("video-size-values") == null) {
            parameters.set("picture-size-values", "1600x1200,1280x960,1280x720,640x480");
            parameters.set("picture-size", "1280x960");
            parameters.set("preview-size-values", "1280x960,1280x720,640x480");
            parameters.set("video-size-values", "1280x720,640x480");
            parameters.set("flash-mode-values", "off,on,auto,torch");
            parameters.set("flash-mode", "off");
            parameters.set("focus-mode-values", "auto,continuous-picture,continuous-video,fixed");
            parameters.set("scene-mode-values", "auto,hdr");
            parameters.set("scene-mode", "auto");
            parameters.set("whitebalance-values", "auto,incandescent,fluorescent,daylight,cloudy-daylight");
            parameters.set("whitebalance", "auto");
        }
        return parameters;
    }

    // cameraview asks with a shutter and a JPEG callback only (no raw, no postview).
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        Camera.Parameters parameters = getParameters();
        Camera.Size size = parameters.getPictureSize();
        boolean turned = "90".equals(parameters.get("rotation")) || "270".equals(parameters.get("rotation"));
        byte[] frame = frame(turned ? size.height : size.width, turned ? size.width : size.height);
        // The raw and postview callbacks are never called in this stub, while
        // android.hardware.Camera calls them when they are given.
        new Handler(Looper.myLooper()).post(() -> {
            shutter.onShutter();
            jpeg.onPictureTaken(frame, camera);
        });
    }

    /**
     * A JPEG of a plain grey frame.
     */
    public static byte[] frame(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(FRAME_COLOR);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
