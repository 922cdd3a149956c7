/*
 * Handles a tap on an event row: logged-in users get the detail of the event at that position in
 * the adapter's list, and anyone else is sent to LoginActivity.
 */
package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;

import me.pake.PakeApplication;

final class EventItemClickListener implements AdapterView.OnItemClickListener {

    final EventListActivity activity;

    EventItemClickListener(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PakeApplication.getAppConfig().isLoggedIn()) {
            activity.openEventDetail(activity.eventAdapter.events.get(position));
        } else {
            LoginActivity.show(activity);
        }
    }
}
