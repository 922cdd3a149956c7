/*
 * Runnable that runs setupConnection on the daemon; setupAsync queues it on the shared executor.
 */
package me.pake.xmpp.dameon;

final class SetupTask implements Runnable
{
    final ConnectionDaemon service;
    
    SetupTask(final ConnectionDaemon service) {
        this.service = service;
    }
    
    @Override
    public final void run() {
        this.service.setupConnection();
    }
}
