package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;

/**
 * The flash and sound pickers' click handler in MultiViewAdapter, as GridAdapterClickListener
 * codes 1 and 5 reach it.
 */
public interface MultiViewAdapterItemListener extends onRecyclerClickListener {
}
