package com.elmelia.gpsmapcamera.res;

import com.elmelia.gpsmapcamera.AppTestRunner;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.elmelia.gpsmapcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

/** Resource rules the code relies on: literal ids, lists matched by title, the rate dialog's GIF. */
@RunWith(AppTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void literalIdsInTheCodeNameTheirResources() {
        // DialogRating's stars, the video screen's torch icon and its popup animation
        assertEquals("ic_star_fill", res.getResourceEntryName(2131230933));
        assertEquals("ic_star", res.getResourceEntryName(2131230931));
        assertEquals("ic_flash_torch", res.getResourceEntryName(2131230936));
        assertEquals("PopupAnimation", res.getResourceEntryName(2131951622));
        assertNotNull(res.getDrawable(2131230933, null));
        assertNotNull(res.getDrawable(2131230936, null));
    }

    @Test
    public void listsMatchTheTitlesTheCodeComparesWith() {
        String[] routed = {res.getString(R.string.Template), res.getString(R.string.Rate_App),
                res.getString(R.string.Share_App), res.getString(R.string.Privacy_Policy),
                res.getString(R.string.More_apps), res.getString(R.string.Send_an_Error)};
        for (int array : new int[]{R.array.setting_entries, R.array.setting_Without_entries}) {
            String[] rows = res.getStringArray(array);
            assertEquals(14, rows.length);
            String[] tail = new String[6];
            System.arraycopy(rows, 8, tail, 0, 6);
            assertArrayEquals(routed, tail);
        }
        assertArrayEquals(new String[]{res.getString(R.string.ratio), res.getString(R.string.grid),
                        res.getString(R.string.flash), res.getString(R.string.Timer),
                        res.getString(R.string.Sound), res.getString(R.string.Focus)},
                res.getStringArray(R.array.Sel_OPTION_entries));
        assertArrayEquals(new String[]{res.getString(R.string.grid), res.getString(R.string.Timer)},
                res.getStringArray(R.array.Sel_more_entries));
        assertEquals(res.getString(R.string.ratio), res.getStringArray(R.array.Sel_ratio_entries)[0]);
        assertEquals(res.getString(R.string.flash), res.getStringArray(R.array.Sel_flash_entries)[0]);
        // flash icons by position: off, on, auto, torch; the int form gives the count
        TypedArray flash = res.obtainTypedArray(R.array.flash_Drawable_entries);
        assertEquals(R.drawable.ic_flash_off, flash.getResourceId(0, 0));
        assertEquals(R.drawable.ic_flash_torch, flash.getResourceId(3, 0));
        assertEquals(4, res.getIntArray(R.array.flash_Drawable_entries).length);
        flash.recycle();
    }

    @Test
    public void rateDialogHandIsAnAnimatedGif() throws Exception {
        try (InputStream in = res.openRawResource(R.drawable.handup)) {
            GifHeader header = new GifHeaderParser().setData(in.readAllBytes()).parseHeader();
            assertEquals(0, header.getStatus());
            assertEquals(2, header.getNumFrames());
        }
    }
}
