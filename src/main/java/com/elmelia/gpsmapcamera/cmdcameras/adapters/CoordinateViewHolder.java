/*
 * Carries the child views of one coordinate-format row, so the adapter can bind its texts and
 * image without looking them up again.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor sets none of these fields; DateAdapter.onCreateViewHolder assigns them from the
 * coordinates_bottom row right after creating the holder for role 2.
 */
public final class CoordinateViewHolder extends RecyclerView.ViewHolder {

    public TextView main_tv1;
    public TextView sub_tv1;
    public ImageView coordi_rb;
    public LinearLayout linearLayout;

    /**
     * Only itemView is set here; reading a field before the adapter assigns it gives null.
     */
    public CoordinateViewHolder(View itemView) {
        super(itemView);

    }
}
