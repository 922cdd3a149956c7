package me.pake.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

final class LoadingPageListener implements ViewPager.OnPageChangeListener {

    LoadingPageListener(LoadingActivity loadingactivity) {
        super();
        activity = loadingactivity;
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float f, int j) {
    }

    /**
     * Marks only the indicator at the selected position. If the position is past the last
     * indicator, none is marked.
     */
    public final void onPageSelected(int i) {
        activity.viewPager.getAdapter().getCount();
        for (int j = 0; j < activity.dotViews.size(); j++)
            ((ImageView) activity.dotViews.get(j)).setSelected(j == i);

    }

    final LoadingActivity activity;
}
