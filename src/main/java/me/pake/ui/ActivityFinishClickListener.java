/*
 * Click handler that closes the given UserThirdPartActivity by calling its finish method whenever
 * the attached view is tapped.
 */
package me.pake.ui;

import android.view.View;

final class ActivityFinishClickListener
  implements View.OnClickListener
{
  final UserThirdPartActivity activity;

  ActivityFinishClickListener(UserThirdPartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    activity.finish();
  }
}
