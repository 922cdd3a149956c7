/*
 * Binds one EventDetailActivity at construction so a send click can hand it to the static method;
 * the clicked view is not consulted.
 */
package me.pake.ui;

import android.view.View;

final class EventDetailSendListener implements View.OnClickListener {
    EventDetailSendListener(EventDetailActivity activity) { this.activity = activity; }
    final EventDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Delegates to the static sendMessage.
        EventDetailActivity.sendMessage(activity);
    }
}
