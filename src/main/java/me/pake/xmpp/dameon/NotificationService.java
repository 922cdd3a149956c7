package me.pake.xmpp.dameon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import me.pake.PakeApplication;

/**
 * Service that holds the application's XMPP daemon while it runs. Binding is not supported.
 */
public class NotificationService extends Service
{
  private static final String TAG = LogTags.tagFor(NotificationService.class);
  private ConnectionDaemon connection;

  public static void start()
  {
    // The service is started by an action string, so the manifest must declare a matching intent
    // filter; the package makes the intent explicit, which newer Android versions require.
    Intent intent = new Intent("me.pake.xmpp.dameon.NotificationService");
    intent.setPackage(PakeApplication.getInstance().getPackageName());
    PakeApplication.getInstance().startService(intent);
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    Log.d(TAG, "onBind()...");
    // Returning null means no client can bind.
    return null;
  }

  @Override
  public void onCreate()
  {
    Log.d(TAG, "onCreate()...");
  }

  @Override
  public void onDestroy()
  {
    Log.d(TAG, "onDestroy()...");
  }

  @Override
  public void onRebind(Intent intent)
  {
    Log.d(TAG, "onRebind()...");
  }

  @Override
  public void onStart(Intent intent, int startId)
  {
    Log.d(TAG, "onStart()...");
    // This runs on every start request and only fetches the daemon. It does not connect.
    this.connection = PakeApplication.getXmppDaemon();
  }

  @Override
  public boolean onUnbind(Intent intent)
  {
    Log.d(TAG, "onUnbind()...");
    // Returning true asks for onRebind when clients bind again.
    return true;
  }
}
