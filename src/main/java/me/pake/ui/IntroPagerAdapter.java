/*
 * Supplies a fixed set of six intro pages, all inflated once in the constructor and reused for the
 * pager's lifetime. It also wires the skip button on the last page to IntroSkipListener and stores
 * that button in the activity's skipButton field.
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

final class IntroPagerAdapter extends PagerAdapter {

    final IntroductionActivity activity;

    private ArrayList<View> pages;

    public IntroPagerAdapter(IntroductionActivity activity, Context context) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(context);
        pages = new ArrayList<View>();
        pages.add(inflater.inflate(R.layout.intallpage_layout1, null));
        pages.add(inflater.inflate(R.layout.intallpage_layout2, null));
        pages.add(inflater.inflate(R.layout.intallpage_layout3, null));
        pages.add(inflater.inflate(R.layout.intallpage_layout4, null));
        pages.add(inflater.inflate(R.layout.intallpage_layout5, null));
        View theLastPage = inflater.inflate(R.layout.intallpage_layout6, null);
        pages.add(theLastPage);
        activity.skipButton = (ImageView) theLastPage.findViewById(R.id.skip);
        activity.skipButton.setOnClickListener(new IntroSkipListener(this));
    }

    /**
     * Removing only detaches the view; it stays in pages for when the pager asks for that position
     * again.
     */
    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    /**
     * Adds the prebuilt page to the pager and returns that same view as its key, which is why
     * isViewFromObject can compare by identity.
     */
    @Override
    public final Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
