/*
 * Handles the area dialog's cancel button. It throws away the spinner choices by restoring the
 * region text from the stored config, then closes the dialog.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class AreaCancelClickListener implements View.OnClickListener {
    final UserEditAreaDialog dialog;

    AreaCancelClickListener(UserEditAreaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 重设地区文本为Profile中的地区设定
        dialog.areaView.setText(PakeApplication.getAppConfig().getRegion());
        dialog.dismiss();
    }
}
