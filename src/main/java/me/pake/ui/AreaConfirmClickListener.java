/*
 * When OK is pressed, writes the dialog's province, city and district choices into the global app
 * config. It then shows the rebuilt region string and closes the dialog.
 */
package me.pake.ui;

import android.view.View;
import android.widget.Toast;

import me.pake.PakeApplication;

final class AreaConfirmClickListener implements View.OnClickListener {

    final UserEditAreaDialog dialog;

    AreaConfirmClickListener(UserEditAreaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is treated as an unset district, so the user gets a toast, nothing is written
        // and the dialog stays open.
        if (dialog.districtSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(dialog.context, "请设置区、县", Toast.LENGTH_SHORT).show();
        } else {
            PakeApplication.getAppConfig().province = (String) dialog.provinceSpinner.getSelectedItem();
            PakeApplication.getAppConfig().city = (String) dialog.citySpinner.getSelectedItem();
            PakeApplication.getAppConfig().area = (String) dialog.districtSpinner.getSelectedItem();
            dialog.areaView.setText(
                    PakeApplication.getAppConfig().getRegion());
            dialog.dismiss();
        }
    }
}
