package me.pake.ui;

import android.view.View;

final class EventDetailCloseListener implements View.OnClickListener {
    EventDetailCloseListener(EventDetailActivity activity) { this.activity = activity; }
    final EventDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Closes the detail screen without setting a result.
        this.activity.finish();
    }
}
