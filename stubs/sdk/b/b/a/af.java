// Stand-in for the obfuscated XMPP client's XMPPConnection: a small TCP client that speaks to the
// chat relay in stubs/server with one JSON object per line (UTF-8):
//   out: {"op":"login","user","password","resource"}, {"op":"message","type","to","from","body"}
//   in:  {"op":"login","ok"[,"error"]}, {"op":"message","type","from","to","body",
//         "ext":[{"element","namespace","values":{..}}]}
// Closing the socket is the logout.
package b.b.a;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import b.b.a.a.a_2;
import b.b.a.b.c;
import b.b.a.b.f;
import b.b.a.b.i;
import b.b.a.b.j;

/**
 * A real XMPP connection exchanges XML stanzas and authenticates with SASL; this stub logs in with
 * one JSON request and waits at most 10 s for the answer.
 */
public class af {
    /** Debug flag; set by the app, read by nobody. */
    protected boolean a;
    private final f_2 config;
    private final Map<l, a_2> packetListeners = new LinkedHashMap<l, a_2>();
    /**
     * In this stub, packets that arrive while no packet listener is registered are queued here and
     * passed to the next listener added, whereas a real connection does not replay them.
     */
    private final List<f> held = new ArrayList<f>();
    private final List<h> connectionListeners = new CopyOnWriteArrayList<h>();
    private Socket socket;
    private Writer out;
    private volatile boolean connected;
    private volatile boolean authenticated;
    private JSONObject loginAnswer;

    public af(f_2 config) {
        this.config = config;
    }

    /** connect: opens the socket and starts the reader thread. */
    public void A() throws IOException {
        if (connected)
            return;
        Socket s = new Socket();
        s.connect(new InetSocketAddress(config.host, config.port), 10000);
        synchronized (this) {
            socket = s;
            out = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
            connected = true;
            authenticated = false;
        }
        Thread reader = new Thread(new Reader(s), "xmpp-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** isConnected */
    public boolean n() {
        return connected;
    }

    /** isAuthenticated */
    public boolean w() {
        return authenticated;
    }

    public boolean isConnected() {
        return n();
    }

    public boolean isAuthenticated() {
        return w();
    }

    /** login: blocks for the relay's answer and throws when it refuses. */
    public void a(String user, String password, String resource) throws IOException {
        synchronized (this) {
            loginAnswer = null;
            write(line("op", "login", "user", user, "password", password, "resource", resource));
            long end = System.currentTimeMillis() + 10000;
            try {
                while (loginAnswer == null && connected && System.currentTimeMillis() < end)
                    wait(Math.max(1, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            if (loginAnswer == null)
                throw new IOException("no login answer");
            if (!loginAnswer.optBoolean("ok"))
                throw new IOException(loginAnswer.optString("error", "login refused"));
            authenticated = true;
        }
    }

    /** Removes every packet listener and returns them. */
    public List<l> u() {
        synchronized (packetListeners) {
            List<l> removed = new ArrayList<l>(packetListeners.keySet());
            packetListeners.clear();
            return removed;
        }
    }

    /** addPacketListener; packets held while there was none are handed over now. */
    public void a(l listener, a_2 filter) {
        synchronized (packetListeners) {
            packetListeners.put(listener, filter);
            List<f> pending = new ArrayList<f>(held);
            held.clear();
            for (f packet : pending)
                dispatch(packet);
        }
    }

    /** addConnectionListener, once per listener. */
    public void a(h listener) {
        if (!connectionListeners.contains(listener))
            connectionListeners.add(listener);
    }

    /** sendPacket */
    public void a(j packet) throws IOException {
        f m = (f) packet;
        synchronized (this) {
            // Only type, to, from and body are written; this stub drops the packet id and every
            // extension, which a real connection would serialize with the message.
            write(line("op", "message", "type", m.a().name(), "to", m.h(), "from", m.i(), "body", m.b()));
        }
    }

    /** disconnect: closes the socket; the reader then reports connectionClosed. */
    public void q() {
        Socket s;
        synchronized (this) {
            s = socket;
            socket = null;
            out = null;
            connected = false;
            authenticated = false;
            notifyAll();
        }
        close(s);
    }

    private static String line(String... pairs) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int k = 0; k < pairs.length; k += 2)
            map.put(pairs[k], pairs[k + 1]);
        return new JSONObject(map).toString();
    }

    private void write(String text) throws IOException {
        if (out == null)
            throw new IOException("not connected");
        out.write(text);
        out.write('\n');
        out.flush();
    }

    private static void close(Socket s) {
        try {
            if (s != null)
                s.close();
        } catch (IOException ignored) {
        }
    }

    private void dispatch(f packet) {
        synchronized (packetListeners) {
            if (packetListeners.isEmpty()) {
                held.add(packet);
                return;
            }
            for (Map.Entry<l, a_2> e : new ArrayList<Map.Entry<l, a_2>>(packetListeners.entrySet())) {
                if (e.getValue() == null || e.getValue().a(packet))
                    e.getKey().a(packet);
            }
        }
    }

    private void received(String text) throws Exception {
        JSONObject o = new JSONObject(text);
        if ("login".equals(o.optString("op"))) {
            synchronized (this) {
                loginAnswer = o;
                notifyAll();
            }
            return;
        }
        f m = new f(o.optString("to"), i.valueOf(o.optString("type")));
        m.h(o.optString("from"));
        m.c(o.optString("body"));
        JSONArray ext = o.optJSONArray("ext");
        for (int k = 0; ext != null && k < ext.length(); k++) {
            JSONObject e = ext.getJSONObject(k);
            c extension = new c(e.optString("element"), e.optString("namespace"));
            JSONObject values = e.optJSONObject("values");
            for (Iterator<String> names = values != null ? values.keys() : null; names != null && names.hasNext();) {
                String name = names.next();
                extension.a(name, values.optString(name));
            }
            m.a(extension);
        }
        dispatch(m);
    }

    /** Reads lines until the socket closes; an end not asked for by q() is reported as an error. */
    private final class Reader implements Runnable {
        private final Socket s;

        Reader(Socket s) {
            this.s = s;
        }

        @Override
        public void run() {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                for (String text; (text = in.readLine()) != null;) {
                    try {
                        received(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ignored) {
            }
            boolean lost;
            synchronized (af.this) {
                lost = socket == s;
                if (lost) {
                    socket = null;
                    out = null;
                    connected = false;
                    authenticated = false;
                    af.this.notifyAll();
                }
            }
            close(s);
            // This stub never reconnects, so c() is never called; a socket end not asked for
            // through q() calls only b().
            for (h listener : connectionListeners) {
                if (lost)
                    listener.b();
                else
                    listener.a();
            }
        }
    }
}
