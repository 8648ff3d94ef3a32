/*
 * Handles a tap on a language row by recording the row index and the language name in preferences,
 * then redrawing the whole list. It reuses the adapter's generic fields: mGrid_entries holds the
 * LanguageActivity, mOnRecyclerClickListener the preference store, and mGridNameList the array of
 * names.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.view.View;

import com.elmelia.gpsmapcamera.activities.LanguageActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

/**
 * A row of the language page picks that language.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final GridAdapter adapter;
    public final LanguagePageViewHolder holder;

    public LanguageClickListener(GridAdapter adapter, LanguagePageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = (LanguageActivity) adapter.mGrid_entries;
        MySharedPreferences prefs = (MySharedPreferences) adapter.mOnRecyclerClickListener;
        // The position is read at click time rather than at bind time, so it matches the row as it
        // currently stands.
        int position = holder.getAdapterPosition();
        // The stored position moves the tick on the next bind; the name is what
        // HelperClass.loadLocate turns into the locale.
        prefs.setInteger(languageActivity, "SelectLanguagePOs", position);
        prefs.setString(languageActivity, "languageSElect", ((String[]) adapter.mGridNameList)[position]);
        adapter.notifyDataSetChanged();
    }
}
