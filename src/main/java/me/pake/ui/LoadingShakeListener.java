/*
 * Tap handler for the last intro page's shake button: it records loading state 2 for the activity,
 * then opens ShakeActivity.
 */
package me.pake.ui;

import android.view.View;

import util.LoadingState;

final class LoadingShakeListener implements android.view.View.OnClickListener {

    LoadingShakeListener(LoadingPagerAdapter loadingpageradapter) {
        super();
        adapter = loadingpageradapter;
    }

    public final void onClick(View view) {
        LoadingState.setState(adapter.activity, 2);
        ShakeActivity.show(adapter.activity);
    }

    final LoadingPagerAdapter adapter;
}
