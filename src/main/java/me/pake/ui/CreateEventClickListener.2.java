package me.pake.ui;

import android.view.View;

import me.pake.event.EventRecord;

/**
 * Handles the confirm button of the no-events prompt.
 */
final class CreateEventClickListener implements View.OnClickListener {
    final EventLoadResultRunnable owner;

    private final BaseActivity activity;

    private final EventRecord event;

    private final PakeDialog dialog;

    CreateEventClickListener(EventLoadResultRunnable owner, BaseActivity activity, EventRecord event, PakeDialog dialog) {
        this.owner = owner;
        this.activity = activity;
        this.event = event;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Starts event creation with the same event record, then closes the prompt.
        EventCreateActivity.show(activity, event);
        dialog.dismiss();
    }
}
