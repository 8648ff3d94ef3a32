package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;

/**
 * The focus picker's click handler in MultiViewAdapter, as GridAdapterClickListener code 3 reaches
 * it.
 */
public interface MultiViewAdapterFocusListener extends onRecyclerClickListener {
}
