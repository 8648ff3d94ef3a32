package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;

/**
 * Looks up the cell views once per holder so that binding does no lookups. Each id must exist in
 * cell_ratio_design, or its field is null.
 */
public final class FlashAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public ImageView img_value;
    public RelativeLayout rel_mainRound;
    public TextView tv_Subvalue, tv_value;

    public FlashAdapter$MyViewHolder(View view) {
        super(view);
        this.img_value = (ImageView) view.findViewById(R.id.img_value);
        this.tv_value = (TextView) view.findViewById(R.id.tv_value);
        this.tv_Subvalue = (TextView) view.findViewById(R.id.tv_Subvalue);
        this.rel_mainRound = (RelativeLayout) view.findViewById(R.id.rel_mainRound);
    }
}
