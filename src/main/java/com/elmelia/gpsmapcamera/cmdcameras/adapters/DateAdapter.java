/*
 * Backs several single-choice settings lists, plus a grid of flash modes, with one RecyclerView
 * adapter, using the final role field to pick the row layout, holder class and bind logic. The
 * caller constructs it with a role and then assigns mContext, Date_entries and mSP directly,
 * because the constructor sets nothing else. onCreateViewHolder builds the holder for the role,
 * and onBindViewHolder casts back to that same class. For list roles, bind reads the saved index
 * from MySharedPreferences and marks that row's radio image. setLocale is separate: it changes the
 * resources' locale and then opens CameraActivity.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.adapters.GalleryItemClickListener;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.ViewUtils;

import java.util.Locale;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;

/**
 * One adapter serving several selection lists. role is fixed at construction and picks the
 * branch in every override, so onCreateViewHolder and onBindViewHolder always agree on the holder
 * class that the bind step casts to.
 */
public final class DateAdapter extends RecyclerView.Adapter {

    /**
     * Used for resources, drawables, colors, preference reads, CoordinateFormats calls and
     * starting an activity, so it must be set before the first bind or any setLocale call.
     */
    public Context mContext;
    /**
     * Holds a String[] of row labels for every role except 3, where it holds a TypedArray of
     * image resources.
     */
    public Object Date_entries;
    public onRecyclerClickListener mDate_Recycle;
    /**
     * Most bind branches overwrite this with the stored selection for their list; only role 3
     * reads it without reloading it.
     */
    public int selectedd_position;
    /**
     * Its type depends on role: for role 3 it is an int[] whose length is the row count, and
     * for all others it is a MySharedPreferences.
     */
    public Object mSP;
    // Selects which of the merged list adapters this instance acts as
    public final int role;

    /**
     * Only role is fixed here; the caller must fill in the public fields before the adapter is
     * attached.
     */
    public DateAdapter(int role) {
        this.role = role;
    }

    /**
     * Builds a Locale from the given language code and writes it into the Configuration of
     * mContext's Resources. It then pushes the change with updateConfiguration and starts
     * CameraActivity. The update comes before the intent so that strings resolved later through
     * these Resources use the new locale.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);

        Resources resources = mContext.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = myLocale;
        resources.updateConfiguration(conf, displayMetrics);

        // Sets no intent flags, so the new CameraActivity is started from whatever context
        // mContext is.
        Intent refresh = new Intent(mContext, CameraActivity.class);
        mContext.startActivity(refresh);

    }

    /**
     * Neither source is null-checked, so Date_entries must be set before the RecyclerView asks for
     * the count, or mSP for role 3.
     */
    @Override
    public int getItemCount() {
        // Every role except 3 counts the String[] labels. For example, a five-label Date_entries
        // gives 5 rows.
        int i;
        switch (this.role) {
            case 0:
                i = ((String[]) Date_entries).length;
                break;
            case 1:
                i = ((String[]) Date_entries).length;
                break;
            case 2:
                i = ((String[]) Date_entries).length;
                break;
            case 3:
                // Role 3 counts mSP because Date_entries holds a TypedArray here and cannot be
                // cast to String[]. For example, mSP = new int[4] gives four flash rows, and the
                // bind step also indexes mSP by row.
                i = ((int[]) mSP).length;
                break;
            case 4:
                i = ((String[]) Date_entries).length;
                break;
            case 5:
                i = ((String[]) Date_entries).length;
                break;
            // Any role outside 0 to 5 is treated as the unit list, matching the default branches
            // in bind and create.
            default:
                i = ((String[]) Date_entries).length;
                break;
        }
        return i;
    }

    /**
     * Every branch except role 3 reloads selectedd_position from storage on each bind and shows
     * the filled radio image only on the matching row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each case casts viewHolder to the class that onCreateViewHolder made for the same role,
        // so a case here and its create branch must change together.
        switch (this.role) {
            case 0:
                ViewHolder dateviewHolder = (ViewHolder) viewHolder;
                if (dateviewHolder != null) {
                    dateviewHolder.main_tv1.setText(((String[]) this.Date_entries)[i]);
                }

                // List rows other than the coordinate list use only the main label, so the second
                // text line is hidden.
                dateviewHolder.sub_tv1.setVisibility(View.GONE);

                // For example, if "date_pos" holds 2, row 2 gets ic_radio_btn and rows 0, 1 and 3
                // get the unchecked image.
                selectedd_position = ((MySharedPreferences) mSP).getInteger(0, mContext, "date_pos");
                // Both branches set an image because holders are recycled; without the else, a row
                // scrolled into a holder that last showed the checked row would stay checked.
                if (i == selectedd_position) {
                    dateviewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn);
                } else {
                    dateviewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn_uncheck);
                }
                // The last listener argument is not role. role 0 passes 3, 1 passes 1, 2
                // passes 2, 4 passes 4, 5 passes 5, and any other role passes 6; keep each
                // pairing as is.
                dateviewHolder.linearLayout.setOnClickListener(new GalleryItemClickListener(this, i, dateviewHolder, 3));

                break;
            case 1:
                CompassViewHolder compassviewHolder = (CompassViewHolder) viewHolder;


                if (compassviewHolder != null) {
                    compassviewHolder.main_tv1.setText(((String[]) this.Date_entries)[i]);
                }


                compassviewHolder.sub_tv1.setVisibility(View.GONE);
                // Same pattern as the date list, but the stored index is read under "compass_pos".
                selectedd_position = ((MySharedPreferences) mSP).getInteger(0, mContext, "compass_pos");
                if (i == selectedd_position) {
                    compassviewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn);
                } else {
                    compassviewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn_uncheck);
                }

                compassviewHolder.linearLayout.setOnClickListener(new GalleryItemClickListener(this, i, compassviewHolder, 1));


                break;
            case 2:
                CoordinateViewHolder viewHolder1 = (CoordinateViewHolder) viewHolder;
                if (viewHolder1 != null) {
                    viewHolder1.main_tv1.setText(((String[]) Date_entries)[i]);
                }

                // Unlike the other list roles, sub_tv1 stays visible here and shows a sample of
                // each coordinate format under its name.
                selectedd_position = ((MySharedPreferences) mSP).getInteger(0, mContext, "coordi_pos");
                // Rows 0 to 5 each ask CoordinateFormats for latitude and longitude with the row
                // index as the format number, and join them with two spaces. For example, row 3
                // shows the format-3 latitude, two spaces, then the format-3 longitude.
                if (i == 0) {
                    String selectedCoordinates =
                            CoordinateFormats.getLatitudeMethod(mContext, 0);
                    String selectedCoordinates1 =
                            CoordinateFormats.getLongitudeMethod(mContext, 0);
                    viewHolder1.sub_tv1.setText(selectedCoordinates + "  " + selectedCoordinates1);


                }
                if (i == 1) {
                    String selectedCoordinates =
                            CoordinateFormats.getLatitudeMethod(mContext, 1);
                    String selectedCoordinates1 =
                            CoordinateFormats.getLongitudeMethod(mContext, 1);
                    viewHolder1.sub_tv1.setText(selectedCoordinates + "  " + selectedCoordinates1);


                }
                if (i == 2) {
                    String selectedCoordinates =
                            CoordinateFormats.getLatitudeMethod(mContext, 2);
                    String selectedCoordinates1 =
                            CoordinateFormats.getLongitudeMethod(mContext, 2);
                    viewHolder1.sub_tv1.setText(selectedCoordinates + "  " + selectedCoordinates1);


                }
                if (i == 3) {
                    String selectedCoordinates =
                            CoordinateFormats.getLatitudeMethod(mContext, 3);
                    String selectedCoordinates1 =
                            CoordinateFormats.getLongitudeMethod(mContext, 3);
                    viewHolder1.sub_tv1.setText(selectedCoordinates + "  " + selectedCoordinates1);


                }
                if (i == 4) {
                    String selectedCoordinates =
                            CoordinateFormats.getLatitudeMethod(mContext, 4);
                    String selectedCoordinates1 =
                            CoordinateFormats.getLongitudeMethod(mContext, 4);
                    viewHolder1.sub_tv1.setText(selectedCoordinates + "  " + selectedCoordinates1);


                }
                if (i == 5) {
                    String selectedCoordinates =
                            CoordinateFormats.getLatitudeMethod(mContext, 5);
                    String selectedCoordinates1 =
                            CoordinateFormats.getLongitudeMethod(mContext, 5);
                    viewHolder1.sub_tv1.setText(selectedCoordinates + "  " + selectedCoordinates1);


                }
                // Row 6 shows only the latitude text, passed through ViewUtils.setText with an
                // empty second argument. Rows past 6 set no sub text, so sub_tv1 keeps whatever an
                // earlier bind of that holder left.
                if (i == 6) {
                    String selectedCoordinates =
                            CoordinateFormats.getLatitudeMethod(mContext, 6);
                    ViewUtils.setText(selectedCoordinates, "", viewHolder1.sub_tv1);


                }


                // Compared with the index stored under "coordi_pos"; the comparison runs after the
                // sub text so every row gets both parts.
                if (i == selectedd_position) {
                    viewHolder1.coordi_rb.setImageResource(R.drawable.ic_radio_btn);
                } else {
                    viewHolder1.coordi_rb.setImageResource(R.drawable.ic_radio_btn_uncheck);
                }

                viewHolder1.linearLayout.setOnClickListener(new GalleryItemClickListener(this, i, viewHolder1, 2));


                break;
            case 3:
                // The flash grid keeps no stored-preference read; it marks whichever index the
                // caller last put in selectedd_position.
                FlashListViewHolder myViewHolder3 = (FlashListViewHolder) viewHolder;

                // Reading mSP[i] needs mSP to be an int[] with at least as many entries as rows,
                // which getItemCount guarantees by using its length as the count.
                Log.e("mSoundEnries", "ROBIN" + ((int[]) mSP)[i]);



                // The selected cell gets the highlighted background and a checkbox drawable tinted
                // white. Every other cell gets the plain background and a null imgOn drawable, so
                // a recycled cell loses a previous checkmark.
                if (selectedd_position == i) {
                    myViewHolder3.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle_percent_selected);
                    ImageView imageView = myViewHolder3.imgOn;
                    Drawable mDrawable =  ContextCompat.getDrawable(mContext, R.drawable.ic_checkedbox);
                    myViewHolder3.imgOn.setImageDrawable(mDrawable);
                    // imageView is the same view as imgOn, so the white filter tints the checkbox
                    // just set on it.
                    imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.white));


                } else {
                    // The filter is left in place on unselected cells, but it has no visible
                    // effect once the drawable is cleared.
                    myViewHolder3.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle_percent);
                    myViewHolder3.imgOn.setImageDrawable(null);
                }
                // The icon comes from the TypedArray at the same index, with 0 as the fallback
                // when that entry is not a resource.
                myViewHolder3.imageView.setImageResource(((TypedArray) Date_entries).getResourceId(i, 0));
                // Unlike the list roles, the click listener goes on the whole itemView and uses
                // GridAdapterClickListener with row and 2.
                myViewHolder3.itemView.setOnClickListener(new GridAdapterClickListener(this, i, 2));


                TextView textView4 = myViewHolder3.tvFlash;
                // Labels are fixed by position rather than read from Date_entries: 0 is OFF, 1 ON,
                // 2 AUTO, and any index of 3 or more is TORCH. For example, a five-entry grid
                // shows TORCH on both rows 3 and 4.
                if (i == 0) {
                    textView4.setText("OFF");
                } else if (i == 1) {
                    textView4.setText("ON");
                } else if (i == 2) {
                    textView4.setText("AUTO");
                } else {
                    textView4.setText("TORCH");
                }


                break;
            case 4:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;

                if (languageViewHolder != null) {
                    languageViewHolder.main_tv1.setText(((String[]) Date_entries)[i]);
                }


                languageViewHolder.sub_tv1.setVisibility(View.GONE);
                // The language list's saved index is read under "SelectLanguagePOs".
                selectedd_position = ((MySharedPreferences) mSP).getInteger(0, mContext, "SelectLanguagePOs");

                if (i == selectedd_position) {
                    languageViewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn);
                } else {
                    languageViewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn_uncheck);
                }

                languageViewHolder.linearLayout.setOnClickListener(new GalleryItemClickListener(this, i, languageViewHolder, 4));


                break;
            case 5:
                TimeViewHolder timeviewHolder = (TimeViewHolder) viewHolder;


                if (timeviewHolder != null) {
                    timeviewHolder.main_tv1.setText(((String[]) this.Date_entries)[i]);
                }


                timeviewHolder.sub_tv1.setVisibility(View.GONE);
                // This is the only list read that passes 1 rather than 0 as the first argument to
                // getInteger, along with the key "time_pos".
                selectedd_position = ((MySharedPreferences) mSP).getInteger(1, mContext, "time_pos");
                if (i == selectedd_position) {
                    timeviewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn);
                } else {
                    timeviewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn_uncheck);
                }

                timeviewHolder.linearLayout.setOnClickListener(new GalleryItemClickListener(this, i, timeviewHolder, 5));


                break;
            default:
                // Reached for role 6 and any other role outside 0 to 5; the saved index comes from
                // "unit_pos".
                UnitViewHolder unitViewHolder = (UnitViewHolder) viewHolder;


                if (unitViewHolder != null) {
                    unitViewHolder.main_tv1.setText(((String[]) this.Date_entries)[i]);
                }


                unitViewHolder.sub_tv1.setVisibility(View.GONE);
                selectedd_position = ((MySharedPreferences) mSP).getInteger(0, mContext, "unit_pos");
                if (i == selectedd_position) {
                    unitViewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn);
                } else {
                    unitViewHolder.coordi_rb.setImageResource(R.drawable.ic_radio_btn_uncheck);
                }

                unitViewHolder.linearLayout.setOnClickListener(new GalleryItemClickListener(this, i, unitViewHolder, 6));

                break;
        }
    }


    /**
     * viewType is ignored; the layout and holder class come from role alone. All branches
     * except role 3 inflate coordinates_bottom and look up the same four ids.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each branch returns the holder with its view fields already looked up, so bind can use
        // them without another findViewById.
        View view;
        switch (this.role) {
            case 0:
                // The list roles share one row layout, so the four ids coordi_Main_tv,
                // coordi_sub_tv, coordi_radio and coordi_radio_liner must exist in
                // coordinates_bottom for every one of them.
                view = ViewUtils.inflate(parent, R.layout.coordinates_bottom, parent, false);
                ViewHolder dateviewHolder = new ViewHolder(view);
                dateviewHolder.main_tv1 = view.findViewById(R.id.coordi_Main_tv);
                dateviewHolder.sub_tv1 = view.findViewById(R.id.coordi_sub_tv);
                dateviewHolder.coordi_rb = view.findViewById(R.id.coordi_radio);
                dateviewHolder.linearLayout = view.findViewById(R.id.coordi_radio_liner);

                return dateviewHolder;
            case 1:
                view = ViewUtils.inflate(parent, R.layout.coordinates_bottom, parent, false);
                CompassViewHolder compassviewHolder = new CompassViewHolder(view);
                compassviewHolder.main_tv1 = view.findViewById(R.id.coordi_Main_tv);
                compassviewHolder.sub_tv1 = view.findViewById(R.id.coordi_sub_tv);
                compassviewHolder.coordi_rb = view.findViewById(R.id.coordi_radio);
                compassviewHolder.linearLayout = view.findViewById(R.id.coordi_radio_liner);

                return compassviewHolder;
            case 2:
                view = ViewUtils.inflate(parent, R.layout.coordinates_bottom, parent, false);
                CoordinateViewHolder viewHolder1 = new CoordinateViewHolder(view);
                viewHolder1.main_tv1 = view.findViewById(R.id.coordi_Main_tv);
                viewHolder1.sub_tv1 = view.findViewById(R.id.coordi_sub_tv);
                viewHolder1.coordi_rb = view.findViewById(R.id.coordi_radio);
                viewHolder1.linearLayout = view.findViewById(R.id.coordi_radio_liner);

                return viewHolder1;
            // role 3 uses item_flash_list and a holder with different fields, and its bind
            // branch casts to FlashListViewHolder to match.
            case 3:
                // The four ids looked up here must exist in item_flash_list, because bind uses all
                // four fields without checking them.
                view = ViewUtils.inflate(parent, R.layout.item_flash_list, parent, false);
                FlashListViewHolder viewHolder2 = new FlashListViewHolder(view);
                viewHolder2.rel_mainRound = view.findViewById(R.id.rel_mainRound);
                viewHolder2.imageView = view.findViewById(R.id.img_flash);
                viewHolder2.imgOn = view.findViewById(R.id.img_flash_on);
                viewHolder2.tvFlash = view.findViewById(R.id.tv_flash);
                return viewHolder2;
            case 4:
                view = ViewUtils.inflate(parent, R.layout.coordinates_bottom, parent, false);
                LanguageViewHolder languageviewHolder = new LanguageViewHolder(view);
                languageviewHolder.main_tv1 = view.findViewById(R.id.coordi_Main_tv);
                languageviewHolder.sub_tv1 = view.findViewById(R.id.coordi_sub_tv);
                languageviewHolder.coordi_rb = view.findViewById(R.id.coordi_radio);
                languageviewHolder.linearLayout = view.findViewById(R.id.coordi_radio_liner);

                return languageviewHolder;
            case 5:
                view = ViewUtils.inflate(parent, R.layout.coordinates_bottom, parent, false);
                TimeViewHolder timeviewHolder = new TimeViewHolder(view);
                timeviewHolder.main_tv1 = view.findViewById(R.id.coordi_Main_tv);
                timeviewHolder.sub_tv1 = view.findViewById(R.id.coordi_sub_tv);
                timeviewHolder.coordi_rb = view.findViewById(R.id.coordi_radio);
                timeviewHolder.linearLayout = view.findViewById(R.id.coordi_radio_liner);

                return timeviewHolder;
            default:
                // Builds the UnitViewHolder that the default bind branch casts to, for any role
                // outside 0 to 5.
                view = ViewUtils.inflate(parent, R.layout.coordinates_bottom, parent, false);
                UnitViewHolder unitviewHolder = new UnitViewHolder(view);
                unitviewHolder.main_tv1 = view.findViewById(R.id.coordi_Main_tv);
                unitviewHolder.sub_tv1 = view.findViewById(R.id.coordi_sub_tv);
                unitviewHolder.coordi_rb = view.findViewById(R.id.coordi_radio);
                unitviewHolder.linearLayout = view.findViewById(R.id.coordi_radio_liner);

                return unitviewHolder;
        }
    }

    /**
     * The constructor sets none of these fields; DateAdapter.onCreateViewHolder assigns them from the
     * coordinates_bottom row right after creating the holder for role 0.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * main_tv1 holds the label, sub_tv1 the hidden second line, coordi_rb the radio image, and
         * linearLayout the clickable row area used by GalleryItemClickListener.
         */
        public TextView main_tv1;
        public TextView sub_tv1;
        public ImageView coordi_rb;
        public LinearLayout linearLayout;

        /**
         * Passes the inflated row up to RecyclerView.ViewHolder, which exposes it as itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
