package me.pake.ui;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final EventDetailActivity activity;

    ActionClickListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Forwards the click and the clicked view to EventDetailActivity.toggleActionBar.
        EventDetailActivity.toggleActionBar(activity, view);
    }
}
