package com.elmelia.gpsmapcamera.activities;

import androidx.viewpager.widget.ViewPager;

import com.elmelia.gpsmapcamera.frgments.SlideshowDialogFragment;

/**
 * Shared page listener. mode picks the owner type to cast to, so owner must match mode or the cast
 * in onPageSelected fails.
 */
public final class PageChangeListener
        implements ViewPager.OnPageChangeListener {
    // 0: owner is a TemplateActivity, otherwise a SlideshowDialogFragment
    public final int mode;
    public final Object owner;

    public PageChangeListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int n) {
        switch (mode) {
            case 0:
                onPageScrollStateChangedTemplate(n);
                return;
            default:
                onPageScrollStateChangedSlideshow(n);
                return;

        }
    }

    @Override
    public void onPageScrolled(int n, float f, int px) {
        switch (mode) {
            case 0:
                onPageScrolledTemplate(n, f);
                return;
            default:
                onPageScrolledSlideshow(n, f);
                return;

        }
    }

    @Override
    public void onPageSelected(int n) {
        Object object = owner;
        switch (mode) {
            case 0: {
                TemplateActivity templateActivity = (TemplateActivity) object;
                // The page is always recorded on the activity. Only purchased users have it stored
                // here; for others the stored value stays as it was.
                templateActivity.stampPosition = n;
                if (templateActivity.mSP.getBoolean(templateActivity, "isPurcheshOrNot", false)) {
                    templateActivity.mSP.setInteger(templateActivity, "STAMPPPOSITIONNN", templateActivity.stampPosition);
                    return;
                }
                return;
            }
            default:
                SlideshowDialogFragment slideshowDialogFragment = ((SlideshowDialogFragment) object);
                // displayMetaInfo receives the new index before selectedPosition is updated.
                slideshowDialogFragment.displayMetaInfo(n);
                slideshowDialogFragment.selectedPosition = n;
                return;

        }
    }

    /**
     * The scroll callbacks do nothing in either mode.
     */
    private void onPageScrollStateChangedTemplate(int n) {
    }

    private void onPageScrollStateChangedSlideshow(int n) {
    }

    private void onPageScrolledTemplate(int n, float f) {
    }

    private void onPageScrolledSlideshow(int n , float f) {
    }


}
