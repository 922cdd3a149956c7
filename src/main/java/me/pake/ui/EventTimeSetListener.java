/*
 * Applies a picked hour and minute to the Date held as the time view's tag, leaving the day as it
 * was, and redraws the view as year-month-day hours:minutes.
 */
package me.pake.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Date;

final class EventTimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  final EventCreateActivity activity;

  EventTimeSetListener(EventCreateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute)
  {
    Date date = (Date)this.activity.timeView.getTag();
    date.setHours(hourOfDay);
    date.setMinutes(minute);
    // Same format as EventDateSetListener, so both pickers leave the same kind of text; hour 14
    // and minute 5 show as 14:05.
    this.activity.timeView.setText(String.format("%d-%02d-%02d %02d:%02d", 1900 + date.getYear(), 1 + date.getMonth(),
        date.getDate(), date.getHours(), date.getMinutes()));
    this.activity.timeView.setTag(date);
  }
}
