/*
 * Runs the daemon's setupConnection on whichever thread executes this task, keeping no state but
 * the daemon.
 */
package me.pake.xmpp.dameon;

final class ReconnectTask implements Runnable
{
    final ConnectionDaemon service;

    ReconnectTask(final ConnectionDaemon service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.setupConnection();
    }
}
