package me.pake.xmpp.dameon;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import me.pake.PakeApplication;

/**
 * Phone-state listener of the daemon (DATA_CONNECTION_STATE): when mobile data connects, it
 * reconnects.
 */
final class DataConnectionListener extends PhoneStateListener
{
  final ConnectionDaemon service;

  DataConnectionListener(ConnectionDaemon service)
  {
    // The executor form needs no looper on the thread that builds the daemon.
    super(PakeApplication.getInstance().getMainExecutor());
    this.service = service;
  }

  @Override
  public final void onDataConnectionStateChanged(int state)
  {
    if (state == TelephonyManager.DATA_CONNECTED)
      this.service.reconnectAsync();
  }
}
