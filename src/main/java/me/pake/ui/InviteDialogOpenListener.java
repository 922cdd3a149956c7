package me.pake.ui;

import android.view.View;

final class InviteDialogOpenListener implements View.OnClickListener {
    InviteDialogOpenListener(EventDetailActivity activity) { this.activity = activity; }
    final EventDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Creates an InviteDialog for this activity; the click does nothing else.
        new InviteDialog(this.activity, this.activity);
    }
}
