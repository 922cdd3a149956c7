/*
 * Click listener that finishes the HelpActivity it holds, whichever view was clicked.
 */
package me.pake.ui;

import android.view.View;

final class HelpCloseListener implements View.OnClickListener {

    final HelpActivity activity;

    HelpCloseListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
