package me.pake.ui;

import android.os.Handler;
import android.os.Message;

import util.XmppSettings;

/**
 * Background job for the welcome screen. It fetches settings, then keeps sending message 0 until
 * loading ends.
 */
final class WelcomeLoadTask
  implements Runnable
{
  private final Handler handler;
  final WelcomeActivity activity;

  WelcomeLoadTask(WelcomeActivity paramWelcomeActivity, Handler paramHandler)
  {
    this.activity = paramWelcomeActivity;
    this.handler = paramHandler;
  }

  @Override
  public final void run()
  {
    try
    {
      // If the fetch takes 500 ms, the thread sleeps another 1500 ms. A fetch of 2000 ms or more
      // adds no wait.
      long l1 = System.currentTimeMillis();
      XmppSettings.fetchInBackground();
      long l2 = System.currentTimeMillis();
      // keep the welcome screen up for at least two seconds
      if (l2 - l1 < 2000L)
        Thread.sleep(2000L - (l2 - l1));
    }
    catch (InterruptedException localInterruptedException)
    {
      localInterruptedException.printStackTrace();
    }
    Message localMessage1 = new Message();
    localMessage1.what = WelcomeActivity.MESSAGE_FINISH_LOADING;
    this.handler.sendMessage(localMessage1);
    // Polls every 200 ms. A new message is queued only when none is pending, so messages do not
    // pile up.
    while (WelcomeActivity.bIsLoading)
    {
      try
      {
        Thread.sleep(200L);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
      if (this.handler.hasMessages(WelcomeActivity.MESSAGE_FINISH_LOADING))
        continue;
      Message localMessage2 = new Message();
      localMessage2.what = WelcomeActivity.MESSAGE_FINISH_LOADING;
      this.handler.sendMessage(localMessage2);
    }
  }
}
