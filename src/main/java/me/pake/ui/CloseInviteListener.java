/*
 * Click handler that closes the invite user list screen it was built with by finishing that
 * activity.
 */
package me.pake.ui;

import android.view.View;

final class CloseInviteListener implements View.OnClickListener {
    CloseInviteListener(InviteUserListActivity caller) {
        super();
        activity = caller;
    }

    public final void onClick(View view) {
        activity.finish();
    }

    final InviteUserListActivity activity;
}
