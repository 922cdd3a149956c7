/*
 * Handles the confirm button of UiCallback's no-results dialog. A logged-in user is sent to event
 * creation with the search keyword, anyone else to the login screen, and the dialog is dismissed
 * afterwards in both cases.
 */
package me.pake.event;

import android.view.View;

import me.pake.PakeApplication;
import me.pake.ui.BaseActivity;
import me.pake.ui.EventCreateActivity;
import me.pake.ui.LoginActivity;
import me.pake.ui.PakeDialog;

final class CreateEventOrLoginClickListener implements View.OnClickListener {
    final UiCallback owner;
    private final BaseActivity activity;
    private final String keyword;
    private final PakeDialog dialog;

    CreateEventOrLoginClickListener(final UiCallback owner, final BaseActivity activity,
            final String keyword, final PakeDialog dialog) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.keyword = keyword;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Login state is read when the button is clicked, not when the dialog was built.
        if (PakeApplication.getAppConfig().isLoggedIn()) {
            EventCreateActivity.show(activity, keyword);
        } else {
            LoginActivity.show(activity);
        }
        dialog.dismiss();
    }
}
