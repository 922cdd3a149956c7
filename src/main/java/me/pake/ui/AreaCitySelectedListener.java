/*
 * Reacts to a city pick by loading that city's districts into the third spinner, using the
 * province spinner's current item to find the city's entry. While areaData.enabled is set, it
 * preselects the district saved in the app config, or the first one if that district is not
 * listed. AreaCountySelectedListener clears that flag once a district is picked. The region text
 * is then rebuilt from the dialog.
 */
package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import me.pake.PakeApplication;
import me.pake.R;
import util.Category;
import util.Subcategory;

/**
 * Fills the district list for the chosen city. The position indexes the selected province's keys, so
 * the city adapter must have been built from those same keys.
 */
final class AreaCitySelectedListener implements AdapterView.OnItemSelectedListener {
    final UserEditAreaDialog dialog;

    AreaCitySelectedListener(UserEditAreaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // 设置区县列表的内容
        String provinceName = (String) dialog.provinceSpinner.getSelectedItem();
        Category provinceCategory = dialog.areaData.groups.get(provinceName);
        if (provinceCategory != null) {
            // The position is the city spinner's index into the province's keys. A null
            // subcategory keeps the district spinner's previous adapter but still refreshes the
            // region text below.
            Subcategory subcategory = provinceCategory.subcategories.get(provinceCategory.keys.get(position));
            if (subcategory != null) {
                ArrayAdapter<String> districtAdapter = new ArrayAdapter(
                        dialog.getContext(),
                        R.layout.simple_spinner_item,
                        subcategory.items);
                districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                dialog.districtSpinner.setAdapter(districtAdapter);
                if (dialog.areaData.enabled) {
                    int districtIndex = subcategory.items.indexOf(PakeApplication.getAppConfig().area);
                    if (districtIndex < 0) {
                        districtIndex = 0;
                    }
                    dialog.districtSpinner.setSelection(districtIndex);
                }
            }
            dialog.regionText.setText(dialog.getArea());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
