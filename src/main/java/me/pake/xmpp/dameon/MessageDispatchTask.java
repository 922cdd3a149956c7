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
            final b.b.a.b.f message = (b.b.a.b.f)this.packet; System.err.println("DBG dispatch " + message.i() + " " + message.b());
            this.dispatcher.service.handleMessage(message);
        }
        catch (Throwable ex) { System.err.println("DBG fail " + ex);
            ex.printStackTrace();
        }
    }
}
