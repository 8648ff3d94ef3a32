package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.MediaStore;
import android.view.View;

import com.elmelia.gpsmapcamera.activities.LanguageActivity;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.util.Locale;

/**
 * R8 merged the app's button listeners into the class name of Toolbar's collapse-button listener,
 * so this class is both. Built by Toolbar (this$0 set) it collapses that toolbar's action view, as
 * in the library. Built with an id: 3 saves the language page (applies its locale and goes on), 4 and 5 close the more-apps and
 * privacy screens, 7 picks the logo image of the logo sheet.
 */
public final class Toolbar$3 implements View.OnClickListener {
    final Toolbar this$0;
    public final int $r8$classId;
    public final Object owner;

    Toolbar$3(Toolbar toolbar) {
        this.this$0 = toolbar;
        this.$r8$classId = 0;
        this.owner = null;
    }

    public Toolbar$3(Object owner, int classId) {
        this.this$0 = null;
        this.$r8$classId = classId;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                this$0.collapseActionView();
                return;
            case 3:
                // The row taps already stored the language; the first-run page is done.
                LanguageActivity languageActivity = (LanguageActivity) this.owner;
                new MySharedPreferences(languageActivity).setInteger(languageActivity, "LanguagePAgeFirst", 1);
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
