package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiViewAdapter.MyViewHolder;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;

/**
 * The focus picker of MultiViewAdapter: saves the focus type, shows it in the row and sets the
 * camera's focus marker.
 */
public final class MultiViewAdapter$2 implements MultiViewAdapterFocusListener {
    public final MultiViewAdapter adapter;
    public final MyViewHolder holder;

    public MultiViewAdapter$2(MultiViewAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void setOnItemClickListener(View view, int position) {
        if (position == 0) {
            adapter.mSP.setInteger(adapter.mContext, "focus_type", 0);
            holder.tv_subHeading.setText(adapter.mContext.getResources().getString(R.string.auto));
            // Auto focus clears the focus marker; touch focus shows the default marker.
            adapter.cammeraID.setAutoFocusMarker(null);
        } else {
            adapter.mSP.setInteger(adapter.mContext, "focus_type", 1);
            holder.tv_subHeading.setText(adapter.mContext.getResources().getString(R.string.touch));
            adapter.cammeraID.setAutoFocusMarker(new DefaultAutoFocusMarker());
        }

        GridAdapter currentFocusAdapter = adapter.focusAdapter;
        currentFocusAdapter.selctedPos = position;
        currentFocusAdapter.notifyDataSetChanged();
    }
}
