/*
 * Click handler that builds a fresh EventJoinTask for the screen's current event, so each tap
 * sends its own request.
 */
package me.pake.ui;

import android.view.View;

final class InviteButtonListener implements View.OnClickListener {
    InviteButtonListener(InviteUserListActivity caller) {
        super();
        activity = caller;
    }

    public final void onClick(View view) {
        new EventJoinTask(activity, activity.mEvent).start();
    }

    final InviteUserListActivity activity;
}
