// Stand-in for the Google Maps SDK's BitmapDescriptor: a marker image, here the default pin of a
// given hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
