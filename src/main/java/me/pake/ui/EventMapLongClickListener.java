/*
 * Long-press form of the map action: it calls openMap on mEventData and returns true, so the long
 * click is consumed and no normal click follows.
 */
package me.pake.ui;

import android.view.View;

final class EventMapLongClickListener implements View.OnLongClickListener {
    final EventDetailActivity activity;

    EventMapLongClickListener(EventDetailActivity eventdetailactivity) {
        this.activity = eventdetailactivity;
    }

    @Override   // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        activity.mEventData.openMap(activity);
        return true;
    }
}
