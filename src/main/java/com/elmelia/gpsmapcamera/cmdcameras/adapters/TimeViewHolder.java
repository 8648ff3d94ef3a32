/*
 * Holds the container, two texts and image of one time-format row, for the adapter that creates
 * the holder to fill and bind.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor sets no field. The creating code must assign these views before use, or they
 * stay null.
 */
public final class TimeViewHolder extends RecyclerView.ViewHolder {

	public LinearLayout linearLayout;
	public TextView main_tv1;
	public TextView sub_tv1;
	public ImageView coordi_rb;

	public TimeViewHolder(View view) {
		super(view);
	}
}
