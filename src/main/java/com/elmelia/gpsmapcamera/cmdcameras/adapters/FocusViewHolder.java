/*
 * Keeps the image, value text, sub-value text and rounded container of one focus-option row for
 * its adapter to bind.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor only hands the row view to RecyclerView.ViewHolder; all four fields stay null
 * until assigned by whoever creates the holder.
 */
public final class FocusViewHolder extends RecyclerView.ViewHolder {

    public ImageView img_value;
    public TextView tv_value;
    public TextView tv_Subvalue;
    /**
     * Typed RelativeLayout, so the row layout's rel_mainRound must be a RelativeLayout for the
     * assignment to hold.
     */
    public RelativeLayout rel_mainRound;

    public FocusViewHolder(View itemView) {
        super(itemView);

    }
}
