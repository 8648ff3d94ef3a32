/*
 * Lists the files directly inside the save folder and splits them into photos and .mp4 videos.
 * Each list is sorted by ImageGetSet's natural order, reversed. A two-page ViewPager then shows
 * them, with page 0 a photo grid and page 1 a video grid, and each fragment receives its list as a
 * serializable argument. The TabLayout takes its tab titles from getPageTitle.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.adapters.ImageGalleryFragment;
import com.elmelia.gpsmapcamera.adapters.VideoGalleryFragment;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.elmelia.gpsmapcamera.objects.ImageGetSet;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * The main menu's files tile: the save folder's photos and its .mp4 videos in two tabs, newest
 * first.
 */
public class GalleryTabHostActivity extends AppCompatActivity {
    public ArrayList<ImageGetSet> images = new ArrayList<>();
    public ArrayList<ImageGetSet> videos = new ArrayList<>();
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_tab_host);

        // listFiles returns null when the folder does not exist or cannot be read. In that case
        // both lists stay empty and the tabs show nothing.
        File[] files = new File(Default.PARENT_FOLDER_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped and not searched. Every file not ending in ".mp4" counts
                // as a photo.
                if (file.isFile()) {
                    ImageGetSet item = new ImageGetSet();
                    item.img_path = file.getAbsolutePath();
                    item.dateTime = new Date(file.lastModified());
                    (file.getName().endsWith(".mp4") ? videos : images).add(item);
                }
            }
        }
        // The lists are filled before the adapter is set, so the fragments always get the complete
        // sorted lists.
        Collections.sort(images, Collections.reverseOrder());
        Collections.sort(videos, Collections.reverseOrder());

        viewPager = findViewById(R.id.viewpager);
        // With this behaviour, only the visible tab's fragment is resumed, and the other one stays
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                Fragment fragment;
                // Any position other than 0 gives the video page, and getCount limits positions to
                // 0 and 1.
                if (position == 0) {
                    fragment = new ImageGalleryFragment();
                    args.putSerializable("images_arr", images);
                } else {
                    fragment = new VideoGalleryFragment();
                    args.putSerializable("videos_arr", videos);
                }
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.gallery_photos : R.string.gallery_videos);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
