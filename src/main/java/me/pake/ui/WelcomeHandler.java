/*
 * Handles loading-finished messages for WelcomeActivity on the handler's thread; any other message
 * code is ignored.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class WelcomeHandler extends Handler
{
  final WelcomeActivity activity;

  WelcomeHandler(WelcomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message message)
  {
    switch (message.what)
    {
    default:
      return;
    case WelcomeActivity.MESSAGE_FINISH_LOADING:
    }
    // A finish message that arrives while bIsLoading is still true does nothing; WelcomeLoadTask
    // keeps resending until the flag clears.
    if (!WelcomeActivity.bIsLoading)
    {
      this.activity.dismiss();
      return;
    }
  }
}
