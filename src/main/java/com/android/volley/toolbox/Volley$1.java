package com.android.volley.toolbox;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;

/**
 * The flash-pick listener type taken by FlashAdapter's flash constructor.
 */
public abstract class Volley$1 implements onRecyclerClickListener {
}
