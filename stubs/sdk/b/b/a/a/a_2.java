// Stand-in for the obfuscated XMPP client's PacketFilter.
package b.b.a.a;

public interface a_2 {
    boolean a(b.b.a.b.j packet);
}
