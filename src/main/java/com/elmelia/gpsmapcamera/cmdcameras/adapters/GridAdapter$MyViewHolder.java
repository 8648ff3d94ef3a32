package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * All four fields stay null until GridAdapter's onCreateViewHolder fills them from the inflated
 * view.
 */
public final class GridAdapter$MyViewHolder extends RecyclerView.ViewHolder {
   public ImageView imageView;
    public RelativeLayout rel_mainRound;
    public TextView tv_Subvalue;
    public TextView tv_value;

    public GridAdapter$MyViewHolder(View view) {
        super(view);
    }
}
