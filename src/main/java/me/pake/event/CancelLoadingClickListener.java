/*
 * Handles a dialog button click by dismissing the given PakeDialog and then asking the
 * ShakeController to cancel loading; UiCallback attaches it as the left button of its no-results
 * dialog.
 */
package me.pake.event;

import android.view.View;

import me.pake.ui.PakeDialog;

import util.ShakeController;

final class CancelLoadingClickListener implements View.OnClickListener {
    final UiCallback owner;
    private final PakeDialog dialog;
    private final ShakeController shakeController;

    CancelLoadingClickListener(final UiCallback owner, final PakeDialog dialog,
            final ShakeController shakeController) {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.shakeController = shakeController;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
        shakeController.cancelLoading();
    }
}
