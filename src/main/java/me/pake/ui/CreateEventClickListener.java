/*
 * Opens EventCreateActivity with the stored EventRecord, then dismisses the dialog that holds the
 * button. Both constructors set activity, record and dialog. EventLoadResultRunnable.runList uses
 * the second one, passing itself as owner, for the right button of the dialog it shows on response
 * code 3000.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.EventRecord;

final class CreateEventClickListener implements View.OnClickListener {
    final EventLoadResultRunnable owner;

    private final BaseActivity activity;
    private final EventRecord record;
    private final PakeDialog dialog;

    CreateEventClickListener(BaseActivity baseactivity, EventRecord eventrecord, PakeDialog pakedialog) {
        activity = baseactivity;
        record = eventrecord;
        dialog = pakedialog;
        owner = null;
    }

    CreateEventClickListener(EventLoadResultRunnable owner, BaseActivity activity, EventRecord event, PakeDialog dialog) {
        this.owner = owner;
        this.activity = activity;
        this.record = event;
        this.dialog = dialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventCreateActivity.show(activity, record);
        dialog.dismiss();
    }
}
