/*
 * Shows a fixed list of setting titles as RecyclerView rows, each with a sub value read from
 * preferences through mSP. Row 0 is the pro watermark switch, row 1 previews the logo, and rows 2
 * to 7 show a stored choice or the current date or time in a stored pattern. A tap on row 0 flips
 * the stored watermark flag for buyers. Every tap passes the view and position to
 * mcoordinateRecycle, then rebinds all rows so they show fresh values. The logo URI is read once
 * in the constructor, so a later change shows only in a new adapter.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.net.Uri;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.SingleClickListener;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SettingAdapter extends RecyclerView.Adapter {

	/**
	 * Row titles in display order; their count sets the item count, and the index picks the row's
	 * special handling.
	 */
	public final String mSetting_entries[];
	public final SettingActivity mContext;
	public final MySharedPreferences mSP;
	public final MySharedPreferences mcoordinateRecycle;
	public final String URISTRING;

	public final int defaultIntervall = 1000;
	public long lastTimeClicked = 0;

	public SettingAdapter(SettingActivity settingActivity, String mSetting_entries[], MySharedPreferences coordinaterecycle) {
		mContext = settingActivity;
		this.mSetting_entries = mSetting_entries;
		mcoordinateRecycle = coordinaterecycle;
		mSP = new MySharedPreferences(mContext);
		// Read once and kept; an empty value (the default) means no custom logo, and row 1 then
		// shows the bundled one.
		URISTRING = mSP.getString(mContext, "LOGOURIIIIIIIIjjjj", "");
	}

	@Override
	public int getItemCount() {
		return mSetting_entries.length;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

		final ViewHolder settingHolder = (ViewHolder) viewHolder;
		if (settingHolder != null) {
			settingHolder.main_tv.setText(mSetting_entries[i]);
		}

		// Holders are recycled, so every row hides the logo preview, and every row except 0 hides
		// the switch, pro badge and sub text again and shows its arrow; rows 1 to 7 then show
		// their own. Otherwise a reused view would show them elsewhere.
		settingHolder.rel_logo_setting.setVisibility(View.GONE);
		if (i == 0) {
			settingHolder.sub_tv.setText("ON");
			settingHolder.sub_tv.setVisibility(View.VISIBLE);
			settingHolder.img_logo_ic_goto.setVisibility(View.GONE);
			settingHolder.switch_on_off_watermark.setVisibility(View.VISIBLE);
			// Without the purchase flag the pro badge shows instead, and the stored switch state
			// is not read.
			if (mSP.getBoolean(mContext, "isPurcheshOrNot", Boolean.valueOf(false))) {
				settingHolder.img_watermark_pro.setVisibility(View.GONE);
				if (mSP.getBoolean(mContext, "watermark_switch", Boolean.valueOf(true))) {
					settingHolder.switch_on_off_watermark.setChecked(true);
					settingHolder.sub_tv.setText("ON");
				} else {
					settingHolder.switch_on_off_watermark.setChecked(false);
					settingHolder.sub_tv.setText("OFF");
				}
			} else {
				settingHolder.img_watermark_pro.setVisibility(View.VISIBLE);
			}
		} else {
			settingHolder.switch_on_off_watermark.setVisibility(View.GONE);
			settingHolder.img_watermark_pro.setVisibility(View.GONE);
			settingHolder.sub_tv.setVisibility(View.GONE);
			settingHolder.img_logo_ic_goto.setVisibility(View.VISIBLE);
		}

		if (i == 1) {
			settingHolder.rel_logo_setting.setVisibility(View.VISIBLE);
			// A stored URI string is parsed and shown; otherwise the bundled mipmap logo is used.
			if (!URISTRING.equals("")) {
				settingHolder.img_logo_setting.setImageURI(Uri.parse(URISTRING));
			} else {
				settingHolder.img_logo_setting.setImageResource(R.mipmap.logo);
			}
			// This flag overrides the VISIBLE set just above: when it is off, the preview row is
			// hidden again and only the off text is shown.
			if (mSP.getBoolean(mContext, "LOGOSWITCHHH", Boolean.valueOf(false))) {
				settingHolder.sub_tv.setText(mContext.getResources().getString(R.string.Soundon));
				settingHolder.sub_tv.setVisibility(View.VISIBLE);
				settingHolder.rel_logo_setting.setVisibility(View.VISIBLE);
			} else {
				settingHolder.sub_tv.setText(mContext.getResources().getString(R.string.SoundOff));
				settingHolder.sub_tv.setVisibility(View.VISIBLE);
				settingHolder.rel_logo_setting.setVisibility(View.GONE);
			}
		}

		if (i == 2) {
			settingHolder.sub_tv.setText(mSP.getString(mContext, "dec_deg", "Dec Degs"));
			settingHolder.sub_tv.setVisibility(View.VISIBLE);
		}
		if (i == 3) {
			settingHolder.sub_tv.setText(mSP.getString(mContext, "true_north", "True North"));
			settingHolder.sub_tv.setVisibility(View.VISIBLE);
		}
		if (i == 4) {
			settingHolder.sub_tv.setText(mSP.getString(mContext, "Matric_metric", "Metric - meters"));
			settingHolder.sub_tv.setVisibility(View.VISIBLE);
		}
		if (i == 5) {
			// The stored pattern formats the current time at bind time; the default dd-MM-yyyy
			// gives two-digit day and month and a four-digit year. A stored string that is not a
			// valid pattern makes SimpleDateFormat throw IllegalArgumentException.
			settingHolder.sub_tv.setText(new SimpleDateFormat(mSP.getString(mContext, "dd_mm_yyyy", "dd-MM-yyyy")).format(Calendar.getInstance().getTime()));
			settingHolder.sub_tv.setVisibility(View.VISIBLE);
		}
		if (i == 6) {
			// The default hh:mm:ss a is a 12-hour clock followed by the AM/PM marker.
			settingHolder.sub_tv.setText(new SimpleDateFormat(mSP.getString(mContext, "hh:mm:ss", "hh:mm:ss a"))
					.format(Calendar.getInstance().getTime()));
			settingHolder.sub_tv.setVisibility(View.VISIBLE);
		}
		if (i == 7) {
			settingHolder.sub_tv.setText(mSP.getString(mContext, "languageSElect", "English"));
			settingHolder.sub_tv.setVisibility(View.VISIBLE);
		}
		// Rows past 7 get only the title and arrow, but they still get this listener, so their
		// taps are forwarded as well.
		settingHolder.linearLayout.setOnClickListener
				(
						new SingleClickListener() {
							@Override
							public void performClick
									(View view) {
								SystemClock.elapsedRealtime();
								long previousClickTime = lastTimeClicked;
								int LastTimeClick2 = defaultIntervall;
								// Held in an adapter field, so it keeps the most recent tap on any
								// row, not per row.
								lastTimeClicked = SystemClock.elapsedRealtime();
								// Row 0 is the watermark toggle (pro only).
								if (i == 0) {
									if (mSP.getBoolean(mContext, "isPurcheshOrNot", Boolean.valueOf(false))) {
										// Writes the flipped value first, then updates the switch
										// and text on this holder so the change shows before the
										// rebind.
										if (mSP.getBoolean(mContext, "watermark_switch", Boolean.valueOf(true))) {
											mSP.setBoolean(mContext, "watermark_switch", Boolean.valueOf(false));
											settingHolder.switch_on_off_watermark.setChecked(false);
											settingHolder.sub_tv.setText("OFF");
										} else {
											mSP.setBoolean(mContext, "watermark_switch", Boolean.valueOf(true));
											settingHolder.switch_on_off_watermark.setChecked(true);
											settingHolder.sub_tv.setText("ON");
										}
									} else if (!HelperClass.check_internet(mContext)) {
										Snackbar.make(view, mContext.getResources().getString(R.string.no_internet_location), Snackbar.LENGTH_SHORT).show();
									}
								}
								// Runs for every row, row 0 included, after any toggle above.
								mcoordinateRecycle.setOnItemClickListener(view, i);
								// Rebinds every row, so each sub value is read again from
								// preferences.
								notifyDataSetChanged();
							}
						});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder
			(ViewGroup viewGroup, int i) {
		// Not attached here (false) because the RecyclerView adds the row itself.
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popup_setting_layout, viewGroup, false);
		ViewHolder settingVHolder = new ViewHolder(inflate);
		settingVHolder.main_tv = inflate.findViewById(R.id.setting_Main_tv);
		settingVHolder.sub_tv = inflate.findViewById(R.id.setting_sub_tv);
		settingVHolder.linearLayout = inflate.findViewById(R.id.lin_settingmain);
		settingVHolder.img_logo_setting = inflate.findViewById(R.id.img_logo_setting);
		settingVHolder.rel_logo_setting = inflate.findViewById(R.id.rel_logo_setting);
		settingVHolder.img_logo_ic_goto = inflate.findViewById(R.id.img_logo_ic_goto);
		settingVHolder.img_watermark_pro = inflate.findViewById(R.id.img_watermark_pro);
		settingVHolder.switch_on_off_watermark = inflate.findViewById(R.id.switch_on_off_watermark);
		return settingVHolder;
	}

	/**
	 * Its fields are empty after the constructor; onCreateViewHolder fills them before any bind.
	 */
	public static final class ViewHolder extends RecyclerView.ViewHolder {
		public ImageView img_logo_setting;
		public ImageView img_logo_ic_goto;
		public ImageView img_watermark_pro;
		public RelativeLayout rel_logo_setting;
		public RelativeLayout linearLayout;
		public TextView main_tv;
		public TextView sub_tv;
		public SwitchCompat switch_on_off_watermark;
		public ViewHolder(View view) {
			super(view);
		}
	}
}
