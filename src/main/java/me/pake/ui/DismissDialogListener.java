/*
 * Click handler that dismisses the PakeDialog passed at construction; onClick uses only the
 * dialog, while the activity is just kept in a field.
 */
package me.pake.ui;

import android.view.View;

final class DismissDialogListener implements android.view.View.OnClickListener {

    DismissDialogListener(BaseActivity baseactivity, PakeDialog pakedialog) {
        super();
        activity = baseactivity;
        dialog = pakedialog;
    }

    public final void onClick(View view) {
        dialog.dismiss();
    }

    private final PakeDialog dialog;
    final BaseActivity activity;
}
