/*
 * Routes page button taps by role. The owner's type must match the role: a LanguageActivity for 3,
 * a Logo_bottomSheet for 7, and an Activity for any other value. Otherwise the cast in onClick
 * throws a ClassCastException.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.MediaStore;
import android.view.View;

import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.util.Locale;

/**
 * The buttons of the app's pages, by role: 3 saves the language page (applies its locale and goes
 * on), 4 and 5 close the more-apps and privacy screens, 7 picks the logo image of the logo sheet.
 */
public final class PageButtonListener implements View.OnClickListener {
    public final int role;
    public final Object owner;

    public PageButtonListener(Object owner, int role) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any role other than 3 or 7 ends up in the default branch, which finishes the owner.
        switch (this.role) {
            case 3:
                // The row taps already stored the language; the first-run page is done.
                LanguageActivity languageActivity = (LanguageActivity) this.owner;
                // Storing 1 marks the first-run language page as done.
                new MySharedPreferences(languageActivity).setInteger(languageActivity, "LanguagePAgeFirst", 1);
                // The locale is built from the language code loadLocate returns. It becomes the
                // JVM default and is applied to this activity's resources before it finishes.
                Locale locale = new Locale(HelperClass.loadLocate(languageActivity));
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.locale = locale;
                languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
                languageActivity.finish();
                return;
            case 7:
                // The sheet's onActivityResult takes the picked image under request code 1.
                ((Logo_bottomSheet) this.owner).startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                return;
            default:
                ((Activity) this.owner).finish();
                return;
        }
    }
}
