/*
 * Holds the image, two texts and rounded container of one sound-option row, as public fields that
 * the adapter writes and reads directly.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor sets no field. The creating code must assign all four views before binding, or
 * they stay null.
 */
public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public ImageView img_value;

    public TextView tv_Subvalue;
    public TextView tv_value;
    public RelativeLayout rel_mainRound;

    public SoundViewHolder(View inflate) {

        super(inflate);
    }
}
