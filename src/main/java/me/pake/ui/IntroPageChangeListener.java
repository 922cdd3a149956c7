/*
 * Keeps the intro's dot indicators in step with the pager; only page selection matters, and the
 * scroll callbacks do nothing.
 */
package me.pake.ui;

import android.support.v4.view.ViewPager;

final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {

    final IntroductionActivity activity;

    IntroPageChangeListener(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.viewPager.getAdapter().getCount();
        // At most one dot ends up selected: for position 2, dot 2 is set and all the others are
        // cleared.
        for (int i = 0; i < activity.dotViews.size(); i++) {
            activity.dotViews.get(i).setSelected(i == position);
        }
    }
}
