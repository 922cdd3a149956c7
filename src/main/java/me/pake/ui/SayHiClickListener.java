/*
 * Handles the footer button added for organizers: it hides the action bar and selects the share
 * icon as ContentTouchListener does, then submits a SAYHI apply with type 2 through a new
 * ApplyRequester, which owns the progress dialog and the result.
 */
package me.pake.ui;

import android.view.View;

final class SayHiClickListener implements View.OnClickListener {
    final EventDetailInitRunnable initRunnable;

    SayHiClickListener(EventDetailInitRunnable eventdetailinitrunnable) {
        this.initRunnable = eventdetailinitrunnable;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        initRunnable.loadRunnable.activity.actionBar.setVisibility(View.GONE);
        initRunnable.loadRunnable.activity.shareIcon.setSelected(true);
        ApplyRequester applyrequester = new ApplyRequester(initRunnable.loadRunnable.activity);
        applyrequester.submitApply(ApplyMode.SAYHI, 2);
    }
}
