/*
 * Builds the rows of a camera settings dialog, where each row can host a nested RecyclerView with
 * its own adapter. With role 0 a row shows a heading, and the first two rows also show a
 * subheading built from the stored grid and timer preferences. Rows whose heading matches the
 * localized Timer or grid string get a TimerAdapter or GridAdapter whose listener holds this
 * adapter and the row's holder. With the other role, only the flash row is filled: it gets a
 * DateAdapter whose selected position comes from a flash preference keyed by the CameraView's id.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Grid;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * Serves two row layouts chosen by role. Mode 0 uses cell_grid_dialog_new_more rows; any other
 * value uses cell_grid_dialog_new_flash rows. The Object fields hold different things per mode:
 * Grid[] in mGrid_entries for mode 0, a CameraView in mGridAdapter for the other mode.
 */
public final class MultiMoreViewAdapter extends RecyclerView.Adapter {
    // 0: grid/timer "more" list, 1: flash list
    public final int role;
    public Context mContext;
    public MySharedPreferences mSP;
    public String[] name_Entries;
    public int[] timer_entries;
    /**
     * With role 0, each bind of the grid row overwrites this with the newly built GridAdapter, so
     * it refers to the last one bound.
     */
    public Object mGridAdapter;
    /**
     * With role 0 this is the Grid[] from the constructor. Each flash-row bind replaces it with
     * that row's DateAdapter.
     */
    public Object mGrid_entries;
    /**
     * Set on each timer-row bind, so it holds the most recently created TimerAdapter.
     */
    public Object mTimerAdapter;

    /**
     * Row headings come from Sel_more_entries and the timer drawables from timer_Drawable_entries,
     * so the row count follows that resource array.
     */
    public MultiMoreViewAdapter(Context context, Grid[] gridArr) {
        this.role = 0;
        this.mContext = context;
        this.mGrid_entries = gridArr;
        this.mSP = new MySharedPreferences(this.mContext);
        int i = HelperClass.startFull;
        this.name_Entries = context.getResources().getStringArray(R.array.Sel_more_entries);
        this.timer_entries = context.getResources().getIntArray(R.array.timer_Drawable_entries);
        this.timer_entries = context.getResources().getIntArray(R.array.timer_Drawable_entries);
        this.mSP.getInteger(0, context, "RATIO_POS");
    }

    /**
     * Sets only role. name_Entries, mContext, timer_entries and mGridAdapter are read by
     * getItemCount and onBindViewHolder, so they must be assigned before the adapter is attached.
     */
    public MultiMoreViewAdapter() {
        this.role = 1;
    }

    @Override
    public int getItemCount() {
        // Both roles count rows the same way, one per heading in name_Entries, so an empty array
        // yields an empty list.
        switch (this.role) {
            case 0:
                return this.name_Entries.length;
            default:
                return this.name_Entries.length;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        switch (this.role) {
            case 0:
                final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
                myViewHolder.tv_Heading.setText(this.name_Entries[i]);
                MySharedPreferences sp = this.mSP;
                Context context = this.mContext;
                // The stored GRID_POS defaults to 0 and is used directly as an index into gridArr,
                // so a stored value at or past the array length throws.
                int gridPos = sp.getInteger(0, context, "GRID_POS");
                int timerValue = sp.getInteger(0, context, "capture_timer");
                Grid[] gridArr = (Grid[]) this.mGrid_entries;
                if (i == 0) {
                    TextView textView = myViewHolder.tv_subHeading;
                    StringBuilder sb = new StringBuilder();
                    // The subheading is the string form of the selected Grid value, which
                    // append(Object) produces through String.valueOf.
                    sb.append(gridArr[gridPos]);
                    textView.setText(sb.toString());
                } else if (i == 1) {
                    // Only the stored timer values 5 and 3 get a seconds label; any other value,
                    // including the default 0, shows OFF.
                    if (timerValue == 5) {
                        myViewHolder.tv_subHeading.setText("5 SEC");
                    } else if (timerValue == 3) {
                        myViewHolder.tv_subHeading.setText("3 SEC");
                    } else {
                        myViewHolder.tv_subHeading.setText("OFF");
                    }
                }
                // The nested adapter is chosen by comparing heading text with localized strings,
                // not by position. A heading that matches neither string gets no nested adapter.
                if (this.name_Entries[i].equals(context.getResources().getString(R.string.Timer))) {
                    // A new TimerAdapter is made on every bind. Its listener gets this adapter,
                    // the holder and the code 10.
                    TimerAdapter timerAdapter = new TimerAdapter(context, this.timer_entries, new CaptureAndPickListener(this, myViewHolder, 10, false));
                    this.mTimerAdapter = timerAdapter;
                    myViewHolder.r1_right.setAdapter(timerAdapter);
                }
                if (this.name_Entries[i].equals(context.getResources().getString(R.string.grid))) {
                    sp.getInteger(0, context, "GRID_POS");
                    // The grid listener gets this adapter, the holder and the code 19.
                    GridAdapter gridAdapter = new GridAdapter(context, gridArr, new OptionPickListener(this, myViewHolder, 19, false));
                    this.mGridAdapter = gridAdapter;
                    myViewHolder.r1_right.setAdapter(gridAdapter);
                    return;
                }
                return;
            default:
                MultiFlashViewHolder myViewHolder2 = (MultiFlashViewHolder) viewHolder;
                // Only the row whose heading equals the flash string gets a nested adapter; the
                // other rows are left empty.
                if (this.name_Entries[i].equals(this.mContext.getResources().getString(R.string.flash))) {
                    // This MySharedPreferences, built from this adapter and the code 12, is handed
                    // to the DateAdapter as its mDate_Recycle.
                    MySharedPreferences flashCallback = new MySharedPreferences(this, 12);
                    DateAdapter dateAdapter = new DateAdapter(3);
                    dateAdapter.mContext = this.mContext;
                    // The timer_entries array goes into the DateAdapter's mSP field.
                    dateAdapter.mSP = this.timer_entries;
                    CameraView cameraView = (CameraView) this.mGridAdapter;
                    MySharedPreferences prefs = new MySharedPreferences(this.mContext);
                    dateAdapter.mDate_Recycle = flashCallback;
                    // The cast requires mGridAdapter to hold a CameraView before binding. Its view
                    // id forms the flash key, so each camera view keeps its own flash position,
                    // defaulting to 0.
                    dateAdapter.selectedd_position = prefs.getInteger(0, this.mContext, PreferenceKeys.getFlashPos(String.valueOf(cameraView.getId())));
                    dateAdapter.Date_entries = this.mContext.getResources().obtainTypedArray(R.array.flash_Drawable_entries);
                    this.mGrid_entries = dateAdapter;
                    myViewHolder2.r1_right.setAdapter(dateAdapter);
                    return;
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.role) {
            case 0:
                View inflate = ViewUtils.inflate(viewGroup, R.layout.cell_grid_dialog_new_more, viewGroup, false);
                MyViewHolder myViewHolder = new MyViewHolder(inflate);
                myViewHolder.tv_Heading = (TextView) inflate.findViewById(R.id.tv_Heading);
                myViewHolder.tv_subHeading = (TextView) inflate.findViewById(R.id.tv_subHeading);
                myViewHolder.r1_right = (RecyclerView) inflate.findViewById(R.id.r1_right);
                // Role 0 rows scroll their options horizontally in normal order.
                myViewHolder.r1_right.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));
                return myViewHolder;
            default:
                View inflate2 = ViewUtils.inflate(viewGroup, R.layout.cell_grid_dialog_new_flash, viewGroup, false);
                MultiFlashViewHolder myViewHolder2 = new MultiFlashViewHolder(inflate2);
                myViewHolder2.r1_right = (RecyclerView) inflate2.findViewById(R.id.r1_right);
                // reverseLayout true stacks the flash options from the bottom of the vertical list
                // upward.
                myViewHolder2.r1_right.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, true));
                return myViewHolder2;
        }
    }

    /**
     * Holds one role 0 row. Its fields are assigned in onCreateViewHolder, not in the constructor.
     */
    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView r1_right;
        public TextView tv_Heading;
        public TextView tv_subHeading;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
