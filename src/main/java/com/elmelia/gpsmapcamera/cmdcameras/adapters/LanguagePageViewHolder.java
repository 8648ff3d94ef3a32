/*
 * Holds one row of the language page, the rel_imageDone container and the name text, for
 * GridAdapter to fill and bind.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both fields are null after construction; GridAdapter sets them from the design_language layout.
 */
public final class LanguagePageViewHolder extends RecyclerView.ViewHolder {
     public RelativeLayout rel_imageDone;
    public TextView tv_languageName;

    public LanguagePageViewHolder(View view) {
        super(view);
    }
}
