// Stand-in for the obfuscated XMPP client's ConnectionListener: a() closed, b() closed on error,
// c() reconnected.
package b.b.a;

public interface h {
    void a();

    void b();

    void c();
}
