/*
 * Shows a template picker: three layout fragments in a ViewPager with dot tabs over the device
 * wallpaper, and back and done buttons in a toolbar. The position stored under STAMPPPOSITIONNN is
 * kept in lastPos at creation, while PageChangeListener and ClickListener update stampPosition and
 * may store it as the user browses. Leaving by back, through either the toolbar button or the
 * system key, goes through goBackToMain. It counts exits in preferences, and on every third exit
 * it may show an interstitial ad before continueExecution writes lastPos back and finishes.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.WallpaperManager;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.BannerAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.dialogs.AdLoadingDialog;
import com.elmelia.gpsmapcamera.frgments.Layout3Fragment;
import com.elmelia.gpsmapcamera.frgments.LayoutOneFragment;
import com.elmelia.gpsmapcamera.frgments.LayoutTwoFragment;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;

public class TemplateActivity extends AppCompatActivity {
    public TextView tilte;

    public RelativeLayout onBack, onDone;
    public ViewPager viewPager;
    public ImageView img_backgroung;
    public MySharedPreferences mSP;
    /**
     * The stored page read in onCreate; continueExecution writes it back, so a back exit restores
     * it even if a page change already stored another.
     */
    public int lastPos;
    public BannerAndPickListener adsView;

    public InterstitialAd interstitialAd;
    /**
     * The page currently shown, updated by PageChangeListener and stored by the Done button.
     */
    public int stampPosition = 0;

    @Override
    public final void onBackPressed() {
        // System back takes the same counted exit as the toolbar back button, which may show an
        // ad.
        goBackToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);


        tilte = findViewById(R.id.tv_toolbar_title);
        onBack = findViewById(R.id.toolbar_back);
        onDone = findViewById(R.id.toolbar_done);
        onDone.setVisibility(View.VISIBLE);
        viewPager = findViewById(R.id.viewpager);

        mSP = new MySharedPreferences(this);


        TabLayout tabLayout = findViewById(R.id.tabDots);
        // autoRefresh is false and every title added below is an empty string, so the tabs show no
        // text.
        tabLayout.setupWithViewPager(viewPager, false);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs, so the same index in mList and mTitleList
        // belongs to one page; getPageTitle relies on that.
        adapter.mList.add(new LayoutOneFragment());
        adapter.mTitleList.add("");
        adapter.mList.add(new LayoutTwoFragment());
        adapter.mTitleList.add("");
        adapter.mList.add(new Layout3Fragment());
        adapter.mTitleList.add("");

        viewPager.setAdapter(adapter);
        // Defaults to 0 when nothing is stored yet.
        lastPos = mSP.getInteger(0, this, "STAMPPPOSITIONNN");

        viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));

        TypedArray imgs = getResources().
                obtainTypedArray(R.array.stamp_List);
        int stamp_res = imgs.getResourceId(0, -1);
        imgs.recycle();

        img_backgroung = findViewById(R.id.img_backgroung);

        tilte.setText(getResources().getString(R.string.Template));
        adsView = new BannerAndPickListener(9);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        BitmapDrawable wallpaperDrawable = (BitmapDrawable) wallpaperManager.getDrawable();

        img_backgroung.setImageDrawable(wallpaperDrawable);

        // The banner is only requested when HelperClass reports a connection.
        if (HelperClass.check_internet(this)) {
            adsView.loadBanner(this, getResources().getString(R.string.Other_Banner_ID));
        }

        onBack.setOnClickListener(new ClickListener(this, 0));
        onDone.setOnClickListener(new ClickListener(this, 1));
    }

    public final void goBackToMain() {
        // The exit counter is kept across launches in preferences. A stored 2 becomes 3 here and
        // takes the ad branch, while a stored 0 becomes 1, is saved, and the screen closes at
        // once.
        int thirdClickAds = mSP.getInteger(0, this, HelperClass.THIRD_CLICK_ADS);
        thirdClickAds = thirdClickAds + 1;
        if (thirdClickAds == 3) {
            // Users with isPurcheshOrNot true, and those without a connection, skip the ad and
            // close directly.
            if (!mSP.getBoolean(this, "isPurcheshOrNot", false)) {
                if (HelperClass.check_internet(this)) {
                    AdLoadingDialog.ShowDialog(this);
                    String ADUnitID = getResources().getString(R.string.FS_3rd_click_ID);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(this, ADUnitID, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            TemplateActivity.this.interstitialAd = interstitialAd;
                            // The callback is set before show, so that dismissal or a failure to
                            // show still reaches continueExecution and the screen closes.
                            TemplateActivity.this.interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            TemplateActivity.this.interstitialAd = null;
                                            AdLoadingDialog.dismisDialog(TemplateActivity.this);
                                            continueExecution();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            TemplateActivity.this.interstitialAd = null;
                                            AdLoadingDialog.dismisDialog(TemplateActivity.this);
                                            continueExecution();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                            // Only the loading dialog is dismissed here; finishing
                                            // waits until the ad is dismissed.
                                            AdLoadingDialog.dismisDialog(TemplateActivity.this);
                                        }
                                    });
                            TemplateActivity.this.interstitialAd = interstitialAd;
                            // The interstitialAd reference will be null until
                            // an ad is loaded.
                            TemplateActivity.this.interstitialAd.show(TemplateActivity.this);

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load still closes the screen, so the back action completes
                            // without an ad.
                            AdLoadingDialog.dismisDialog(TemplateActivity.this);
                            continueExecution();

                        }
                    });

                } else {
                    continueExecution();
                }
            } else {
                continueExecution();
            }
            // This runs right after the load is started, not after the ad result, so the counter
            // is back to 0 whatever the outcome of the third exit.
            mSP.setInteger(this, HelperClass.THIRD_CLICK_ADS, 0);
        } else {
            mSP.setInteger(this, HelperClass.THIRD_CLICK_ADS, thirdClickAds);
            continueExecution();
        }

    }

    public final void continueExecution() {
        // Writes the position read at creation back before closing.
        mSP.setInteger(TemplateActivity.this, "STAMPPPOSITIONNN", lastPos);
        finish();
    }

}
