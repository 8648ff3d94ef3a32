/*
 * Builds the language picker screen. A banner loads only when HelperClass reports an internet
 * connection. The Sel_Language_entries array fills a GridAdapter with the first entry preselected,
 * and a MySharedPreferences instance receives its item clicks. The save button gets a
 * PageButtonListener.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.BannerAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.GridAdapter;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

public class LanguageActivity extends AppCompatActivity {

    public RecyclerView mRecyclerview;
    public TextView tv_saveLan;
    public BannerAndPickListener adsView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_pagee);
        mRecyclerview = findViewById(R.id.r1_languagePage);
        tv_saveLan = findViewById(R.id.tv_saveLan);

        adsView = new BannerAndPickListener(9);
        // This instance is never stored; only its constructor runs.
        new MySharedPreferences(this);
        if (HelperClass.check_internet(this)) {
            adsView.loadBanner(LanguageActivity.this, getResources().getString(R.string.Other_Banner_ID));
        }
        // With a vertical LinearLayoutManager, the GridAdapter's items show as one column rather
        // than a grid.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        String[] gridList = getResources().getStringArray(R.array.Sel_Language_entries);
        GridAdapter gridAdapter = new GridAdapter(3);
        // Position 0 marks the first language as selected before any click.
        gridAdapter.selctedPos = 0;
        gridAdapter.mGridNameList = gridList;
        gridAdapter.mGrid_entries = LanguageActivity.this;
        gridAdapter.mOnRecyclerClickListener = new MySharedPreferences(LanguageActivity.this);
        mRecyclerview.setAdapter(gridAdapter);

        tv_saveLan.setOnClickListener(new PageButtonListener(LanguageActivity.this, 3));
    }
}
