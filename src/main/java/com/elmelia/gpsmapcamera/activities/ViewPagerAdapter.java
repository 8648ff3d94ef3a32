/*
 * Supplies fragments from mList to a ViewPager and tags each one with the pager's view id and
 * position. A fragment the FragmentManager already holds under that tag is re-attached instead of
 * added again. instantiateItem and destroyItem queue add, attach and detach operations on one
 * shared transaction, which finishUpdate commits at once. setPrimaryItem marks only the current
 * page's fragment as menu-visible and user-visible, and no pager state is saved or restored.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class ViewPagerAdapter extends PagerAdapter {
    public final FragmentManager mFragmentManager;
    /**
     * A raw list indexed by position; instantiateItem casts its entries to Fragment, and getCount
     * uses its size.
     */
    public final ArrayList mList;
    public final ArrayList mTitleList;
    /**
     * Created lazily by the first add, attach or detach of an update and cleared by finishUpdate,
     * so each update commits one batch.
     */
    public FragmentTransaction mCurTransaction = null;
    public boolean mExecutingFinishUpdate;
    public Fragment mCurrentPrimaryItem = null;

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        this.mList = new ArrayList();
        this.mTitleList = new ArrayList();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.mCurTransaction == null) {
            this.mCurTransaction = this.mFragmentManager.beginTransaction();
        }
        // The position is the item id in the tag: container id 7 and position 2 give
        // android:switcher:7:2.
        long itemId = position;
        FragmentManager fragmentManager = this.mFragmentManager;
        Fragment fragment = fragmentManager
                .findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            // re-attach the fragment that is already known to the manager
            this.mCurTransaction.attach(fragment);
        } else {
            // The list's instance is only added when no fragment carries this tag yet.
            fragment = (Fragment) this.mList.get(position);
            this.mCurTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }
        // New non-primary pages start hidden, and setPrimaryItem later makes the current one
        // visible.
        if (fragment != this.mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object  object) {
        Fragment fragment = (Fragment) object;
        if (this.mCurTransaction == null) {
            this.mCurTransaction = this.mFragmentManager.beginTransaction();
        }
        // Detaching rather than removing keeps the fragment in the manager under its tag, so
        // instantiateItem can re-attach it.
        this.mCurTransaction.detach(fragment);
        if (fragment.equals(this.mCurrentPrimaryItem)) {
            this.mCurrentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction backStackRecord = this.mCurTransaction;
        if (backStackRecord != null) {
            // The flag stops a nested finishUpdate from committing again while the commit runs,
            // and the finally block resets it even if the commit throws.
            if (!this.mExecutingFinishUpdate) {
                try {
                    this.mExecutingFinishUpdate = true;
                    // Commits synchronously and allows state loss, so it does not throw after the
                    // activity's state has been saved.
                    backStackRecord.commitNowAllowingStateLoss();
                } finally {
                    this.mExecutingFinishUpdate = false;
                }
            }
            this.mCurTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.mList.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.mTitleList.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        // Returning null means the pager keeps no adapter state, which matches the empty
        // restoreState.
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment fragment2 = this.mCurrentPrimaryItem;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                this.mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // The view id is part of every fragment tag and is the add target.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
