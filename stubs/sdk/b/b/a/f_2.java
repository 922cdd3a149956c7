// Stand-in for the obfuscated XMPP client's ConnectionConfiguration: the relay's host and port.
package b.b.a;

public class f_2 {
    final String host;
    final int port;

    public f_2(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
