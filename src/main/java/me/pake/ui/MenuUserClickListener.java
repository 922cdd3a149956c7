/*
 * Menu entry for the user screen. When the app is ready, it passes the configuration from
 * PakeApplication.getAppConfig to MenuDialog.showUserActivity; otherwise it shows login. The
 * dialog closes afterwards.
 */
package me.pake.ui;

import android.app.Activity;
import android.view.View;

import me.pake.PakeApplication;
import me.pake.PakeUtils;

final class MenuUserClickListener implements View.OnClickListener {

    final MenuDialog dialog;
    private final Activity activity;

    MenuUserClickListener(MenuDialog dialog, Activity a) {
        this.dialog = dialog;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        if (PakeUtils.isAppReady())
            MenuDialog.showUserActivity(activity, PakeApplication.getAppConfig());
        else
            LoginActivity.show(activity);
        dialog.close();
    }
}
