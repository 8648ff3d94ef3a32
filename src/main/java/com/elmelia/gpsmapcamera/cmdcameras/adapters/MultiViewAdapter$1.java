package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;

import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiViewAdapter.MyViewHolder;

/**
 * The sound picker of MultiViewAdapter: saves the shutter sound and shows it in the row.
 */
public final class MultiViewAdapter$1 implements MultiViewAdapterItemListener {
    public final MultiViewAdapter adapter;
    public final MyViewHolder holder;

    public MultiViewAdapter$1(MultiViewAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void setOnItemClickListener(View view, int position) {
        // Position 0 means ON; every other position stores OFF.
        if (position == 0) {
            adapter.mSP.setString(adapter.mContext, "CAMERAPOSITIONNN", "ON");
            holder.tv_subHeading.setText("ON");
        } else {
            adapter.mSP.setString(adapter.mContext, "CAMERAPOSITIONNN", "OFF");
            holder.tv_subHeading.setText("OFF");
        }

        GridAdapter soundAdapter = adapter.mSoundAdapter;
        soundAdapter.selctedPos = position;
        soundAdapter.notifyDataSetChanged();
    }
}
