/*
 * Menu entry that opens the friend screen when PakeUtils.isAppReady is true, and the login screen
 * otherwise. The dialog is closed in either case, after the new screen is requested.
 */
package me.pake.ui;

import android.app.Activity;
import android.view.View;

import me.pake.PakeUtils;

final class MenuOption3ClickListener implements View.OnClickListener {

    final MenuDialog dialog;
    private final Activity activity;

    MenuOption3ClickListener(MenuDialog dialog, Activity a) {
        this.dialog = dialog;
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if (PakeUtils.isAppReady())
            MenuDialog.showActivity(activity, MenuDialog.TYPE_FRIEND);
        else
            LoginActivity.show(activity);
        dialog.close();
    }
}
