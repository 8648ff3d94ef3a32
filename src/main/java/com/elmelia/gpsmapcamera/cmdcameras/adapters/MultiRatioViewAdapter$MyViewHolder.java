package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields stay null until onCreateViewHolder fills them right after construction.
 */
public final class MultiRatioViewAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView r1_right;
    public TextView tv_Heading;
    public TextView tv_subHeading;

    public MultiRatioViewAdapter$MyViewHolder(View view) {
        super(view);
    }
}
