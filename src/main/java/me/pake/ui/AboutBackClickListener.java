/*
 * Closes the About screen: each click on the view this listener is attached to calls finish on the
 * stored AboutActivity.
 */
package me.pake.ui;

import android.view.View;

final class AboutBackClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutBackClickListener(AboutActivity aboutactivity) {
        this.activity = aboutactivity;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }
}
