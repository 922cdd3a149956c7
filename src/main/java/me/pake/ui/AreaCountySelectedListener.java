/*
 * Runs when a district is picked. It clears areaData.enabled, so later province and city changes
 * stop restoring the saved choices, and it refreshes the region text.
 */
package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;

final class AreaCountySelectedListener implements AdapterView.OnItemSelectedListener {
    final UserEditAreaDialog dialog;

    AreaCountySelectedListener(UserEditAreaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (dialog.areaData.enabled) {
            dialog.areaData.enabled = false;
        }
        dialog.regionText.setText(dialog.getArea());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
