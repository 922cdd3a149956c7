/*
 * Edit form for the signed-in user's occupation, school, gender, birthday and region, all read
 * from the app config. Tapping the birthday opens a date picker seeded with the stored birthday,
 * and tapping the region opens the area picker. ProfileSubmitClickListener handles saving.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;

public class UserEditProfileActivity extends BaseActivity {
	RadioGroup genderGroup;
	TextView birthdayView;
	TextView sexView;
	TextView regionView;
	EditText occupationInput;
	EditText schoolInput;
	User user;

	// 弹出日期选择框，初始值为当前生日
	static void showBirthdayPicker(UserEditProfileActivity activity) {
		// Date.getYear counts from 1900 and getMonth from 0, and DatePickerDialog also takes a
		// 0-based month, so only the year is adjusted. A 1990-03-15 birthday passes 1990, 2, 15. A
		// null birthday throws.
		new DatePickerDialog(activity, new BirthdayDateSetListener(activity), activity.user.getBirthday().getYear() + 1900,
				activity.user.getBirthday().getMonth(), activity.user.getBirthday().getDate()).show();
	}

	public static void show(Activity activity) {
		Intent intent = new Intent();
		intent.setClass(activity, UserEditProfileActivity.class);
		activity.startActivity(intent);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_edit_profile);

		user = PakeApplication.getAppConfig();
		((Button) findViewById(R.id.profile_close_button)).setOnClickListener(new ProfileCloseClickListener(this));

		genderGroup = (RadioGroup) findViewById(R.id.user_profile_gender_button_group);
		birthdayView = (TextView) findViewById(R.id.user_profile_birthday_button);
		sexView = (TextView) findViewById(R.id.user_profile_sign_text_view);
		regionView = (TextView) findViewById(R.id.user_profile_region_text_view);
		schoolInput = (EditText) findViewById(R.id.user_profile_mail_input);
		occupationInput = (EditText) findViewById(R.id.user_profile_nickname_input);
		
		occupationInput.setText(user.getOccupation());//工作
		schoolInput.setText(user.getSchool());//所在学校
		// A sex of 1 checks the male button and any other value checks the female one. The
		// listener is set afterwards, so this initial check does not fire it.
		genderGroup.check(PakeApplication.getAppConfig().sex == 1 ? R.id.user_edit_profile_sex_male
				: R.id.user_edit_profile_sex_female);
		genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));

		sexView.setText(user.getSexText());
		

		birthdayView.setOnClickListener(new ProfileBirthdayClickListener(this));
		
		//设置生日
		birthdayView.setText(String.format("%d-%d-%d", user.getBirthday().getYear() + 1900,
				user.getBirthday().getMonth() + 1, user.getBirthday().getDate()));

		regionView.setText(PakeApplication.getAppConfig().getRegion());//地区
		// user is this same app config object, so these lines overwrite the values set above from
		// the same data. The one difference is that school is read as a field here instead of
		// through getSchool.
		occupationInput.setText(PakeApplication.getAppConfig().getOccupation());//工作
		schoolInput.setText(PakeApplication.getAppConfig().school);//所在学校
		regionView.setOnClickListener(new AreaPickClickListener(this));
		
		((Button) findViewById(R.id.user_profile_submit_button)).setOnClickListener(new ProfileSubmitClickListener(this));
		
	}

}
