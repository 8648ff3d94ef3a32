/*
 * Robolectric tests for the banner on the more-apps screen, the interstitial load retry and the
 * privacy page's progress bar. Ad work is posted to the main looper, so the tests idle it before
 * they check results.
 */
package com.elmelia.gpsmapcamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;

import com.elmelia.gpsmapcamera.AppTestRunner;
import com.elmelia.gpsmapcamera.InstertialUtils;
import com.elmelia.gpsmapcamera.InstertialUtils.LoadCallback;
import com.elmelia.gpsmapcamera.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class AdsAndPagesTest {

    /**
     * Runs every task already queued on the main looper; without this, posted ad callbacks would
     * not have run yet.
     */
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
        // Robolectric starts with an active network, so the first screen gets one banner child.
        // Clearing the network afterwards affects only the screen built after that.
        assertEquals(1, ((AdView) moreApps().findViewById(R.id.adView)).getChildCount());
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, ((AdView) moreApps().findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void failedInterstitialLoadIsRetriedOnce() {
        InstertialUtils utils = new InstertialUtils();
        LoadCallback callback = new LoadCallback(utils, RuntimeEnvironment.getApplication());
        // The error passed in is null. After idling, the first failure leaves mInterstitialAd set
        // and the second leaves it null; that is how the test detects a single retry.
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
        // The test drives progress by calling the chrome client directly: below 100 the bar stays
        // visible, and at 100 it is hidden.
        chrome.onProgressChanged(page.webView, 40);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        chrome.onProgressChanged(page.webView, 100);
        assertEquals(View.GONE, page.progressBar.getVisibility());
    }
}
