package me.pake.xmpp.dameon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import me.pake.PakeApplication;

/**
 * Restarts the XMPP daemon for a logged-in user unless it is both connected and authenticated.
 */
public class UserPresentReceiver extends BroadcastReceiver
{
  private static final String TAG = LogTags.tagFor(UserPresentReceiver.class);

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    Log.d(TAG, "boot up start pake");
    String str1 = paramIntent.getAction();
    Log.d(TAG, "action=" + str1);
    if (PakeApplication.getAppConfig().isLoggedIn())
    {
      ConnectionDaemon localConnectionDaemon = PakeApplication.getXmppDaemon();
      // A connected but unauthenticated daemon also counts as down and triggers a restart.
      if ((localConnectionDaemon.isConnected()) && (localConnectionDaemon.isAuthenticated()))
      {
        String str2 = TAG;
      }
      else
      {
        String str2 = TAG;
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
