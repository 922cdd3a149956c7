package me.pake.ui;

import android.view.View;

final class EventDetailOpenListener implements View.OnClickListener {
    EventDetailOpenListener(EventDetailActivity activity) { this.activity = activity; }
    final EventDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Creates an InviteDialog for this activity; the click does nothing else.
        new InviteDialog(this.activity, this.activity);
    }
}
