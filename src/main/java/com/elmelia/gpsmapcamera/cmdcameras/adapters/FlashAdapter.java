package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.google.android.gms.dynamic.zaa;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.CameraView;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * One adapter serves three pickers. The constructor overload fixes classId, and classId decides
 * the holder type and the drawable array for every later call.
 */
public final class FlashAdapter extends RecyclerView.Adapter {
    // 0 = flash, 1 = focus, otherwise sound
    public final int classId;
    public final int[] mSound_entries;
    public final TypedArray flash_entries;
    public int selctedPos;
    public final onRecyclerClickListener mOnRecyclerClickListener;

    /**
     * Sound picker. A stored "ON", which is also the default, selects position 0. Any other value
     * selects position 1.
     */
    public FlashAdapter(Context context, int[] mSound_entries, MultiViewAdapter$1 mOnRecyclerClickListener) {
        this.classId = 2;
        this.mSound_entries = mSound_entries;
        zaa sharedPreferUtils = new zaa(context);
        this.mOnRecyclerClickListener = mOnRecyclerClickListener;
        if (sharedPreferUtils.getString(context, "CAMERAPOSITIONNN", "ON").equals("ON")) {
            this.selctedPos = 0;
        } else {
            this.selctedPos = 1;
        }
        this.flash_entries = context.getResources().obtainTypedArray(R.array.sound_Drawable_entries);
    }

    /**
     * Focus picker. The selection is the index stored under "focus_type".
     */
    public FlashAdapter(Context context, int[] mSound_entries, MultiViewAdapter$2 mOnRecyclerClickListener) {
        this.classId = 1;
        this.mSound_entries = mSound_entries;
        zaa sharedPreferUtils = new zaa(context);
        this.mOnRecyclerClickListener = mOnRecyclerClickListener;
        this.selctedPos = sharedPreferUtils.getInteger(0, context, "focus_type");
        this.flash_entries = context.getResources().obtainTypedArray(R.array.focus_Drawable_entries);
    }

    /**
     * Flash picker. The preference key is built from the camera view's id, so each CameraView
     * keeps its own flash position.
     */
    public FlashAdapter(Context context, int[] mSound_entries, CameraView cameraView, FlashPickListener mOnRecyclerClickListener) {
        this.classId = 0;
        this.mSound_entries = mSound_entries;
        zaa sharedPreferUtils = new zaa(context);
        this.mOnRecyclerClickListener = mOnRecyclerClickListener;
        this.selctedPos = sharedPreferUtils.getInteger(0, context, PreferenceKeys.getFlashPos(String.valueOf(cameraView.getId())));
        this.flash_entries = context.getResources().obtainTypedArray(R.array.flash_Drawable_entries);
    }

    /**
     * Every mode takes its count from mSound_entries. The drawable array must have at least that
     * many entries.
     */
    @Override
    public final int getItemCount() {
        switch (this.classId) {
            case 0:
                return this.mSound_entries.length;
            case 1:
                return this.mSound_entries.length;
            default:
                return this.mSound_entries.length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each cast must match the holder that onCreateViewHolder built for the same classId, or
        // it throws ClassCastException.
        switch (this.classId) {
            case 0:
                FlashAdapter$MyViewHolder holder = (FlashAdapter$MyViewHolder) viewHolder;
                holder.tv_Subvalue.setVisibility(View.GONE);
                holder.tv_value.setVisibility(View.GONE);
                Log.e("mSoundEnries", "JORVEN" + this.mSound_entries[i]);
                // Only the cell at selctedPos gets the selected background. A stored position
                // outside the list highlights no cell.
                if (this.selctedPos == i) {
                    holder.rel_mainRound.setBackgroundResource(R.drawable.bg_round_selected);
                } else {
                    holder.rel_mainRound.setBackgroundResource(R.drawable.bg_round);
                }
                // An entry without a resource id yields 0, which leaves the image empty.
                holder.img_value.setImageResource(this.flash_entries.getResourceId(i, 0));
                // GridAdapterClickListener gets 1 here, 3 in focus mode and 5 in sound mode.
                holder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 1));
                return;
            case 1:
                FocusAdapter$MyViewHolder focusHolder = (FocusAdapter$MyViewHolder) viewHolder;
                focusHolder.tv_Subvalue.setVisibility(View.GONE);
                focusHolder.tv_value.setVisibility(View.GONE);
                Log.e("mSoundEnries", "JORVEN" + this.mSound_entries[i]);
                if (this.selctedPos == i) {
                    focusHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round_selected);
                } else {
                    focusHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round);
                }
                focusHolder.img_value.setImageResource(this.flash_entries.getResourceId(i, 0));
                focusHolder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 3));
                return;
            default:
                SoundAdapter$MyViewHolder soundHolder = (SoundAdapter$MyViewHolder) viewHolder;
                soundHolder.tv_Subvalue.setVisibility(View.GONE);
                soundHolder.tv_value.setVisibility(View.GONE);
                Log.e("mSoundEnries", "JORVEN" + this.mSound_entries[i]);
                if (this.selctedPos == i) {
                    soundHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round_selected);
                } else {
                    soundHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round);
                }
                soundHolder.img_value.setImageResource(this.flash_entries.getResourceId(i, 0));
                soundHolder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 5));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.classId) {
            case 0:
                // All modes inflate the same cell layout. Only the holder class differs.
                View inflate = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                return new FlashAdapter$MyViewHolder(inflate);
            case 1:
                View focusInflate = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                return new FocusAdapter$MyViewHolder(focusInflate);
            default:
                View soundInflate = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                return new SoundAdapter$MyViewHolder(soundInflate);
        }
    }
}
