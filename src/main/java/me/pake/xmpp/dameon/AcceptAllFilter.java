/*
 * Filter whose check returns true for every packet; ConnectionDaemon pairs it with its packet
 * listener.
 */
package me.pake.xmpp.dameon;

final class AcceptAllFilter implements b.b.a.a.a_2 {

    final ConnectionDaemon service;

    AcceptAllFilter(final ConnectionDaemon service) {
        this.service = service;
    }

    @Override
    public final boolean a(final b.b.a.b.j packet) {
        return true;
    }
}
