/*
 * Dismisses the given PakeDialog on each click of the view it is attached to, and does nothing
 * else.
 */
package me.pake.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final PakeDialog dialog;

    DismissClickListener(PakeDialog pakedialog) {
        dialog = pakedialog;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
