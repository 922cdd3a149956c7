/*
 * Broadcast receiver with the same body as BootUpReceiver, including its log text and toast: it
 * logs the action, shows a toast and starts the XMPP daemon when the stored config says the user
 * is logged in.
 */
package me.pake.xmpp.dameon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import me.pake.PakeApplication;

public class MediaMountedReceiver extends BroadcastReceiver
{
  private static final String TAG = LogTags.tagFor(MediaMountedReceiver.class);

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
