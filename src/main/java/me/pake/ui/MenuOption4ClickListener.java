/*
 * Menu entry that opens the settings screen through MenuDialog.showActivity and then closes the
 * dialog. Unlike other entries, it does no readiness check.
 */
package me.pake.ui;

import android.app.Activity;
import android.view.View;

final class MenuOption4ClickListener implements View.OnClickListener {

    final MenuDialog dialog;
    private final Activity activity;

    MenuOption4ClickListener(MenuDialog dialog, Activity a) {
        this.dialog = dialog;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        MenuDialog.showActivity(activity, MenuDialog.TYPE_SETTING);
        dialog.close();
    }
}
