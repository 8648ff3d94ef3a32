// Stand-in for the Google Maps SDK's GoogleMap: keeps the camera position, markers and map type;
// the loaded callback fires once the map view is laid out; snapshot draws a plain bitmap from that
// state (background colour by map type, a round mark at each marker, projected Web-Mercator
// around the camera target). The plain map draws no my-location layer, so setMyLocationEnabled
// changes nothing.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;

    GoogleMap(View view) {
        this.view = view;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Never throws, whereas the SDK throws SecurityException without a location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return new Marker();
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // Jumps at once and calls onFinish before returning, ignoring durationMs; the SDK animates
        // and calls back later.
        camera = update.applyTo(camera);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (view.isLaidOut()) {
            main.post(callback::onMapLoaded);
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    main.post(callback::onMapLoaded);
                }
            });
        }
    }

    public void snapshot(SnapshotReadyCallback callback) {
        // A view with no size yet gives a 256x256 snapshot.
        int width = view.getWidth() > 0 ? view.getWidth() : 256;
        int height = view.getHeight() > 0 ? view.getHeight() : 256;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Map types other than MAP_TYPE_HYBRID all draw the light background, and markers show
        // only as dots; no tiles, roads or labels appear.
        canvas.drawColor(mapType == MAP_TYPE_HYBRID ? Color.rgb(46, 61, 44) : Color.rgb(242, 239, 233));
        // World size in pixels at the camera zoom (256 dp tiles), markers placed relative to the
        // target at the centre and turned by the camera bearing.
        float density = view.getResources().getDisplayMetrics().density;
        double scale = 256 * density * Math.pow(2, camera.zoom);
        double cx = worldX(camera.target) * scale, cy = worldY(camera.target) * scale;
        double bearing = Math.toRadians(camera.bearing);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (MarkerOptions marker : markers) {
            LatLng position = marker.getPosition();
            double dx = worldX(position) * scale - cx, dy = worldY(position) * scale - cy;
            float x = (float) (width / 2.0 + dx * Math.cos(bearing) + dy * Math.sin(bearing));
            float y = (float) (height / 2.0 - dx * Math.sin(bearing) + dy * Math.cos(bearing));
            paint.setColor(marker.getColor());
            canvas.drawCircle(x, y, 6 * density, paint);
        }
        main.post(() -> callback.onSnapshotReady(bitmap));
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
