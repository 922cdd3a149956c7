/*
 * For any broadcast it receives, logs the action. For a logged-in user it checks the XMPP daemon
 * and starts it through PakeApplication only when the daemon is not both connected and
 * authenticated.
 */
package me.pake.xmpp.dameon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import me.pake.PakeApplication;

public class UserPresentReceiver extends BroadcastReceiver
{
  private static final String TAG = LogTags.tagFor(UserPresentReceiver.class);

  @Override
  public void onReceive(Context context, Intent intent)
  {
    Log.d(TAG, "boot up start pake");
    String action = intent.getAction();
    Log.d(TAG, "action=" + action);
    if (PakeApplication.getAppConfig().isLoggedIn())
    {
      ConnectionDaemon daemon = PakeApplication.getXmppDaemon();
      // Either state missing starts the daemon; for example, connected but not authenticated still
      // triggers a start.
      if ((daemon.isConnected()) && (daemon.isAuthenticated()))
      {
        String str2 = TAG;
      }
      else
      {
        String str2 = TAG;
        // The return value is discarded.
        PakeApplication.getInstance();
        PakeApplication.startXmppDaemon();
      }
    }
    else
    {
      String str3 = TAG;
    }
  }
}
