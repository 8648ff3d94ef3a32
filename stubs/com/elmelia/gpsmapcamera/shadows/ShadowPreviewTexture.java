// Stand-in for the display surface of the camera preview under Robolectric, which draws no
// hardware layers: a shadow of android.view.TextureView (cameraview's texture preview, which the
// camera screens use) that, once the view is laid out with a size, gives it a SurfaceTexture and
// tells its listener, as a device does on the first draw; later sizes are passed on likewise.
package com.elmelia.gpsmapcamera.shadows;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;

@Implements(TextureView.class)
public class ShadowPreviewTexture extends ShadowTextureView {
    @RealObject
    private TextureView view;

    @Implementation
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        SurfaceTexture surface = view.getSurfaceTexture();
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        if (surface == null) {
            if (width > 0 && height > 0) {
                // The surface is made here on the first non-zero size, whereas TextureView makes
                // it when first drawn with hardware acceleration; zero sizes leave it null.
                surface = new SurfaceTexture(false);
                ReflectionHelpers.setField(view, "mSurface", surface);
                if (listener != null) {
                    listener.onSurfaceTextureAvailable(surface, width, height);
                }
            }
        } else {
            surface.setDefaultBufferSize(width, height);
            if (listener != null) {
                listener.onSurfaceTextureSizeChanged(surface, width, height);
            }
        }
    }
}
