/*
 * Cancel listener that does nothing when the dialog is cancelled.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class NoopCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
