/*
 * Click listener that finishes the EventListActivity it holds, whatever view was clicked.
 */
package me.pake.ui;

import android.view.View;

final class EventListCloseListener implements View.OnClickListener {

    final EventListActivity activity;

    EventListCloseListener(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
