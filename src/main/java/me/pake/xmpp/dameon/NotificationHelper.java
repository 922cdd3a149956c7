/*
 * Turns an incoming Message2 into feedback for the user: a long toast plus a single status-bar
 * notification that opens ShakeActivity. The sender's display name becomes the title, and the
 * message content is used both as the text and as the uri extra. Before posting, it clears every
 * notification this app has shown, so only the latest message remains, and it sets
 * WelcomeActivity.bIsLoading to false.
 */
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

public class NotificationHelper
{
  private static final String TAG = LogTags.tagFor(NotificationHelper.class);
  private static final Random RANDOM = new Random(System.currentTimeMillis());
  private Context context;
  private NotificationManager notificationManager;

  public NotificationHelper(Context context)
  {
    this.context = context;
    this.notificationManager = ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  public final void showNotification(Message2 message)
  {
    String title = message.getDisplayName();
    String text = message.content;
    String uri = message.content;
    Log.d(TAG, "notify()...");
    Log.d(TAG, "notificationTitle=" + title);
    Log.d(TAG, "notificationMessage=" + text);
    Log.d(TAG, "notificationUri=" + uri);
    try
    {
      // Toast failures are swallowed so that the notification is still posted.
      Toast.makeText(this.context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }
    catch (Exception e)
    {
    }
    Notification notification = new Notification();
    notification.icon = R.drawable.notification;
    // FLAG_AUTO_CANCEL removes the notification
    // when tapped.
    notification.defaults = Notification.DEFAULT_LIGHTS;
    notification.flags = (Notification.FLAG_AUTO_CANCEL | notification.flags);
    notification.when = System.currentTimeMillis();
    notification.tickerText = text;
    Intent intent = new Intent(this.context, ShakeActivity.class);
    // Clearing this static flag makes WelcomeHandler dismiss the welcome screen on its next finish
    // message and ends the polling loop in WelcomeLoadTask.
    WelcomeActivity.bIsLoading = false;
    intent.putExtra("NOTIFICATION_TITLE", title);
    intent.putExtra("NOTIFICATION_MESSAGE", text);
    intent.putExtra("NOTIFICATION_URI", uri);
    intent.putExtra("class", 2);
    // CLEAR_TOP together with SINGLE_TOP reuses a ShakeActivity already at the top of its task and
    // delivers the intent to it, instead of stacking a new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // With FLAG_UPDATE_CURRENT, a pending intent that already exists gets this
    // message's extras.
    PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    notification.setLatestEventInfo(this.context, title, text, pendingIntent);
    // Request code 0 and notification id 0 are fixed, so each message replaces the last: cancelAll
    // clears all of this app's notifications, then id 0 is posted again.
    this.notificationManager.cancelAll();
    this.notificationManager.notify(0, notification);
  }
}
