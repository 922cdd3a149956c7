/*
 * On click, opens the position picker through PositionPickerActivity.show, passing the address
 * text currently typed in the form and the activity's mGeoPoint.
 */
package me.pake.ui;

import android.view.View;

final class EventPositionClickListener
  implements View.OnClickListener
{
  final EventCreateActivity activity;

  EventPositionClickListener(EventCreateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    PositionPickerActivity.show(this.activity, this.activity.addressInput.getEditableText().toString(), this.activity.mGeoPoint);
  }
}
