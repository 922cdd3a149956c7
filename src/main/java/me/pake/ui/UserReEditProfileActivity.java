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

public class UserReEditProfileActivity extends BaseActivity {

    User user;

    RadioGroup genderGroup;
    TextView sexView;
    TextView birthdayView;

    TextView cityView;
    EditText schoolEdit;
    EditText occupationEdit;
    EditText usernameEdit;

    /**
     * pick the birthday, starting from the current one
     */
    static void showDatePicker(UserReEditProfileActivity activity) {
        // Date.getYear counts from 1900, and getMonth is 0-based just as DatePickerDialog expects,
        // so only the year needs adjusting. getYear 95, getMonth 2 and getDate 14 open the picker
        // on 14 March 1995.
        new DatePickerDialog(activity, new BirthdayDateSetListener2(activity),
                activity.user.getBirthday().getYear() + 1900, activity.user.getBirthday().getMonth(),
                activity.user.getBirthday().getDate()).show();
    }

    /**
     * show the profile edit activity
     *
     * @param activity
     */
    public static void show(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, UserReEditProfileActivity.class);

        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.user_edit);

        // user holds what getAppConfig returns. Some reads below call getAppConfig directly
        // instead.
        user = PakeApplication.getAppConfig();

        //左侧Button点击事件-个人信息修改
        ((Button) findViewById(R.id.user_edit_action_close))
                .setOnClickListener(new ReEditCloseClickListener(this));

        genderGroup = ((RadioGroup) findViewById(R.id.user_edit_gender));//性别栏
        birthdayView = ((TextView) findViewById(R.id.user_edit_birthday_text));//生日栏
        sexView = ((TextView) findViewById(R.id.user_edit_location_text));
        cityView = ((TextView) findViewById(R.id.user_edit_city_button));//城市栏
        schoolEdit = ((EditText) findViewById(R.id.user_edit_phone_edit));
        occupationEdit = ((EditText) findViewById(R.id.user_edit_nickname_edit));
        usernameEdit = ((EditText) findViewById(R.id.user_edit_signature_edit));

        //初始化显示信息
        usernameEdit.setText(user.getUsername());
        occupationEdit.setText(user.getOccupation());
        schoolEdit.setText(user.getSchool());

        // A sex value of 1 checks the male button, and any other value checks the female one.
        int gender = PakeApplication.getAppConfig().sex == 1 ? R.id.user_edit_profile_sex_male
                : R.id.user_edit_profile_sex_female;
        genderGroup.check(gender);
        // The listener is attached after the initial check, so setting up the form does not fire
        // it.
        genderGroup.setOnCheckedChangeListener(new GenderCheckedChangeListener(this));

        sexView.setText(user.getSexText());

        birthdayView.setOnClickListener(new ReEditBirthdayClickListener(this));
        // Adds 1 to the 0-based month for display with no zero padding, so 95, 2 and 14 show as
        // 1995-3-14.
        birthdayView.setText(String.format("%d-%d-%d", user.getBirthday().getYear() + 1900, user.getBirthday().getMonth() + 1, user.getBirthday().getDate()));

        cityView.setText(PakeApplication.getAppConfig().getRegion());
        occupationEdit.setText(PakeApplication.getAppConfig()
                .getOccupation());
        schoolEdit.setText(PakeApplication.getAppConfig().school);

        //城市选择确定事件
        cityView.setOnClickListener(new AreaPickerClickListener(this));


        //右侧Button点击事件-保存
        ((Button) findViewById(R.id.user_edit_action_public))
                .setOnClickListener(new ReEditSaveClickListener(this));
    }
}
