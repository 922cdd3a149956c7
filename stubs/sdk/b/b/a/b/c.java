// Stand-in for the obfuscated XMPP client's DefaultPacketExtension: an element/namespace pair with
// named string values.
package b.b.a.b;

import java.util.HashMap;
import java.util.Map;

public class c {
    final String element;
    final String namespace;
    private final Map<String, String> values = new HashMap<String, String>();

    public c(String element, String namespace) {
        this.element = element;
        this.namespace = namespace;
    }

    /** getValue(name), null when absent. */
    public String a(String name) {
        return values.get(name);
    }

    /** setValue(name, value). */
    public void a(String name, String value) {
        values.put(name, value);
    }
}
