package com.elmelia.gpsmapcamera.res;

import com.elmelia.gpsmapcamera.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


/** The literal resource ids in the code keep naming the resources they stand for. */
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
}
