/*
 * Click handler that finishes PositionPickerActivity, closing the picker.
 */
package me.pake.ui;

import android.view.View;

final class PositionPickerCloseListener implements View.OnClickListener {

    final PositionPickerActivity activity;

    PositionPickerCloseListener(PositionPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
