// Stand-in for the Google Maps SDK's MarkerOptions: position, icon and alpha of a marker that
// GoogleMap keeps and draws in its snapshot as a round mark (so rotation changes nothing).
// getColor is no part of the real API: GoogleMap's snapshot reads the mark's colour through it.
package com.google.android.gms.maps.model;

import android.graphics.Color;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon = new BitmapDescriptor(0f);
    private float alpha = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Stand-in only (for GoogleMap's snapshot): the icon's hue at full saturation, with the alpha. */
    public int getColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{icon.hue, 1f, 1f});
    }
}
