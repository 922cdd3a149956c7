package me.pake.ui;

import android.view.View;

final class EventCreateClickListener implements View.OnClickListener {
    EventCreateClickListener(EventCreateActivity activity) { this.activity = activity; }
    final EventCreateActivity activity;

    @Override
    public final void onClick(View view) {
        // Delegates to the activity's createEvent; no input checks happen here.
        activity.createEvent();
    }
}
