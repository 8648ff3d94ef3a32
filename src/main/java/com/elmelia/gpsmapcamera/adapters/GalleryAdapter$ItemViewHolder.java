package com.elmelia.gpsmapcamera.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views are looked up once in onCreateViewHolder, so binding avoids findViewById.
 */
public final class GalleryAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView imgGallery;
    public ImageView imgPlay;
    public TextView tvSubTile;
    public TextView tvTitle;

    public GalleryAdapter$ItemViewHolder(View view) {
        super(view);
    }
}
