/*
 * A dialog cancel listener whose onCancel does nothing, so cancelling runs no extra step.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    CancelListener() {
    }

    @Override   // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialoginterface) {
    }
}
