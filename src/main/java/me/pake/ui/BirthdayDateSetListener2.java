package me.pake.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

/**
 * Accepts a birthday from the date picker only if it is in the past.
 */
final class BirthdayDateSetListener2
    implements android.app.DatePickerDialog.OnDateSetListener
{

    BirthdayDateSetListener2(UserReEditProfileActivity userreeditprofileactivity)
    {
        activity = userreeditprofileactivity;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int year, int month, int day)
    {
        // Date counts years from 1900
        Date date = new Date(year - 1900, month, day);
        // The picked date is midnight of that day, so today is accepted except at exactly
        // midnight.
        if(date.before(new Date()))
        {
            // The month index is zero-based. For example, picking 1990, month index 4, day 7 gives
            // "1990-5-7".
            activity.birthdayView.setText(String.format("%d-%d-%d", year, 1 + month, day));
            activity.user.birthday = date;
        } else
        {
            // A future date reopens the picker and shows a toast, and the user's birthday is left
            // unchanged.
            UserReEditProfileActivity.showDatePicker(activity);
            activity.showToastShort("\u8BF7\u9009\u62E9\u6B63\u786E\u751F\u65E5");
        }
    }

    final UserReEditProfileActivity activity;
}
