/*
 * A click on the skip button finishes the intro activity owned by the adapter.
 */
package me.pake.ui;

import android.view.View;

final class IntroSkipListener implements View.OnClickListener {

    final IntroPagerAdapter adapter;

    IntroSkipListener(IntroPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.finish();
    }
}
