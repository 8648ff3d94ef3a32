/*
 * Builds the rows of an aspect-ratio dialog, one per heading in Sel_ratio_entries. The first row's
 * subheading shows the aspect-ratio and megapixel text of the currently selected Size. That
 * selection is read from a preference keyed by the CameraView's id, with a default computed by
 * HelperClass.setposratio. The row whose heading equals the ratio string gets a GridAdapter
 * listing all sizes, whose listener holds this adapter and the row's holder.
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
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

public final class MultiRatioViewAdapter extends RecyclerView.Adapter {
    /**
     * Its view id keys the per-camera preferences, and it is passed to the nested GridAdapter.
     */
    public final CameraView cammeraID;
    public final HelperClass helperClass;
    public final Context mContext;
    /**
     * Replaced on each bind of the ratio row.
     */
    public GridAdapter mRatioAdapter;
    /**
     * Elements are read as cameraview Size objects for width and height.
     */
    public final ArrayList mRatio_entries;
    public final MySharedPreferences mSP;
    public final String[] name_Entries;
    public int ratioPos;
    public String resolution_string;

    public MultiRatioViewAdapter(Context context, ArrayList list, CameraView cameraView) {
        this.mContext = context;
        this.mRatio_entries = list;
        this.mSP = new MySharedPreferences(this.mContext);
        this.cammeraID = cameraView;
        this.helperClass = new HelperClass();
        this.name_Entries = context.getResources().getStringArray(R.array.Sel_ratio_entries);
        this.mSP.getInteger(0, context, "RATIO_POS");
    }

    @Override
    public final int getItemCount() {
        return this.name_Entries.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        myViewHolder.tv_Heading.setText(this.name_Entries[i]);
        MySharedPreferences sp = this.mSP;
        Context context = this.mContext;
        // When nothing is stored, the default position comes from HelperClass.setposratio over the
        // size list. The result is used as an index into mRatio_entries.
        int selectedPos = sp.getInteger(HelperClass.setposratio(context, this.mRatio_entries), context, MySharedPreferences.getRatioPos_Key(String.valueOf(this.cammeraID.getId())));
        sp.getInteger(0, context, "GRID_POS");
        sp.getInteger(0, context, PreferenceKeys.getFlashPos(String.valueOf(this.cammeraID.getId())));
        sp.getInteger(0, context, "capture_timer");
        if (i == 0) {
            // Any exception is swallowed, for example an out-of-range position or a non-Size
            // element. The subheading then keeps whatever text the recycled view already had.
            try {
                // A trailing space is appended to the formatted text.
                String str = HelperClass.getAspectRatioMPString(context.getResources(), ((Size) this.mRatio_entries.get(selectedPos)).getWidth(), ((Size) this.mRatio_entries.get(selectedPos)).getHeight()) + " ";
                myViewHolder.tv_subHeading.setText(str);
            } catch (Exception unused) {
            }
        }
        if (this.name_Entries[i].equals(context.getResources().getString(R.string.ratio))) {
            // The listener gets this adapter, the holder and the code 11.
            this.mRatioAdapter = new GridAdapter(context, this.cammeraID, this.mRatio_entries, new BannerAndPickListener(this, myViewHolder, 11, false));
            myViewHolder.r1_right.setAdapter(this.mRatioAdapter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.cell_grid_dialog_new_more, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.tv_Heading = (TextView) view.findViewById(R.id.tv_Heading);
        myViewHolder.tv_subHeading = (TextView) view.findViewById(R.id.tv_subHeading);
        myViewHolder.r1_right = (RecyclerView) view.findViewById(R.id.r1_right);
        // reverseLayout true puts the first size at the trailing end of the horizontal list.
        myViewHolder.r1_right.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, true));
        return myViewHolder;
    }

    /**
     * Holds one ratio row. Its fields are assigned in onCreateViewHolder.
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
