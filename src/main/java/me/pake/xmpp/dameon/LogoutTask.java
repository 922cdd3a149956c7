/*
 * Runnable that calls q() on the daemon; logoutAsync queues it on the shared executor.
 */
package me.pake.xmpp.dameon;

final class LogoutTask implements Runnable
{
    final ConnectionDaemon service;
    
    LogoutTask(final ConnectionDaemon service) {
        this.service = service;
    }
    
    @Override
    public final void run() {
        this.service.q();
    }
}
