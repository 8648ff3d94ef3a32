package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.view.View;

import com.elmelia.gpsmapcamera.activities.LanguageActivity;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.GridAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.LanguagePageAdapter$ViewHolder;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

/**
 * Id 1: a row of the language page picks that language. Id 2: the logo sheet's close button.
 */
public final class zae implements View.OnClickListener {
    public final int $r8$classId;
    public final Object zaa;
    public final Object zab;

    public zae(int classId, Object obj, Object obj2) {
        this.$r8$classId = classId;
        this.zaa = obj;
        this.zab = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 1:
                GridAdapter gridAdapter = (GridAdapter) this.zaa;
                LanguageActivity languageActivity = (LanguageActivity) gridAdapter.mGrid_entries;
                MySharedPreferences prefs = (MySharedPreferences) gridAdapter.mOnRecyclerClickListener;
                int position = ((LanguagePageAdapter$ViewHolder) this.zab).getAdapterPosition();
                // The stored position moves the tick on the next bind; the name is what
                // HelperClass.loadLocate turns into the locale.
                prefs.setInteger(languageActivity, "SelectLanguagePOs", position);
                prefs.setString(languageActivity, "languageSElect", ((String[]) gridAdapter.mGridNameList)[position]);
                gridAdapter.notifyDataSetChanged();
                return;
            default:
                ((Dialog) this.zab).dismiss();
                return;
        }
    }
}
