/*
 * Modal picker for a province, city and district, preselected from the app config and read back as
 * one string by getArea. The constructor shows the dialog before finding its views, loads the area
 * repository and fills only the province spinner itself. It gives the dialog to the three
 * selection listeners and to the confirm and cancel listeners. start just constructs the dialog,
 * since construction already shows it.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import util.Category;
import util.CategoryRepository;
import util.Subcategory;

public class UserEditAreaDialog extends Dialog{
	Context context;
	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner districtSpinner;
	TextView regionText;
	TextView areaView;
	CategoryRepository areaData = null;
	public UserEditAreaDialog(Activity activity, TextView areaView) {
		super(activity, R.style.dialog);
		this.setContentView(R.layout.user_edit_area);
		this.areaView = areaView;
		context = activity;
		show();
		// areaData is null on every new instance, so the repository is loaded on each
		// construction.
		if (areaData == null) {
			areaData = new CategoryRepository(getContext());
			areaData.load();
		}
		regionText = (TextView) findViewById(R.id.user_edit_region_select_text);
		provinceSpinner = (Spinner) findViewById(R.id.user_edit_region_select_list_province);
		citySpinner = (Spinner) findViewById(R.id.user_edit_region_select_list_city);
		districtSpinner = (Spinner) findViewById(R.id.user_edit_region_select_list_district);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
				R.layout.spinner_text, areaData.keys);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		provinceSpinner.setAdapter(adapter);
		regionText.setText(PakeApplication.getAppConfig().getRegion());

		provinceSpinner
				.setOnItemSelectedListener(new AreaProvinceSelectedListener(this));
		citySpinner.setOnItemSelectedListener(new AreaCitySelectedListener(this));
		districtSpinner
				.setOnItemSelectedListener(new AreaCountySelectedListener(this));

		// Preselection goes only as deep as the stored names allow. A null province skips
		// everything, and a city is matched only when the province has a group that contains that
		// city; indexOf yields -1 for a name absent from its list.
		if (PakeApplication.getAppConfig().province != null) {
			int provinceId = areaData.keys
					.indexOf(PakeApplication.getAppConfig().province);
			provinceSpinner.setSelection(provinceId);
			if (PakeApplication.getAppConfig().city != null) {
				Category groups = areaData.groups
						.get(PakeApplication.getAppConfig().province);
				if (groups != null) {
					Subcategory subcategory = groups.subcategories
							.get(PakeApplication.getAppConfig().city);
					if (subcategory != null) {
						int cityId = groups.keys
								.indexOf(PakeApplication.getAppConfig().city);
						citySpinner.setSelection(cityId);
						if (PakeApplication.getAppConfig().area != null) {
							int districtId = subcategory.items
									.indexOf(PakeApplication.getAppConfig().area);
							districtSpinner.setSelection(districtId);
						}
					}
				}
			}
		}

		((Button)findViewById(R.id.user_edit_region_confirm_button))
				.setOnClickListener(new AreaConfirmClickListener(this));
		((Button)findViewById(R.id.user_edit_region_cancel_button))
				.setOnClickListener(new AreaCancelClickListener(this));

	}
	
	public static void start(Activity activity, TextView view) {
		new UserEditAreaDialog(activity, view);
	}

	/**
	 * Joins the three spinner selections with "-", dropping the city when it equals the province:
	 * "A", "A", "X" gives "A-X", and "A", "B", "X" gives "A-B-X". A null province selection throws
	 * here.
	 */
	public String getArea() {
		String p = (String) provinceSpinner.getSelectedItem();
		String c = (String) citySpinner.getSelectedItem();
		String d = (String) districtSpinner.getSelectedItem();

		if (p.equals(c)) {
			return p + "-" + d;
		} else {
			return p + "-" + c + "-" + d;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean r = false;
		// Back dismisses the dialog and consumes the key; every other key returns false without
		// reaching Dialog's own handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
			r = true;
		}
		return r;
	}
}
