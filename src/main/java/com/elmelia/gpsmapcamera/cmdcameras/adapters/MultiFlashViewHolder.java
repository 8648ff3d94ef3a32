/*
 * Holds a row whose only tracked child is a nested RecyclerView, r1_right.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * r1_right starts null and must be assigned by whoever creates the holder.
 */
public final class MultiFlashViewHolder extends RecyclerView.ViewHolder {
     public RecyclerView r1_right;

    public MultiFlashViewHolder(View view) {
        super(view);
    }
}
