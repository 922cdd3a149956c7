package me.pake.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

/**
 * Writes the picked date into the shared Date tag, keeps its hours and minutes, and refreshes the
 * label.
 */
final class EventDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final EventDatePickClickListener dateListener;

  EventDateSetListener(EventDatePickClickListener paramEventDatePickClickListener)
  {
    this.dateListener = paramEventDatePickClickListener;
  }

  @Override
  public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    Date localDate = (Date)this.dateListener.activity.timeView.getTag();
    // The picker gives a full year and a zero-based month. Date stores the year minus 1900, so
    // 2024 is stored as 124.
    localDate.setYear(paramInt1 - 1900);
    localDate.setMonth(paramInt2);
    localDate.setDate(paramInt3);
    String localString = "date set" + localDate;
    Object[] arrayOfObject = new Object[5];
    int i = localDate.getYear();
    arrayOfObject[0] = Integer.valueOf(1900 + i);
    // The shown month is one-based, so a stored 0 prints as 01.
    int j = 1 + localDate.getMonth();
    arrayOfObject[1] = Integer.valueOf(j);
    int k = localDate.getDate();
    arrayOfObject[2] = Integer.valueOf(k);
    arrayOfObject[3] = Integer.valueOf(localDate.getHours());
    arrayOfObject[4] = Integer.valueOf(localDate.getMinutes());
    this.dateListener.activity.timeView.setText(String.format("%d-%02d-%02d %02d:%02d", arrayOfObject));
    this.dateListener.activity.timeView.setTag(localDate);
    // follow up with the time picker only once per date pick
    if (!this.dateListener.activity.timeLocked)
      EventCreateActivity.showTimePicker(this.dateListener.activity);
    // The lock is set after the check. Later date callbacks before the next click therefore skip
    // the time picker.
    this.dateListener.activity.timeLocked = true;
  }
}
