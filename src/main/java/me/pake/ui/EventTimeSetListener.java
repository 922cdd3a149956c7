package me.pake.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Date;

/**
 * Writes the picked hour and minute into the Date held in the date-time view's tag, then refreshes
 * its label.
 */
final class EventTimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  final EventCreateActivity activity;

  EventTimeSetListener(EventCreateActivity paramEventCreateActivity)
  {
    this.activity = paramEventCreateActivity;
  }

  @Override
  public final void onTimeSet(TimePicker paramTimePicker, int paramInt1, int paramInt2)
  {
    Date localDate = (Date)this.activity.timeView.getTag();
    // Hours arrive in 24-hour form, 0 to 23. The date part is left unchanged.
    localDate.setHours(paramInt1);
    localDate.setMinutes(paramInt2);
    Object[] arrayOfObject = new Object[5];
    int i = localDate.getYear();
    arrayOfObject[0] = Integer.valueOf(1900 + i);
    int j = 1 + localDate.getMonth();
    arrayOfObject[1] = Integer.valueOf(j);
    int k = localDate.getDate();
    arrayOfObject[2] = Integer.valueOf(k);
    arrayOfObject[3] = Integer.valueOf(localDate.getHours());
    arrayOfObject[4] = Integer.valueOf(localDate.getMinutes());
    // The format matches the date listener. %02d pads the month, day, hour and minute, so 9 shows
    // as 09.
    this.activity.timeView.setText(String.format("%d-%02d-%02d %02d:%02d", arrayOfObject));
    this.activity.timeView.setTag(localDate);
  }
}
