package me.pake.ui;

import android.content.DialogInterface;

/**
 * Cancelling needs no extra work; the dialog closes and nothing else happens.
 */
final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
