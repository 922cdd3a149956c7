/*
 * Runnable that casts one packet to b.b.a.b.f and passes it to the daemon's handleMessage; any
 * Exception, a failed cast included, is caught and printed, so it does not escape run.
 */
package me.pake.xmpp.dameon;

final class MessageDispatchTask implements Runnable {

    private final b.b.a.b.j packet;

    final PacketDispatcher dispatcher;

    MessageDispatchTask(final PacketDispatcher dispatcher, final b.b.a.b.j packet) {
        this.dispatcher = dispatcher;
        this.packet = packet;
    }

    @Override
    public final void run() {
        try {
            final b.b.a.b.f message = (b.b.a.b.f)this.packet;
            this.dispatcher.service.handleMessage(message);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
