/*
 * Opens the event's map by calling openMap on the detail screen's mEventData, passing the
 * activity, on each click.
 */
package me.pake.ui;

import android.view.View;

final class EventMapClickListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventMapClickListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.mEventData.openMap(activity);
    }
}
