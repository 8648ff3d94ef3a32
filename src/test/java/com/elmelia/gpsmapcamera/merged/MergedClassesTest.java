package com.elmelia.gpsmapcamera.merged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.InstertialUtils;
import com.elmelia.gpsmapcamera.InstertialUtils.LoadCallback;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.MoreAppActivity;
import com.elmelia.gpsmapcamera.activities.PrivacyPolicyActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kotlin.ExceptionsKt;

@RunWith(AppTestRunner.class)
public class MergedClassesTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MoreAppActivity moreApps() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void bannerLoadsOnlyOnline() {
        assertEquals(1, ((AdView) moreApps().findViewById(R.id.adView)).getChildCount());
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, ((AdView) moreApps().findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void failedInterstitialLoadIsRetriedOnce() {
        InstertialUtils utils = new InstertialUtils();
        LoadCallback callback = new LoadCallback(utils, RuntimeEnvironment.getApplication());
        callback.onAdFailedToLoad(null);
        idle();
        assertNotNull(utils.mInterstitialAd);
        callback.onAdFailedToLoad(null);
        idle();
        assertNull(utils.mInterstitialAd);
    }

    @Test
    public void privacyPageShowsProgressUntilLoaded() {
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        chrome.onProgressChanged(page.webView, 40);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        chrome.onProgressChanged(page.webView, 100);
        assertEquals(View.GONE, page.progressBar.getVisibility());
    }

    /** The libraries' own CardView$1, Toolbar$3 and ExceptionsKt do their work. */
    @Test
    public void librariesKeepTheirClassesRoles() {
        MoreAppActivity activity = moreApps();
        CardView card = new CardView(activity);
        card.setContentPadding(4, 5, 6, 7);
        assertEquals(4, card.getPaddingLeft());
        assertEquals(7, card.getPaddingBottom());

        Toolbar toolbar = new Toolbar(activity);
        MenuItem item = toolbar.getMenu().add("search").setActionView(new View(activity))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        assertTrue(item.expandActionView());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertFalse(item.isActionViewExpanded());

        assertTrue(ExceptionsKt.stackTraceToString(new IllegalStateException("boom")).contains("boom"));
    }
}
