package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;

/**
 * The flash-pick listener type taken by FlashAdapter's flash constructor.
 */
public abstract class FlashPickListener implements onRecyclerClickListener {
}
