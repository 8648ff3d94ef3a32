/*
 * Forwards a row tap to a callback stored on the adapter that created it, passing the row position
 * fixed at construction. The role number picks both the adapter class to cast to and the field
 * that holds the callback: GridAdapter for roles 0, 1, 3, 4 and 5, DateAdapter for role 2 and
 * TimerAdapter for any other value. Each branch checks its callback for null and does nothing when
 * it is missing.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

public final class GridAdapterClickListener implements View.OnClickListener {

    public final int role;
    /**
     * Kept as the base adapter type and cast in onClick, so the role must match the adapter's real
     * class or the tap throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;
    public GridAdapterClickListener(RecyclerView.Adapter adapter, int position, int role) {
        this.role = role;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        // Roles 0 and 4 share the onRecyclerClickListener path, roles 1 and 5 share the
        // item-listener path on mGrid_entries, and role 3 uses the focus listener on that same
        // field.
        switch (this.role) {
            case 0:
                if (((GridAdapter)adapter).mOnRecyclerClickListener != null) {
                    ((onRecyclerClickListener) ((GridAdapter)adapter).mOnRecyclerClickListener).setOnItemClickListener(view, this.position);
                    return;
                }
                return;
            case 1:
                if (((MultiViewAdapterItemListener) ((GridAdapter)adapter).mGrid_entries) != null) {
                    ((MultiViewAdapterItemListener) ((GridAdapter)adapter).mGrid_entries).setOnItemClickListener(view, this.position);
                    return;
                }
                return;
            case 2:
                // Role 2 calls setOnItemClickListener on the MySharedPreferences held in
                // DateAdapter's mDate_Recycle.
                if (((MySharedPreferences) ((DateAdapter) adapter).mDate_Recycle) != null) {
                    ((MySharedPreferences) ((DateAdapter)adapter).mDate_Recycle).setOnItemClickListener(view, this.position);
                    return;
                }
                return;
            case 3:
                if (((MultiViewAdapterFocusListener) ((GridAdapter)adapter).mGrid_entries) != null) {
                    ((MultiViewAdapterFocusListener) ((GridAdapter)adapter).mGrid_entries).setOnItemClickListener(view, this.position);
                    return;
                }
                return;
            case 4:
                if (((GridAdapter)adapter).mOnRecyclerClickListener != null) {
                    ((onRecyclerClickListener) ((GridAdapter)adapter).mOnRecyclerClickListener).setOnItemClickListener(view, this.position);
                    return;
                }
                return;
            case 5:
                if (((MultiViewAdapterItemListener) ((GridAdapter)adapter).mGrid_entries) != null) {
                    ((MultiViewAdapterItemListener) ((GridAdapter)adapter).mGrid_entries).setOnItemClickListener(view, this.position);
                    return;
                }
                return;
            default:
                // Any role without its own case casts the adapter to TimerAdapter and uses its
                // mOnRecyclerClickListener.
                if (((TimerAdapter) adapter).mOnRecyclerClickListener != null) {
                    ((onRecyclerClickListener) ((TimerAdapter) adapter).mOnRecyclerClickListener).setOnItemClickListener(view, this.position);
                    return;
                }
                return;
        }
    }
}
