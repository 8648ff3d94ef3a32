/*
 * Holds the views of one flash-mode row: two images, a label and a round container, all public so
 * that the binding code sets them directly.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields stay null until DateAdapter.onCreateViewHolder fills them from item_flash_list for
 * role 3.
 */
public final class FlashListViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public ImageView imgOn;
    public TextView tvFlash;
    /**
     * The view with id rel_mainRound in item_flash_list must be a LinearLayout or a subclass. The
     * generic findViewById result is cast to this field type on assignment, so any other type
     * throws ClassCastException.
     */
    public LinearLayout rel_mainRound;

    /**
     * Only itemView is set here; binding code that reads a field before DateAdapter assigns it
     * gets null.
     */
    public FlashListViewHolder(View itemView) {
        super(itemView);
    }
}
