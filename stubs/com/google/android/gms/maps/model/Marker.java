// Stand-in for the Google Maps SDK's Marker: the handle GoogleMap.addMarker returns for a marker
// it placed (the map keeps the marker's options).
package com.google.android.gms.maps.model;

public final class Marker {
}
