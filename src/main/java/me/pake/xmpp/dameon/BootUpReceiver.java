/*
 * Broadcast receiver that, for any action it gets, logs the action and shows a toast; when the
 * stored config reports a logged-in user, it also starts the XMPP daemon through PakeApplication.
 */
package me.pake.xmpp.dameon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import me.pake.PakeApplication;

public class BootUpReceiver extends BroadcastReceiver
{
  private static final String TAG = LogTags.tagFor(BootUpReceiver.class);

  @Override
  public void onReceive(Context context, Intent intent)
  {
    Log.d(TAG, "boot up start pake");
    Toast.makeText(context, "auto boot pake", Toast.LENGTH_LONG).show();
    String action = intent.getAction();
    Log.d(TAG, "action=" + action);
    if (PakeApplication.getAppConfig().isLoggedIn())
    {
      // The return value is discarded.
      PakeApplication.getInstance();
      PakeApplication.startXmppDaemon();
    }
  }
}
