/*
 * Holds four row views, a container, two texts and an image, for the adapter that creates this
 * holder to fill.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor looks up no views, so all four fields stay null until the creator assigns them.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ImageView coordi_rb;
    public LinearLayout linearLayout;
    public TextView main_tv1;
    public TextView sub_tv1;

    /**
     * Only the row view is passed to the superclass as itemView.
     */
    public LanguageViewHolder(View view) {
        super(view);

    }
}
