/*
 * Shows timer choices as a grid of icons and highlights the cell matching the stored capture_timer
 * value. The item count comes from mTimer_entries, while each icon comes from the TypedArray at
 * the same index. The stored value is read once in the constructor and turned into a list position
 * on the first bind. A tap on an icon goes to GridAdapterClickListener with this adapter, the
 * position and the constant 6.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

public final class TimerAdapter extends RecyclerView.Adapter<TimerAdapter.MyViewHolder> {
	public final int selPOS1;
	public final int mTimer_entries[];
	public final TypedArray timer_entries;
	public final onRecyclerClickListener mOnRecyclerClickListener;
	/**
	 * -1 means no highlighted position is known yet.
	 */
	public int selctedPos = -1;

	public TimerAdapter(Context context, int timerEntries[], onRecyclerClickListener onrecyclerclickListener) {
		mTimer_entries = timerEntries;
		MySharedPreferences multiRoleDelegate = new MySharedPreferences(context);
		mOnRecyclerClickListener = onrecyclerclickListener;
		selPOS1 = multiRoleDelegate.getInteger(0, context, "capture_timer");
		// Indexed by position in onBindViewHolder, so it should list icons in the same order as
		// mTimer_entries.
		timer_entries = context.getResources().obtainTypedArray(R.array.timer_Drawable_entries);
	}

	@Override
	public int getItemCount() {
		return mTimer_entries.length;
	}

	@Override
	public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {

		// This cell layout is shared, and only the icon is used here, so both text views are
		// hidden on each bind.
		myViewHolder.tv_Subvalue.setVisibility(View.GONE);
		myViewHolder.tv_value.setVisibility(View.GONE);

		// map the stored timer value to its list position on first bind
		if (selctedPos == -1) {
			// Stored 3 maps to position 1, 5 to 0, and 0 to 2. Any other value leaves -1, so no
			// cell is highlighted and the mapping is tried again on each bind.
			if (selPOS1 == 3) {
				selctedPos = 1;
			} else if (selPOS1 == 5) {
				selctedPos = 0;
			} else if (selPOS1 == 0) {
				selctedPos = 2;
			}
		}

		if (selctedPos == i) {

			myViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle_selected);
		} else {
			myViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle);
		}

		// Returns 0 when the array has no resource at i.
		int Drwableicon = timer_entries.getResourceId(i, 0);

		myViewHolder.img_value.setImageResource(Drwableicon);
		myViewHolder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 6));
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_ratio_design, viewGroup, false);
		MyViewHolder myViewHolder = new MyViewHolder(inflate);
		myViewHolder.img_value = inflate.findViewById(R.id.img_value);
		myViewHolder.tv_value = inflate.findViewById(R.id.tv_value);
		myViewHolder.tv_Subvalue = inflate.findViewById(R.id.tv_Subvalue);
		myViewHolder.rel_mainRound = inflate.findViewById(R.id.rel_mainRound);
		return myViewHolder;
	}

	public static final class MyViewHolder extends RecyclerView.ViewHolder {

		public ImageView img_value;
		public TextView tv_value;
		public TextView tv_Subvalue;
		public RelativeLayout rel_mainRound;

		public MyViewHolder(View inflate) {
			super(inflate);

		}
	}
}
