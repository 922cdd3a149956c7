/*
 * Keeps the loading screen's page dots in step with the ViewPager by marking only the selected
 * page's dot.
 */
package me.pake.ui;

import android.support.v4.view.ViewPager;

final class LoadingPageListener implements ViewPager.OnPageChangeListener {

    LoadingPageListener(LoadingActivity loadingactivity) {
        super();
        activity = loadingactivity;
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float f, int j) {
    }

    public final void onPageSelected(int position) {
        activity.viewPager.getAdapter().getCount();
        // Every dot is visited, so all dots except the one at the selected position are
        // deselected; a page with no dot at its index leaves every dot deselected.
        for (int i = 0; i < activity.dotViews.size(); i++)
            activity.dotViews.get(i).setSelected(i == position);

    }

    final LoadingActivity activity;
}
