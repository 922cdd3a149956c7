package me.pake.xmpp.dameon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Random;

import me.pake.R;
import me.pake.event.Message2;
import me.pake.ui.ShakeActivity;
import me.pake.ui.WelcomeActivity;

/**
 * Shows an incoming message as a toast and as a status-bar notification that opens the shake
 * screen.
 */
public class NotificationHelper
{
  private static final String TAG = LogTags.tagFor(NotificationHelper.class);
  private static final Random RANDOM = new Random(System.currentTimeMillis());
  private Context context;
  private NotificationManager notificationManager;

  public NotificationHelper(Context paramContext)
  {
    this.context = paramContext;
    this.notificationManager = ((NotificationManager)paramContext.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  public final void showNotification(Message2 paramMessage2)
  {
    String str1 = paramMessage2.getDisplayName();
    String str2 = paramMessage2.content;
    String str3 = paramMessage2.content;
    Log.d(TAG, "notify()...");
    Log.d(TAG, "notificationTitle=" + str1);
    Log.d(TAG, "notificationMessage=" + str2);
    Log.d(TAG, "notificationUri=" + str3);
    try
    {
      // The toast is best-effort, for example on a thread without a looper. Failures are ignored
      // so the notification is still posted.
      Toast.makeText(this.context.getApplicationContext(), str2, Toast.LENGTH_LONG).show();
    }
    catch (Exception localException)
    {
    }
    Notification localNotification = new Notification();
    localNotification.icon = R.drawable.notification;
    // FLAG_AUTO_CANCEL removes the notification
    // when tapped.
    localNotification.defaults = Notification.DEFAULT_LIGHTS;
    localNotification.flags = (Notification.FLAG_AUTO_CANCEL | localNotification.flags);
    localNotification.when = System.currentTimeMillis();
    localNotification.tickerText = str2;
    Intent localIntent = new Intent(this.context, ShakeActivity.class);
    // Clearing this static flag ends the welcome loading loop and lets its handler dismiss the
    // welcome screen.
    WelcomeActivity.bIsLoading = false;
    localIntent.putExtra("NOTIFICATION_TITLE", str1);
    localIntent.putExtra("NOTIFICATION_MESSAGE", str2);
    localIntent.putExtra("NOTIFICATION_URI", str3);
    localIntent.putExtra("class", 2);
    // These are CLEAR_TOP and SINGLE_TOP, so an existing shake screen is reused instead of
    // stacking a new one.
    localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // With FLAG_UPDATE_CURRENT, a pending intent that already exists gets this
    // message's extras.
    PendingIntent localPendingIntent = PendingIntent.getActivity(this.context, 0, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    localNotification.setLatestEventInfo(this.context, str1, str2, localPendingIntent);
    // Cancelling everything and reusing id 0 keeps at most one of this app's notifications
    // visible.
    this.notificationManager.cancelAll();
    this.notificationManager.notify(0, localNotification);
  }
}
