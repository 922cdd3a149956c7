/*
 * Packet listener that wraps each packet in a MessageDispatchTask and hands it to the
 * application's runAsync rather than handling it inline.
 */
package me.pake.xmpp.dameon;

import me.pake.PakeApplication;

final class PacketDispatcher implements b.b.a.l {

    final ConnectionDaemon service;

    PacketDispatcher(final ConnectionDaemon service) {
        this.service = service;
    }

    @Override
    public final void a(final b.b.a.b.j packet) {
        final MessageDispatchTask task = new MessageDispatchTask(this, packet);
        PakeApplication.getAppData().runAsync(task);
    }
}
