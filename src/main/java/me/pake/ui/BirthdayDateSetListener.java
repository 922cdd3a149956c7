/*
 * Checks the date picked for the birthday. A date before now updates both the birthday text and
 * the user's birthday, and any other date is rejected.
 */
package me.pake.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final UserEditProfileActivity activity;

    BirthdayDateSetListener(UserEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // This Date constructor takes years since 1900 and a zero-based month, the same month base
        // DatePicker uses. Picking 1990, month 4, day 15 gives 15 May 1990 and the text
        // "1990-5-15".
        Date birthday = new Date(year - 1900, month, day);
        Date now = new Date();
        // 判断选择的日期是否在今天之前
        if (birthday.before(now)) {
            // 如果在现在之前，更新生日控件
            activity.birthdayView.setText(
                    String.format("%d-%d-%d", year, month + 1, day));
            activity.user.birthday = birthday;
        } else {
            // A date not before now reopens the picker and leaves the stored birthday unchanged.
            UserEditProfileActivity.showBirthdayPicker(activity);
            activity.showToastShort("请选择正确生日");
        }
    }
}
