/*
 * Handles row clicks for the gallery list and for several settings pickers backed by DateAdapter.
 * For a gallery row, a .mp4 file opens in an external video player through a VIEW intent, and any
 * other file goes to the adapter's SetOnItemClick. For a settings picker, a click is forwarded to
 * the adapter's mDate_Recycle callback and the holder's current adapter position is recorded as
 * selectedd_position. That index and a matching label are then saved under a preference key. Last,
 * notifyDataSetChanged makes the rows redraw against the new selection.
 */
package com.elmelia.gpsmapcamera.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.elmelia.gpsmapcamera.cmdcameras.adapters.OptionPickListener;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.BannerAndPickListener;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.CaptureAndPickListener;

import com.elmelia.gpsmapcamera.cmdcameras.adapters.CompassViewHolder;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.CoordinateViewHolder;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.DateAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.LanguageViewHolder;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.TimeViewHolder;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.UnitViewHolder;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.io.File;

/**
 * One click handler shared by several adapters. role picks the branch, and owner and target are
 * cast to the types that branch expects. A mismatched constructor argument therefore throws
 * ClassCastException at click time, not at construction.
 */
public final class GalleryItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final Object target;
    /**
     * Holds the position captured when the listener was built, and this is what the callbacks
     * receive. The saved selection uses the holder's live adapter position instead, so the two can
     * differ after items move.
     */
    public final int position;
    // Selects which adapter's click handling this listener performs
    public final int role;

    /**
     * Used by the DateAdapter branches. role 1 to 5 picks a specific branch, and any other
     * value falls through to the default (unit) branch.
     */
    public GalleryItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int role) {
        this.role = role;
        this.owner = adapter;
        this.position = position;
        this.target = holder;
    }

    /**
     * Gallery form: role is fixed at 0, and target is the row's File, which may not exist on disk.
     */
    public GalleryItemClickListener(GalleryAdapter galleryAdapter, File file, int position) {
        role =  0;
        this.owner = galleryAdapter;
        this.target = file;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (role) {
            case 0:
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                File file = (File) this.target;
                // Only a case-sensitive .mp4 suffix on the name decides between the callback and
                // the player. The file's existence is not checked here.
                if (!file.getName().endsWith(".mp4")) {
                    galleryAdapter.listener.onItemClick(this.position);
                    return;
                }
                try {
                    Uri fromFile;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fromFile = FileProvider.getUriForFile(galleryAdapter.context, "com.elmelia.gpsmapcamera.provider", file);
                    } else {
                        fromFile = Uri.fromFile(file);
                    }
                    // Without the read grant the player cannot open the content URI.
                    Intent viewIntent = intent.setDataAndType(fromFile, "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    galleryAdapter.context.startActivity(viewIntent);
                    return;
                } catch (Exception ignored) {

                }
                return;
            // Compass picker: the index is stored under compass_pos. Index 0 or 1 also stores a
            // north-reference label under true_north, and any other index saves only the number
            // and keeps the previous label.
            case 1:
                DateAdapter dateAdapter = (DateAdapter) this.owner;
                ((BannerAndPickListener) dateAdapter.mDate_Recycle).setOnItemClickListener(v, this.position);
                CompassViewHolder viewHolder = (CompassViewHolder) this.target;
                // getAdapterPosition returns -1 (NO_POSITION) when the holder has no current
                // position. In that case -1 is saved and no label branch matches.
                dateAdapter.selectedd_position = viewHolder.getAdapterPosition();
                MySharedPreferences prefs = (MySharedPreferences) dateAdapter.mSP;
                prefs.setInteger(dateAdapter.mContext, "compass_pos",  dateAdapter.selectedd_position);
                if (dateAdapter.selectedd_position == 0) {
                    ((MySharedPreferences) dateAdapter.mSP).setString(dateAdapter.mContext, "true_north", "True North");
                }
                if (dateAdapter.selectedd_position == 1) {
                    ((MySharedPreferences) dateAdapter.mSP).setString(dateAdapter.mContext, "true_north", "Magnetic North");
                }
                // A full refresh rebinds every row against the new selectedd_position, so both the
                // old and the new selected rows redraw.
                dateAdapter.notifyDataSetChanged();
                return;
            // Coordinate-format picker: indices 0 to 6 map to seven labels under dec_deg, for
            // example index 3 stores "Deg Mins Secs". The index itself goes under coordi_pos.
            case 2:
                DateAdapter dateAdapter2 = (DateAdapter) this.owner;
                ((OptionPickListener) dateAdapter2.mDate_Recycle).setOnItemClickListener(v, this.position);
                CoordinateViewHolder viewHolder2 = (CoordinateViewHolder) this.target;
                dateAdapter2.selectedd_position = viewHolder2.getAdapterPosition();
                ((MySharedPreferences) dateAdapter2.mSP).setInteger(dateAdapter2.mContext, "coordi_pos",  dateAdapter2.selectedd_position);
                if (dateAdapter2.selectedd_position == 0) {
                    ((MySharedPreferences) dateAdapter2.mSP).setString(dateAdapter2.mContext, "dec_deg", "Dec Degs");
                }
                if (dateAdapter2.selectedd_position == 1) {
                    ((MySharedPreferences) dateAdapter2.mSP).setString(dateAdapter2.mContext, "dec_deg", "Dec Degs Micro");
                }
                if (dateAdapter2.selectedd_position == 2) {
                    ((MySharedPreferences) dateAdapter2.mSP).setString(dateAdapter2.mContext, "dec_deg", "Dec Mins");
                }
                if (dateAdapter2.selectedd_position == 3) {
                    ((MySharedPreferences) dateAdapter2.mSP).setString(dateAdapter2.mContext, "dec_deg", "Deg Mins Secs");
                }
                if (dateAdapter2.selectedd_position == 4) {
                    ((MySharedPreferences) dateAdapter2.mSP).setString(dateAdapter2.mContext, "dec_deg", "Dec Mins Secs");
                }
                if (dateAdapter2.selectedd_position == 5) {
                    ((MySharedPreferences) dateAdapter2.mSP).setString(dateAdapter2.mContext, "dec_deg", "UTM");
                }
                if (dateAdapter2.selectedd_position == 6) {
                    ((MySharedPreferences) dateAdapter2.mSP).setString(dateAdapter2.mContext, "dec_deg", "MGRS, USNG");
                }
                dateAdapter2.notifyDataSetChanged();
                return;
            // Date-format picker: indices 0 to 2 store a date pattern under dd_mm_yyyy, for
            // example index 2 stores "yyyy-MM-dd". The index goes under date_pos.
            case 3:
                DateAdapter dateAdapter3 = (DateAdapter) this.owner;
                ((CaptureAndPickListener) dateAdapter3.mDate_Recycle).setOnItemClickListener(v, this.position);
                DateAdapter.ViewHolder viewHolder3 = (DateAdapter.ViewHolder) this.target;
                dateAdapter3.selectedd_position = viewHolder3.getAdapterPosition();
                ((MySharedPreferences) dateAdapter3.mSP).setInteger(dateAdapter3.mContext, "date_pos",  dateAdapter3.selectedd_position);
                if (dateAdapter3.selectedd_position == 0) {
                    ((MySharedPreferences) dateAdapter3.mSP).setString(dateAdapter3.mContext, "dd_mm_yyyy", "dd-MM-yyyy");
                }
                if (dateAdapter3.selectedd_position == 1) {
                    ((MySharedPreferences) dateAdapter3.mSP).setString(dateAdapter3.mContext, "dd_mm_yyyy", "MM-dd-yyyy");
                }
                if (dateAdapter3.selectedd_position == 2) {
                    ((MySharedPreferences) dateAdapter3.mSP).setString(dateAdapter3.mContext, "dd_mm_yyyy", "yyyy-MM-dd");
                }
                dateAdapter3.notifyDataSetChanged();
                return;
            // Language picker: each of indices 0 to 9 saves a language name under languageSElect
            // and passes a language code to setLocale, for example index 3 saves "Indonesian" with
            // "in". The index goes under SelectLanguagePOs, and setLocale runs before the list
            // refresh.
            case 4:
                DateAdapter dateAdapter4 = (DateAdapter) this.owner;
                ((OptionPickListener) dateAdapter4.mDate_Recycle).setOnItemClickListener(v, this.position);
                LanguageViewHolder viewHolder4 = (LanguageViewHolder) this.target;
                dateAdapter4.selectedd_position = viewHolder4.getAdapterPosition();
                ((MySharedPreferences) dateAdapter4.mSP).setInteger(dateAdapter4.mContext, "SelectLanguagePOs",  dateAdapter4.selectedd_position);
                if (dateAdapter4.selectedd_position == 0) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "English");
                    dateAdapter4.setLocale("en");
                }
                if (dateAdapter4.selectedd_position == 1) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "Thai");
                    dateAdapter4.setLocale("th");
                }
                if (dateAdapter4.selectedd_position == 2) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "Vietnamese");
                    dateAdapter4.setLocale("vi");
                }
                if (dateAdapter4.selectedd_position == 3) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "Indonesian");
                    dateAdapter4.setLocale("in");
                }
                if (dateAdapter4.selectedd_position == 4) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "Spanish");
                    dateAdapter4.setLocale("es");
                }
                if (dateAdapter4.selectedd_position == 5) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "Portuguese");
                    dateAdapter4.setLocale("pt");
                }
                if (dateAdapter4.selectedd_position == 6) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "Russian");
                    dateAdapter4.setLocale("ru");
                }
                if (dateAdapter4.selectedd_position == 7) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "French");
                    dateAdapter4.setLocale("fr");
                }
                if (dateAdapter4.selectedd_position == 8) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "korean");
                    dateAdapter4.setLocale("ko");
                }
                if (dateAdapter4.selectedd_position == 9) {
                    ((MySharedPreferences) dateAdapter4.mSP).setString(dateAdapter4.mContext, "languageSElect", "Hindi");
                    dateAdapter4.setLocale("hi");
                }
                dateAdapter4.notifyDataSetChanged();
                return;
            // Time-format picker: index 0 stores the 24-hour pattern "HH:mm:ss" and index 1 stores
            // the 12-hour "hh:mm:ss a", which carries an AM/PM marker. Both go under the key
            // hh:mm:ss, and the index goes under time_pos.
            case 5:
                DateAdapter dateAdapter5 = (DateAdapter) this.owner;
                dateAdapter5.mDate_Recycle.setOnItemClickListener(v, this.position);
                TimeViewHolder viewHolder5 = (TimeViewHolder) this.target;
                dateAdapter5.selectedd_position = viewHolder5.getAdapterPosition();
                ((MySharedPreferences) dateAdapter5.mSP).setInteger(dateAdapter5.mContext, "time_pos",  dateAdapter5.selectedd_position);
                if (dateAdapter5.selectedd_position == 0) {
                    ((MySharedPreferences) dateAdapter5.mSP).setString(dateAdapter5.mContext, "hh:mm:ss", "HH:mm:ss");
                }
                if (dateAdapter5.selectedd_position == 1) {
                    ((MySharedPreferences) dateAdapter5.mSP).setString(dateAdapter5.mContext, "hh:mm:ss", "hh:mm:ss a");
                }
                dateAdapter5.notifyDataSetChanged();
                return;
            // Every role other than 0 to 5 lands here. Index 0 stores metric and index 1 stores
            // imperial.
            default:
                DateAdapter dateAdapter6 = (DateAdapter) this.owner;
                ((OptionPickListener) dateAdapter6.mDate_Recycle).setOnItemClickListener(v, this.position);
                UnitViewHolder viewHolder6 = (UnitViewHolder) this.target;
                dateAdapter6.selectedd_position = viewHolder6.getAdapterPosition();
                ((MySharedPreferences) dateAdapter6.mSP).setInteger(dateAdapter6.mContext, "unit_pos",  dateAdapter6.selectedd_position);
                if (dateAdapter6.selectedd_position == 0) {
                    ((MySharedPreferences) dateAdapter6.mSP).setString(dateAdapter6.mContext, "Matric_metric", "Metric - meters");
                }
                if (dateAdapter6.selectedd_position == 1) {
                    ((MySharedPreferences) dateAdapter6.mSP).setString(dateAdapter6.mContext, "Matric_metric", "Imperial - feet");
                }
                dateAdapter6.notifyDataSetChanged();
        }
    }
}
