/*
 * Home entry of the menu: opens the shake screen through MenuDialog, then closes the dialog.
 */
package me.pake.ui;

import android.app.Activity;
import android.view.View;

final class MenuHomeClickListener implements View.OnClickListener {

    final MenuDialog dialog;
    private final Activity activity;

    MenuHomeClickListener(MenuDialog dialog, Activity a) {
        this.dialog = dialog;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        MenuDialog.showActivity(activity, MenuDialog.TYPE_SHAKE);
        // A ShakeActivity caller stays open. Any other caller is finished so screens don't pile up
        // in the back stack.
        if (!(activity instanceof ShakeActivity))
            activity.finish(); // finish掉原来的activity，避免进栈
        dialog.close();
    }
}
