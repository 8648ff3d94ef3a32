/*
 * Routes ViewPager page events to one of two owners chosen by mode: mode 0 treats the owner as a
 * TemplateActivity, and any other mode treats it as a SlideshowDialogFragment. Only page selection
 * does any work, since the scroll and scroll-state callbacks dispatch to empty helpers.
 */
package com.elmelia.gpsmapcamera.activities;

import androidx.viewpager.widget.ViewPager;

import com.elmelia.gpsmapcamera.frgments.SlideshowDialogFragment;

public final class PageChangeListener
        implements ViewPager.OnPageChangeListener {
    // 0: owner is a TemplateActivity, otherwise a SlideshowDialogFragment
    public final int mode;
    /**
     * Held as Object and cast on each event, so the owner's type must match mode or the cast in
     * onPageSelected throws ClassCastException.
     */
    public final Object owner;

    public PageChangeListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            case 0:
                onPageScrollStateChangedTemplate(state);
                return;
            default:
                onPageScrollStateChangedSlideshow(state);
                return;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (mode) {
            case 0:
                onPageScrolledTemplate(position, positionOffset);
                return;
            default:
                onPageScrolledSlideshow(position, positionOffset);
                return;

        }
    }

    @Override
    public void onPageSelected(int position) {
        Object object = owner;
        switch (mode) {
            case 0: {
                TemplateActivity templateActivity = (TemplateActivity) object;
                // The shown page is always recorded on the activity, and ClickListener's Done path
                // reads it later.
                templateActivity.stampPosition = position;
                // The page is written to preferences at once only when the isPurcheshOrNot flag is
                // true; otherwise storing waits for the Done button.
                if (templateActivity.mSP.getBoolean(templateActivity, "isPurcheshOrNot", false)) {
                    templateActivity.mSP.setInteger(templateActivity, "STAMPPPOSITIONNN", templateActivity.stampPosition);
                    return;
                }
                return;
            }
            default:
                SlideshowDialogFragment slideshowDialogFragment = ((SlideshowDialogFragment) object);
                // Refreshes the fragment's meta info for the new page before recording it as
                // selectedPosition.
                slideshowDialogFragment.displayMetaInfo(position);
                slideshowDialogFragment.selectedPosition = position;
                return;

        }
    }

    private void onPageScrollStateChangedTemplate(int state) {
    }

    private void onPageScrollStateChangedSlideshow(int state) {
    }

    private void onPageScrolledTemplate(int position, float positionOffset) {
    }

    private void onPageScrolledSlideshow(int position, float positionOffset) {
    }


}
