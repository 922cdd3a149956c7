// Stand-in for the obfuscated XMPP client's PacketListener.
package b.b.a;

public interface l {
    void a(b.b.a.b.j packet);
}
