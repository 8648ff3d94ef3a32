/*
 * Saves a stamped photo in three phases. onPreExecute runs on the main thread and snapshots the
 * stamp view and, if enabled, the compass view, each as a bitmap. doInBackground copies the
 * picture, scales both snapshots by picture width divided by preview width, draws them on, and
 * writes the JPEG. onPostExecute registers the file with the media scanner and shows its path. The
 * two snapshots and screenWidth are the state the main thread sets up for the background step.
 */
package com.elmelia.gpsmapcamera.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.Default;
import com.elmelia.gpsmapcamera.cmdcameras.MyObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The photo screen's save task: draws the stamp shown over the preview onto the taken picture
 * (scaled to the picture's width, at its bottom; the compass at its top right when "compass
 * capture" is on) and writes it as a JPEG into the save folder, or into the SD-card folder chosen
 * in the settings when "is_sd_card" is set.
 */
public final class SavePhotoTask extends AsyncTask<MyObject, Void, File> {
    public final CameraActivity activity;
    /**
     * Null when the stamp view is hidden or not yet laid out, and then nothing is drawn.
     */
    public Bitmap stamp;
    public Bitmap compass;
    /**
     * The width of the preview layout, used as the reference that the stamp sizes are scaled from.
     */
    public int screenWidth;

    public SavePhotoTask(CameraActivity activity) {
        this.activity = activity;
    }

    /**
     * The stamp views are drawn here, on the main thread, as they are on screen at the shutter.
     */
    @Override
    public final void onPreExecute() {
        this.screenWidth = this.activity.mainlay.getWidth();
        this.stamp = draw(this.activity.lin_stamp);
        if (this.activity.mSP.getBoolean(this.activity, "is_compasscapture", false)) {
            this.compass = draw(this.activity.rel_stamppp);
        }
    }

    private static Bitmap draw(View view) {
        // A zero width or height would make createBitmap throw, so unmeasured or hidden views
        // yield null instead.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public final File doInBackground(MyObject... myObjects) {
        MyObject picture = myObjects[0];
        // The decoded bitmap is used; the JPEG bytes only when decoding gave none.
        Bitmap photo = picture.bitmap != null ? picture.bitmap : BitmapFactory.decodeByteArray(picture.data, 0, picture.data.length);
        // A mutable copy is made because a Canvas can only draw on a mutable bitmap, and a decoded
        // bitmap need not be mutable.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // For example, a 3000-pixel-wide picture on a 1080-pixel-wide preview gives a scale of
        // about 2.78. A 1080×300 stamp is then drawn at about 3000×833.
        float scale = (float) result.getWidth() / this.screenWidth;
        if (this.stamp != null) {
            int height = Math.round(this.stamp.getHeight() * scale);
            // The stamp is left-aligned and its bottom edge touches the picture's bottom.
            canvas.drawBitmap(this.stamp, null, new Rect(0, result.getHeight() - height, Math.round(this.stamp.getWidth() * scale), result.getHeight()), null);
        }
        if (this.compass != null) {
            int width = Math.round(this.compass.getWidth() * scale);
            // The compass is right-aligned and its top edge touches the picture's top.
            canvas.drawBitmap(this.compass, null, new Rect(result.getWidth() - width, 0, result.getWidth(), Math.round(this.compass.getHeight() * scale)), null);
        }
        String folder = Default.PARENT_FOLDER_PATH;
        if (this.activity.mSP.getBoolean(this.activity, "is_sd_card", false)) {
            // The stored folder is a document tree URI, turned into the folder the gallery lists.
            folder = GalleryActivity.getPath(Uri.parse(this.activity.mSP.getString(this.activity, "folder_nameee", "Default")));
        }
        // The milliseconds in the name keep two shots taken in the same second from sharing a file
        // name.
        File file = new File(folder, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date()) + ".jpg");
        // Creates the folder if it is missing, so the FileOutputStream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 95 on a scale of 0 to 100.
            result.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null tells onPostExecute to skip the scan and the toast.
            return null;
        }
        return file;
    }

    @Override
    public final void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        // Scanning adds the file to the media store, so gallery apps can list it.
        MediaScannerConnection.scanFile(this.activity, new String[]{file.getPath()}, null, null);
        Toast.makeText(this.activity, this.activity.getString(R.string.photo_saved) + " " + file.getPath(), Toast.LENGTH_SHORT).show();
    }
}
