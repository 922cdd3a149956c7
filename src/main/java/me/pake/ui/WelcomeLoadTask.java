/*
 * Runs the background work behind the welcome screen. It fetches XMPP settings, pads the run out
 * to two seconds, then sends a finish message to the handler. While WelcomeActivity.bIsLoading
 * stays true it polls every 200 ms and resends the message whenever none is queued, so
 * WelcomeHandler keeps checking until the flag is cleared elsewhere.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

import util.XmppSettings;

final class WelcomeLoadTask
  implements Runnable
{
  private final Handler handler;
  final WelcomeActivity activity;

  WelcomeLoadTask(WelcomeActivity activity, Handler handler)
  {
    this.activity = activity;
    this.handler = handler;
  }

  @Override
  public final void run()
  {
    try
    {
      long start = System.currentTimeMillis();
      XmppSettings.fetchInBackground();
      // A fetch that takes 500 ms sleeps 1500 ms more; one that takes over 2000 ms skips the
      // sleep.
      long end = System.currentTimeMillis();
      // keep the welcome screen up for at least two seconds
      if (end - start < 2000L)
        Thread.sleep(2000L - (end - start));
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
    Message firstMessage = new Message();
    firstMessage.what = WelcomeActivity.MESSAGE_FINISH_LOADING;
    this.handler.sendMessage(firstMessage);
    while (WelcomeActivity.bIsLoading)
    {
      try
      {
        Thread.sleep(200L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      // Skipping while a message is still pending keeps this loop from filling the queue with
      // duplicates.
      if (this.handler.hasMessages(WelcomeActivity.MESSAGE_FINISH_LOADING))
        continue;
      Message message = new Message();
      message.what = WelcomeActivity.MESSAGE_FINISH_LOADING;
      this.handler.sendMessage(message);
    }
  }
}
