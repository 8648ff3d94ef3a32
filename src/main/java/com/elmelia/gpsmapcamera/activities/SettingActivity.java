/*
 * Shows the settings list and links the settings bottom sheets back to this activity. onCreate
 * applies the saved language before the layout is inflated, picks an entry list based on the
 * stored purchase flag, and loads a banner when online. The adapter is rebuilt on every resume.
 * Leaving through the toolbar or the back key always goes through goBackToMain. It counts exits in
 * shared preferences, and on every third exit by a user who has not bought and is online, it loads
 * an interstitial whose InterstitialLoadCallback, kind 0, decides when the activity closes.
 */
package com.elmelia.gpsmapcamera.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.BannerAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.SettingAdapter;
import com.elmelia.gpsmapcamera.dialogs.AdLoadingDialog;
import com.elmelia.gpsmapcamera.frgments.Compass_bottomsheet;
import com.elmelia.gpsmapcamera.frgments.Coordinates;
import com.elmelia.gpsmapcamera.frgments.Date_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.Logo_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.SelectLanguage;
import com.elmelia.gpsmapcamera.frgments.Time_bottomSheet;
import com.elmelia.gpsmapcamera.frgments.Unit_bottomSheet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

public class SettingActivity extends AppCompatActivity {
    public RecyclerView msettingrecycle;
    public SettingAdapter mSettingAdapter;
    public String[] setting_entries;
    public MySharedPreferences mSP;
    public BannerAndPickListener adsView;
    public InterstitialAd interstitialAd;
    public RelativeLayout rel_back_press;
    @Override
    public final void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof Coordinates) {
            Coordinates coordinates = (Coordinates) fragment;
            coordinates.onClickCorrdinates = this;
        }
        if (fragment instanceof Compass_bottomsheet) {
            Compass_bottomsheet compass_bottomsheet = (Compass_bottomsheet) fragment;

            compass_bottomsheet.onclickCompass = this;
        }
        if (fragment instanceof Logo_bottomSheet) {
            Logo_bottomSheet logo_bottomSheet = (Logo_bottomSheet) fragment;
            logo_bottomSheet.onClickCameraSound = this;

        }
        if (fragment instanceof Unit_bottomSheet) {
            Unit_bottomSheet unit_bottomSheet = (Unit_bottomSheet) fragment;
            unit_bottomSheet.onclickUnit = this;
        }
        if (fragment instanceof Date_bottomSheet) {
            Date_bottomSheet date_bottomSheet = (Date_bottomSheet) fragment;
            date_bottomSheet.onClickDate = this;
        }
        if (fragment instanceof Time_bottomSheet) {
            Time_bottomSheet time_bottomSheet = (Time_bottomSheet) fragment;
            time_bottomSheet.onClickTime = this;
        }
        if (fragment instanceof SelectLanguage) {
            SelectLanguage selectLanguage = (SelectLanguage) fragment;
            selectLanguage.onClickSelLanguage = this;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        //-------------otherLanguage ---------------------------------------
        Locale locale = new Locale(HelperClass.loadLocate(this));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        //-------------otherLanguage ---------------------------------------

        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_recyclerview);
        mSP = new MySharedPreferences(this);
        msettingrecycle = findViewById(R.id.setting_recycle);


        adsView = new BannerAndPickListener(9);

        if (HelperClass.check_internet(SettingActivity.this)) {

            adsView.loadBanner(this, getResources().getString(R.string.Other_Banner_ID));
        }

        // The two branches together cover both values, so setting_entries is always set before
        // onResume builds the adapter from it.
        boolean isPurchesh = mSP.getBoolean(this, "isPurcheshOrNot", Boolean.FALSE);
        if (isPurchesh) {
            setting_entries = getResources().getStringArray(R.array.setting_entries);
        } else if (!isPurchesh) {
            setting_entries = getResources().getStringArray(R.array.setting_Without_entries);
        }
        rel_back_press = findViewById(R.id.toolbar_back);

        msettingrecycle.setLayoutManager(new LinearLayoutManager(SettingActivity.this, RecyclerView.VERTICAL, false));


        rel_back_press.setOnClickListener(v -> {
            goBackToMain();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh adapter with new preference access is built on every resume, not only once in
        // onCreate.
        mSettingAdapter = new SettingAdapter(this, this.setting_entries, new MySharedPreferences(this, 8));
        msettingrecycle.setAdapter(mSettingAdapter);
    }

    @Override
    public final void onBackPressed() {
        goBackToMain();
    }

    public final void goBackToMain() {
        // The stored exit count plus one, starting from 0 when nothing is stored.
        int f_cili = mSP.getInteger(0,this,HelperClass.THIRD_CLICK_ADS)+1;
        // Stored 0 saves 1 and finishes, stored 1 saves 2 and finishes, and stored 2 gives 3,
        // which takes this branch and resets the count to 0.
        if (f_cili == 3){
            boolean isPurchesh = mSP.getBoolean(this, "isPurcheshOrNot", Boolean.FALSE);
            // Purchased or offline users leave directly; the counter is still reset below.
            if (isPurchesh || !HelperClass.check_internet(this)){
                finish();
            }else {
                // The activity stays open here. On a failed load the callback closes the dialog
                // and finishes, and on success it stores and shows the ad.
                AdLoadingDialog.ShowDialog(this);
                String frq_Inter_ID = getResources().getString(R.string.FS_3rd_click_ID);
                InterstitialAd.load(this, frq_Inter_ID, new AdRequest.Builder().build(), new InterstitialLoadCallback(SettingActivity.this, 0));
            }

            // The ad load is asynchronous, so this reset runs before the load result arrives, in
            // both branches.
            mSP.setInteger(this, HelperClass.THIRD_CLICK_ADS,0);
        }else {
            mSP.setInteger(this, HelperClass.THIRD_CLICK_ADS,f_cili);
            finish();
        }
    }
}
