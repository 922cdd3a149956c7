/*
 * Click handler that closes the owning EventCreateActivity by calling finish when the attached
 * view is tapped.
 */
package me.pake.ui;

import android.view.View;

final class EventFinishClickListener
  implements View.OnClickListener
{
  final EventCreateActivity activity;

  EventFinishClickListener(EventCreateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
