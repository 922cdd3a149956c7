/*
 * Writes the picked day into the Date held as the time view's tag and refreshes the text shown. On
 * the first call after EventDatePickClickListener clears timeLocked, it opens the time picker and
 * then locks again.
 */
package me.pake.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

final class EventDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final EventDatePickClickListener dateListener;

  EventDateSetListener(EventDatePickClickListener dateListener)
  {
    this.dateListener = dateListener;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day)
  {
    Date date = (Date)this.dateListener.activity.timeView.getTag();
    // The tag Date is changed in place and keeps its hours and minutes; setYear takes years since
    // 1900, so the picker's full year is shifted down.
    date.setYear(year - 1900);
    date.setMonth(month);
    date.setDate(day);
    // The month is shown one-based: month 0, day 5 and time 9:07 print as -01-05 09:07 after the
    // year.
    this.dateListener.activity.timeView.setText(String.format("%d-%02d-%02d %02d:%02d", 1900 + date.getYear(), 1 + date.getMonth(),
        date.getDate(), date.getHours(), date.getMinutes()));
    this.dateListener.activity.timeView.setTag(date);
    // follow up with the time picker only once per date pick
    if (!this.dateListener.activity.timeLocked)
      EventCreateActivity.showTimePicker(this.dateListener.activity);
    // Locking after every call means a repeated onDateSet without a new click opens no second time
    // picker.
    this.dateListener.activity.timeLocked = true;
  }
}
