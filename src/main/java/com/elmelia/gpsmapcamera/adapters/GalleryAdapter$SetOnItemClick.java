package com.elmelia.gpsmapcamera.adapters;

/**
 * Receives the position of a tapped item that is not an .mp4 file.
 */
public interface GalleryAdapter$SetOnItemClick {
    void onItemClick(int position);
}
