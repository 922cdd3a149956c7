/*
 * Pager adapter for the loading screen's six intro pages, all inflated once in the constructor and
 * kept in pages. The pager adds and removes these same view objects instead of building new ones,
 * so a page keeps its state while it is off screen.
 */
package me.pake.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import me.pake.R;

final class LoadingPagerAdapter extends PagerAdapter {

    public LoadingPagerAdapter(LoadingActivity loadingactivity, Context context) {
        super();
        activity = loadingactivity;
        LayoutInflater layoutinflater = LayoutInflater.from(context);
        pages = new ArrayList<View>();
        pages.add(layoutinflater.inflate(R.layout.loading_content_item_1, null));
        pages.add(layoutinflater.inflate(R.layout.loading_content_item_2, null));
        pages.add(layoutinflater.inflate(R.layout.loading_content_item_3, null));
        pages.add(layoutinflater.inflate(R.layout.loading_content_item_4, null));
        pages.add(layoutinflater.inflate(R.layout.loading_content_item_5, null));
        // Only the sixth page holds the shake button. Building the adapter also stores that button
        // on the activity's shakeButton and wires it to LoadingShakeListener.
        View view = layoutinflater.inflate(R.layout.loading_content_item_6, null);
        pages.add(view);
        loadingactivity.shakeButton = (ImageView) view.findViewById(R.id.loading_shake_button);
        loadingactivity.shakeButton.setOnClickListener(new LoadingShakeListener(this));
    }

    public final void destroyItem(View view, int i, Object obj) {
        ((ViewPager) view).removeView(pages.get(i));
    }

    public final int getCount() {
        return pages.size();
    }

    public final Object instantiateItem(View view, int i) {
        ((ViewPager) view).addView(pages.get(i));
        // The key returned is the page view itself, which is why isViewFromObject can compare by
        // identity.
        return pages.get(i);
    }

    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    final LoadingActivity activity;
    private ArrayList<View> pages;
}
