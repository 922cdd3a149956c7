// Stand-in for the obfuscated XMPP client's Message: type, to, from, body, packet id, extensions.
package b.b.a.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class f extends j {
    private static final AtomicInteger ids = new AtomicInteger();
    /**
     * Ids in this stub are "pk" plus a counter shared by the whole JVM (pk1, pk2, …), with no
     * random part, so each new JVM starts again at pk1.
     */
    private final String id = "pk" + ids.incrementAndGet();
    private final i type;
    private String to;
    private String from;
    private String body;
    private final List<c> extensions = new ArrayList<c>();

    public f(String to, i type) {
        this.to = to;
        this.type = type;
    }

    /** getType */
    public i a() {
        return type;
    }

    /** addExtension */
    public void a(c extension) {
        extensions.add(extension);
    }

    /** getBody */
    public String b() {
        return body;
    }

    /** setBody */
    public void c(String body) {
        this.body = body;
    }

    /** getExtension(element, namespace), null when absent. */
    public c c(String element, String namespace) {
        for (c e : extensions) {
            if (e.element.equals(element) && e.namespace.equals(namespace))
                return e;
        }
        return null;
    }

    /** getPacketID */
    public String f() {
        return id;
    }

    /** setTo */
    public void g(String to) {
        this.to = to;
    }

    /** setFrom */
    public void h(String from) {
        this.from = from;
    }

    /** getTo */
    public String h() {
        return to;
    }

    /** getFrom */
    public String i() {
        return from;
    }
}
