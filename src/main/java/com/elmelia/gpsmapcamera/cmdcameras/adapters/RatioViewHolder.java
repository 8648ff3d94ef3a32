/*
 * Holds the value text, image, rounded container and sub-value text of one ratio row, as fields
 * that its adapter assigns and binds.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row views start null and must be assigned after construction before binding.
 */
public final class RatioViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_value;
    public ImageView imageView;
    public RelativeLayout rel_mainRound;
    public TextView tv_Subvalue;

    public RatioViewHolder(View itemView) {
        super(itemView);
    }
}
