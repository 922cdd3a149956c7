package me.pake.ui;

import android.view.View;

import me.pake.event.EventRecord;

final class CreateEventClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final EventRecord record;
    private final PakeDialog dialog;

    CreateEventClickListener(BaseActivity baseactivity, EventRecord eventrecord, PakeDialog pakedialog) {
        activity = baseactivity;
        record = eventrecord;
        dialog = pakedialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts event creation from the given record, then closes the dialog.
        EventCreateActivity.show(activity, record);
        dialog.dismiss();
    }
}
