/*
 * Opens a date picker seeded from the Date stored as the time view's tag, after clearing
 * timeLocked so that the chosen date can lead on to a time picker.
 */
package me.pake.ui;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Date;

final class EventDatePickClickListener
  implements View.OnClickListener
{
  final EventCreateActivity activity;

  EventDatePickClickListener(EventCreateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Date date = (Date)this.activity.timeView.getTag();
    this.activity.timeLocked = false;
    // Date.getYear counts years from 1900 while the dialog expects a full year, so 1900 is added;
    // months are zero-based on both sides.
    new DatePickerDialog(this.activity, new EventDateSetListener(this), 1900 + date.getYear(), date.getMonth(), date.getDate()).show();
  }
}
