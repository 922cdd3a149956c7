/*
 * Connection callback that logs each event. On the closed-on-error callback it also logs out if
 * the daemon still reports a connection, then asks the ConnectionDaemon to reconnect
 * asynchronously.
 */
package me.pake.xmpp.dameon;

import android.util.Log;

public class ConnectionListener
  implements b.b.a.h
{
  private static final String TAG = LogTags.tagFor(ConnectionListener.class);
  private final ConnectionDaemon connection;

  public ConnectionListener(ConnectionDaemon connection)
  {
    this.connection = connection;
  }

  @Override
  public final void a()
  {
    Log.d(TAG, "connectionClosed()...");
  }

  @Override
  public final void b()
  {
    Log.d(TAG, "connectionClosedOnError()...");
    // Logout is tried only when the daemon still reports connected; reconnect is requested in
    // either case.
    if ((this.connection != null) && (this.connection.isConnected()))
      this.connection.logoutAsync();
    this.connection.reconnectAsync();
  }

  @Override
  public final void c()
  {
    Log.d(TAG, "reconnectionSuccessful()...");
  }
}
