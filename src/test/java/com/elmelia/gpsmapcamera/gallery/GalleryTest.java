/*
 * Writes small JPEG and MP4 files into the app's save folder and checks the tabbed gallery, the
 * full-screen viewer with its details and share actions, the flat folder list, and the toast for
 * an empty folder. Before each test, the save folder is pointed at this test's external storage
 * and FileProvider's static cache of roots is cleared, so content URIs are built from the current
 * paths. write sets each file's modified time because the lists sort newest first. list and
 * laidOut switch the pager tab and force a 480 by 800 layout, so there are RecyclerView children
 * to read.
 */
package com.elmelia.gpsmapcamera.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.GalleryActivity;
import com.elmelia.gpsmapcamera.activities.GalleryTabHostActivity;
import com.elmelia.gpsmapcamera.cmdcameras.Default;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class GalleryTest {

    // Each test has its own external storage, which Robolectric splits in two (the public folders
    // and the storage root); on a device the save folder, the storage root and FileProvider's
    // cached roots stay put.
    @Before
    public void saveFolderOnThisTestsStorage() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Makes the storage root the parent of this test's DCIM folder, so the save folder lies
        // under the root.
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        // Default.PARENT_FOLDER_PATH is a static field that the screens read, so it has to be set
        // again for every test.
        Default.PARENT_FOLDER_PATH = new File(dcim, "GPSMapCamera").getPath();
        // sCache is a private static map, reached through reflection; without clearing it, a root
        // resolved for an earlier test's storage would be reused.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void write(String name, long modified, boolean jpeg) throws Exception {
        File folder = new File(Default.PARENT_FOLDER_PATH);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (jpeg) {
                // A 40 by 30 bitmap is encoded, so the details dialog can later report "40 x 30".
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            }
        }
        // The modified time is the sort key, and the tests choose it so the expected order does
        // not depend on when the files were written.
        file.setLastModified(modified);
    }

    private static RecyclerView list(GalleryTabHostActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment at index tab in the fragment manager is taken as that tab's page.
        return laidOut(activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler_view));
    }

    private static RecyclerView laidOut(RecyclerView recycler) {
        // A RecyclerView creates its child rows only after a measure and a layout; without them,
        // getChildAt returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler;
    }

    private static String title(RecyclerView recycler, int row) {
        // Row indexes are child positions, which match adapter positions only while the list is
        // unscrolled, as it is after laidOut.
        return ((TextView) recycler.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void photosAndVideosAppearInTheirTabsNewestFirstAndAVideoTapOpensAPlayer() throws Exception {
        // Modified times of 1,000,000, 9,000,000 and 5,000,000 ms give the photo tab new.jpg
        // before old.jpg, and the video tab only clip.mp4.
        write("old.jpg", 1_000_000L, true);
        write("new.jpg", 9_000_000L, true);
        write("clip.mp4", 5_000_000L, false);
        GalleryTabHostActivity activity = Robolectric.buildActivity(GalleryTabHostActivity.class).setup().get();

        RecyclerView photos = list(activity, 0);
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals("new.jpg", title(photos, 0));
        assertEquals("old.jpg", title(photos, 1));

        RecyclerView videos = list(activity, 1);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("clip.mp4", title(videos, 0));
        videos.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        // The player gets a content URI from the app's FileProvider authority rather than a raw
        // file path.
        assertEquals("com.elmelia.gpsmapcamera.provider", play.getData().getAuthority());
    }

    /** Picasso has put each page's picture in its view. */
    private static boolean drawn(ViewPager pages) {
        // Reports false when any page's preview is still empty, and also when the pager has no
        // pages at all.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (((ImageView) pages.getChildAt(i).findViewById(R.id.image_preview)).getDrawable() == null) {
                return false;
            }
        }
        return pages.getChildCount() > 0;
    }

    // The start's graphics mode, with the manifest's providers as the host creates them.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theViewerCountsDetailsAndSharesTheChosenPhoto() throws Exception {
        write("first.jpg", 1_000_000L, true);
        write("second.jpg", 2_000_000L, true);
        GalleryTabHostActivity activity = Robolectric.buildActivity(GalleryTabHostActivity.class).setup().get();
        // second.jpg is newer, so first.jpg sits in row 1; the viewer therefore opens at position
        // 2 of 2 and shows the name without its extension.
        list(activity, 0).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The viewer is looked up by its fragment tag, "Hoz".
        DialogFragment viewer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Hoz");
        View v = viewer.getView();
        assertEquals("2 of 2", ((TextView) v.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("first", ((TextView) v.findViewById(R.id.name)).getText().toString());
        ViewPager pages = v.findViewById(R.id.viewpager);
        // Waits at most 500 rounds of 20 ms, so about ten seconds of real time, for the pictures
        // to be drawn.
        for (int i = 0; i < 500 && !drawn(pages); i++) {
            // Picasso's dispatcher waits on the clock that idleFor moves.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(drawn(pages));

        v.findViewById(R.id.fab_detail).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("40 x 30", ((TextView) details.findViewById(R.id.tv_dimensions)).getText().toString());
        // The type label shows the extension in upper case, then the extension itself in brackets.
        assertEquals("JPG (.jpg)", ((TextView) details.findViewById(R.id.tv_type_file)).getText().toString());

        v.findViewById(R.id.fab_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.elmelia.gpsmapcamera.provider", stream.getAuthority());
        // The share action sends the photo currently shown, through the FileProvider authority.
        assertTrue(stream.getPath().endsWith("first.jpg"));

        // A picture gone from the folder still gets its details, from the button and the picture.
        new File(Default.PARENT_FOLDER_PATH, "first.jpg").delete();
        for (int button : new int[]{R.id.fab_detail, R.id.img_detail_picture}) {
            v.findViewById(button).performClick();
            // With the file deleted, the details still open and report the dimensions as "0 x 0".
            assertEquals("0 x 0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dimensions)).getText().toString());
        }
    }

    @Test
    public void theFolderListShowsTheSaveFolderNewestFirst() throws Exception {
        write("a.jpg", 1_000_000L, true);
        write("b.mp4", 2_000_000L, false);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView recycler = laidOut(activity.findViewById(R.id.recycler_view));
        // b.mp4 is newer, so it comes first; only the video row shows the play icon.
        assertEquals("b.mp4", title(recycler, 0));
        assertEquals(View.VISIBLE, recycler.getChildAt(0).findViewById(R.id.img_play).getVisibility());
        assertEquals("a.jpg", title(recycler, 1));
        assertEquals(View.GONE, recycler.getChildAt(1).findViewById(R.id.img_play).getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheToast() {
        // No files are written, so the save folder is empty and the gallery shows its not-found
        // toast.
        Robolectric.buildActivity(GalleryTabHostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not found gallery!", ShadowToast.getTextOfLatestToast());
    }
}
