/*
 * Backs a row of round image cells for picking a flash, focus or sound setting. Each constructor
 * reads the stored choice from MySharedPreferences into selctedPos and loads the matching drawable
 * array. Binding gives the cell at selctedPos the bg_round_selected background and every other
 * cell bg_round, hides both text views, and sets the image from the array at the same index. A
 * click on an image goes to GridAdapterClickListener with the adapter, the position and a mode
 * code. The cell count comes from mSound_entries and the images from the typed array, so the two
 * line up by index.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.CameraView;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * One adapter serves three pickers. The constructor overload fixes role, and role decides
 * the holder type and the drawable array for every later call.
 */
public final class FlashAdapter extends RecyclerView.Adapter {
    // 0 = flash, 1 = focus, otherwise sound
    public final int role;
    /**
     * Only its length and its logged values are used here: it sets how many cells appear, while
     * each cell's image comes from flash_entries at the same index.
     */
    public final int[] mSound_entries;
    /**
     * Drawable resource ids, one per cell, from the flash, focus or sound array picked by the
     * constructor.
     */
    public final TypedArray flash_entries;
    /**
     * Index of the highlighted cell, read from preferences at construction; binding compares each
     * position against it.
     */
    public int selctedPos;
    /**
     * Declared as the common listener type, so each constructor can store its own more specific
     * listener here.
     */
    public final onRecyclerClickListener mOnRecyclerClickListener;

    public FlashAdapter(Context context, int[] mSound_entries, MultiViewAdapter.SoundPickListener mOnRecyclerClickListener) {
        this.role = 2;
        this.mSound_entries = mSound_entries;
        MySharedPreferences sharedPreferUtils = new MySharedPreferences(context);
        this.mOnRecyclerClickListener = mOnRecyclerClickListener;
        // For the sound picker a stored "ON" selects cell 0 and any other string selects cell 1,
        // so only two positions are ever selected from this key.
        if (sharedPreferUtils.getString(context, "CAMERAPOSITIONNN", "ON").equals("ON")) {
            this.selctedPos = 0;
        } else {
            this.selctedPos = 1;
        }
        this.flash_entries = context.getResources().obtainTypedArray(R.array.sound_Drawable_entries);
    }

    public FlashAdapter(Context context, int[] mSound_entries, MultiViewAdapter.FocusPickListener mOnRecyclerClickListener) {
        this.role = 1;
        this.mSound_entries = mSound_entries;
        MySharedPreferences sharedPreferUtils = new MySharedPreferences(context);
        this.mOnRecyclerClickListener = mOnRecyclerClickListener;
        // The focus selection is the integer stored under focus_type, used directly as a cell
        // index.
        this.selctedPos = sharedPreferUtils.getInteger(0, context, "focus_type");
        this.flash_entries = context.getResources().obtainTypedArray(R.array.focus_Drawable_entries);
    }

    public FlashAdapter(Context context, int[] mSound_entries, CameraView cameraView, FlashPickListener mOnRecyclerClickListener) {
        this.role = 0;
        this.mSound_entries = mSound_entries;
        MySharedPreferences sharedPreferUtils = new MySharedPreferences(context);
        this.mOnRecyclerClickListener = mOnRecyclerClickListener;
        // The preference key is built from the id of the CameraView passed in, so the stored flash
        // position depends on which view this adapter was made for.
        this.selctedPos = sharedPreferUtils.getInteger(0, context, PreferenceKeys.getFlashPos(String.valueOf(cameraView.getId())));
        this.flash_entries = context.getResources().obtainTypedArray(R.array.flash_Drawable_entries);
    }

    @Override
    public final int getItemCount() {
        // Every role counts cells the same way, by mSound_entries.length.
        switch (this.role) {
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
        // Each cast must match the holder that onCreateViewHolder built for the same role, or
        // it throws ClassCastException.
        switch (this.role) {
            case 0:
                MyViewHolder holder = (MyViewHolder) viewHolder;
                // With both text views gone, a cell shows only its image on its round background.
                holder.tv_Subvalue.setVisibility(View.GONE);
                holder.tv_value.setVisibility(View.GONE);
                Log.e("mSoundEnries", "JORVEN" + this.mSound_entries[i]);
                // Selection is only compared at bind time, so a new selctedPos shows up only in
                // cells that are bound again afterwards.
                if (this.selctedPos == i) {
                    holder.rel_mainRound.setBackgroundResource(R.drawable.bg_round_selected);
                } else {
                    holder.rel_mainRound.setBackgroundResource(R.drawable.bg_round);
                }
                // getResourceId returns the fallback 0 when the entry at i holds no resource.
                holder.img_value.setImageResource(this.flash_entries.getResourceId(i, 0));
                // GridAdapterClickListener gets 1 here, 3 in focus mode and 5 in sound mode.
                holder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 1));
                return;
            case 1:
                FocusViewHolder focusHolder = (FocusViewHolder) viewHolder;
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
                // Any role other than 0 or 1 lands here, matching the default branch of
                // onCreateViewHolder.
                SoundViewHolder soundHolder = (SoundViewHolder) viewHolder;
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
        // The view type argument i is not read; role alone picks the holder class, which keeps it
        // matching the casts in onBindViewHolder.
        switch (this.role) {
            case 0:
                // All three roles inflate the same cell_ratio_design layout, and only the holder
                // class differs.
                View inflate = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                return new MyViewHolder(inflate);
            case 1:
                View focusInflate = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                return new FocusViewHolder(focusInflate);
            default:
                View soundInflate = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                return new SoundViewHolder(soundInflate);
        }
    }

    /**
     * Holder for flash cells; it looks up the four views of cell_ratio_design once, so binding
     * reuses them without searching the view tree again.
     */
    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_value;
        public RelativeLayout rel_mainRound;
        public TextView tv_Subvalue, tv_value;

        public MyViewHolder(View view) {
            super(view);
            this.img_value = (ImageView) view.findViewById(R.id.img_value);
            this.tv_value = (TextView) view.findViewById(R.id.tv_value);
            this.tv_Subvalue = (TextView) view.findViewById(R.id.tv_Subvalue);
            this.rel_mainRound = (RelativeLayout) view.findViewById(R.id.rel_mainRound);
        }
    }
}
