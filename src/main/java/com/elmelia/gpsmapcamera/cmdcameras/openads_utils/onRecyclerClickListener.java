/*
 * Callback receiving a clicked item's view and its list position.
 */
package com.elmelia.gpsmapcamera.cmdcameras.openads_utils;

import android.view.View;

public interface onRecyclerClickListener {

     void setOnItemClickListener(View view, int position);



}
