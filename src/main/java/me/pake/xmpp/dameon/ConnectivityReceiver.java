/*
 * onReceive asks ConnectivityManager for the current active network instead of reading the
 * broadcast's extras, and only a connected network triggers the daemon's reconnectAsync.
 */
package me.pake.xmpp.dameon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered by the daemon for CONNECTIVITY_CHANGE: when a network is up again, it reconnects.
 */
final class ConnectivityReceiver extends BroadcastReceiver
{
  final ConnectionDaemon service;

  ConnectivityReceiver(ConnectionDaemon service)
  {
    this.service = service;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // With no active network this is null, so the check short-circuits; a lost connection does
    // nothing.
    NetworkInfo info = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if ((info != null) && (info.isConnected()))
      this.service.reconnectAsync();
  }
}
