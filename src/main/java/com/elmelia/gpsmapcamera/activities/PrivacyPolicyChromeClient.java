/*
 * Toggles the privacy page's progress bar from WebView load progress.
 */
package com.elmelia.gpsmapcamera.activities;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the privacy policy screen's progressBar while the page loads and hides it once loaded.
 */
public final class PrivacyPolicyChromeClient extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyChromeClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // Progress runs from 0 to 100. The bar is visible for any value below 100 and hidden at
        // 100.
        this.activity.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
