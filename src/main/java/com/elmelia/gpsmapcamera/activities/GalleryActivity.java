/*
 * Lists the files of the photo folder in a vertical RecyclerView. onCreate picks the folder: the
 * default parent path, or, when the is_sd_card preference is set, a stored document tree URI. It
 * takes a persistable grant on that URI, and getPath turns the URI into a filesystem path.
 * getImageList gathers the plain files there with their modification dates and sorts them. The
 * adapter and list are set up only when that list is non-null.
 */
package com.elmelia.gpsmapcamera.activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.adapters.GalleryAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.elmelia.gpsmapcamera.objects.ImageGetSet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class GalleryActivity extends AppCompatActivity {
    public GalleryAdapter galleryAdapter;
    public MySharedPreferences mSP;

    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mSP = new MySharedPreferences(this);

        String folder_path = Default.PARENT_FOLDER_PATH;
        // In the SD-card case this preference holds a tree URI string rather than a plain folder
        // name.
        String Folder_name = mSP.getString(this, "folder_nameee", "Default");

        if (mSP.getBoolean(this, "is_sd_card", false)) {
            ContentResolver contentResolver = getContentResolver();
            Uri uriTree = Uri.parse(Folder_name);
            // Keeps read and write access to the chosen tree across app restarts.
            contentResolver.takePersistableUriPermission(uriTree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            folder_path = getPath(uriTree);
        }

        ArrayList<ImageGetSet> imageList = getImageList(folder_path);

        // A null list means the folder is missing or listed nothing, and the RecyclerView is then
        // left without a layout manager or adapter.
        if (imageList != null) {
            galleryAdapter = new GalleryAdapter(GalleryActivity.this, imageList,new NoOpSuccessListener());

            recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(galleryAdapter);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes this screen, and every item is reported as handled by returning
        // true.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    // Turns a document tree URI into a storage path and makes sure the folder exists
    public static String getPath(Uri treeUri) {
        File file = new File(treeUri.getPath());
        // Example: a tree path "/tree/primary:DCIM/Cam" splits into "", "tree", "primary:DCIM",
        // "Cam". The loop builds "/", then "/storage/", then "/storage/primary/DCIM/", and finally
        // "/storage/primary/DCIM/Cam/", so the result always ends in a slash.
        String[] split = file.getAbsolutePath().split("/");

        String storagePath = "";
        for (String path : split) {
            if (path.equals("tree")) {
                storagePath = storagePath + "storage/";
            } else {
                storagePath = storagePath + path.replace(":", "/") + "/";
            }
        }
        File file_extSD = new File(storagePath);

        // Missing folders are created, and the path is returned whether or not mkdirs succeeds.
        if (!file_extSD.exists())
            file_extSD.mkdirs();

        return storagePath;
    }

    /**
     * Returns null both when the path does not exist and when listFiles gives null or nothing.
     * Directories are skipped, so a folder holding only subfolders yields an empty, non-null list.
     */
    private ArrayList<ImageGetSet> getImageList(String path) {

        ArrayList<ImageGetSet> imageList = new ArrayList<>();
        File f = new File(path);

        if (f.exists()) {
            File[] files = f.listFiles();

            if (files != null && files.length > 0) {

                for (File file : files) {

                    Date date = new Date(file.lastModified());

                    ImageGetSet obj_imageItem = new ImageGetSet();

                    if (file.isFile()) {
                        obj_imageItem.dateTime = date;
                        obj_imageItem.img_path = file.getAbsolutePath();
                        imageList.add(obj_imageItem);
                    }
                }
                // ImageGetSet must be Comparable, and the list ends up in the reverse of its
                // natural order.
                Collections.sort(imageList, Collections.reverseOrder());
                return imageList;

            } else {
                return null;
            }

        }
        return null;
    }
}
