/*
 * On a province pick, puts in a city adapter built from that province's keys. While
 * areaData.enabled is set, it selects the city stored in the app config, or the first city if that
 * one is not listed. The district spinner gets an empty adapter, so no district from the previous
 * province stays visible until the city listener fills it. Finally the region text is rebuilt from
 * the dialog.
 */
package me.pake.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import me.pake.PakeApplication;
import me.pake.R;
import util.Category;

/**
 * Rebuilds the city list for the chosen province and empties the district list. The position indexes
 * areaData.keys, so the province spinner must list provinces in that same order.
 */
final class AreaProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    final UserEditAreaDialog dialog;

    AreaProvinceSelectedListener(UserEditAreaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // 设置城市列表的内容
        Category category = dialog.areaData.groups.get(dialog.areaData.keys.get(position));
        if (category != null) {
            ArrayAdapter<String> cityAdapter = new ArrayAdapter(
                    dialog.getContext(),
                    R.layout.simple_spinner_item,
                    category.keys);
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dialog.citySpinner.setAdapter(cityAdapter);
            if (dialog.areaData.enabled) {
                int cityIndex = category.keys.indexOf(PakeApplication.getAppConfig().city);
                if (cityIndex < 0) {
                    cityIndex = 0;
                }
                dialog.citySpinner.setSelection(cityIndex);
            }
            ArrayAdapter<String> districtAdapter = new ArrayAdapter(
                    dialog.getContext(),
                    R.layout.simple_spinner_item);
            districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dialog.districtSpinner.setAdapter(districtAdapter);
            // 重置地区文字
            dialog.regionText.setText(dialog.getArea());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
