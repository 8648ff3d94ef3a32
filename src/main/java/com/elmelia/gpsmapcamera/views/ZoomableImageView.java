/*
 * Pinch zoom goes through the ScaleGestureDetector and one-finger panning through onTouchEvent;
 * both edit the same zoomMatrix and push it to the view. zoom holds the total scale so each pinch
 * step can be clamped, and lastX/lastY carry the previous pointer position from one move event to
 * the next.
 */
package com.elmelia.gpsmapcamera.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView for the photo viewer: two fingers zoom the picture (1x to 5x of how it was laid
 * out), one finger pans it while zoomed.
 */
public class ZoomableImageView extends AppCompatImageView {
    public static final float MAX_ZOOM = 5f;

    public final Matrix zoomMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public float zoom = 1f;
    public float lastX;
    public float lastY;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The clamp applies to the total, not the step: at zoom 4 with a detector factor
                // of 1.5, next is min(5, 6) = 5, so only 1.25 is applied.
                float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                float factor = next / zoom;
                zoom = next;
                // Runs before postScale so the step multiplies the laid-out matrix rather than the
                // identity that zoomMatrix starts as.
                startZooming();
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    // The first gesture starts from the matrix the layout's scale type gave the picture.
    private void startZooming() {
        if (getScaleType() != ScaleType.MATRIX) {
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only while zoomed, outside a pinch and with one finger. lastX/lastY are
                // still updated on every move, so the next pan starts from the latest position.
                if (!scaleDetector.isInProgress() && zoom > 1f && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(zoomMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of each gesture coming to this view.
        return true;
    }
}
