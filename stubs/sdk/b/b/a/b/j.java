// Stand-in for the obfuscated XMPP client's Packet, the supertype of the message b.b.a.b.f.
package b.b.a.b;

public abstract class j {
}
