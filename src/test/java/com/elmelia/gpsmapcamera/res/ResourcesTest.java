/*
 * Checks that the numeric resource ids written literally in the app's code still name the expected
 * resources, so a resource change that renumbers them fails here. getResourceEntryName throws
 * Resources.NotFoundException for an id that no longer exists.
 */
package com.elmelia.gpsmapcamera.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.elmelia.gpsmapcamera.AppTestRunner;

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
    }
}
