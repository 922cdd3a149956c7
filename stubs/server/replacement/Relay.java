/*
 * Replacement (own code) for the app's XMPP chat server, speaking the line-per-JSON wire format of
 * the b.b.a.* client stand-in (stubs/sdk): login, chat to a user, groupchat to the members of an
 * event in the HTTP replacement's state except the sender, each stamped with the ("pake","server")
 * extension type 1; messages for users not connected are queued and delivered at their next login
 * as one type-2 bundle per message type.
 */
package replacement;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Relay implements Runnable {
	final ServerSocket server;
	final Api api;
	final Map<String, Conn> online = new HashMap<>();
	/** "type:user" -> the messages queued for a user not connected: {from, to, time, content} */
	final Map<String, JSONArray> queued = new HashMap<>();

	Relay(ServerSocket server, Api api) {
		this.server = server;
		this.api = api;
	}

	@Override
	public void run() {
		while (true) {
			try {
				Thread t = new Thread(new Conn(server.accept()), "relay-conn");
				t.setDaemon(true);
				t.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	synchronized void deliver(String uid, String type, String from, String fromJid, String to, String body) throws Exception {
		long time = System.currentTimeMillis();
		Conn c = online.get(uid);
		if (c != null)
			c.send(new JSONObject().put("op", "message").put("type", type).put("from", fromJid).put("to", to).put("body", body)
					.put("ext", ext(new JSONObject().put("type", "1").put("time", "" + time))));
		else
			queued.computeIfAbsent(type + ":" + uid, k -> new JSONArray())
					.put(new JSONObject().put("from", from).put("to", to).put("time", time).put("content", body));
	}

	synchronized void login(String uid, Conn c) throws Exception {
		online.put(uid, c);
		c.send(new JSONObject().put("op", "login").put("ok", true));
		for (String type : new String[] { "chat", "groupchat" }) {
			JSONArray arr = queued.remove(type + ":" + uid);
			if (arr != null)
				c.send(new JSONObject().put("op", "message").put("type", type).put("from", "server").put("to", uid).put("body", "")
						.put("ext", ext(new JSONObject().put("type", "2").put("sum", "" + arr.length()).put("messages", arr.toString()))));
		}
	}

	private static JSONArray ext(JSONObject values) throws Exception {
		return new JSONArray().put(new JSONObject().put("element", "pake").put("namespace", "server").put("values", values));
	}

	final class Conn implements Runnable {
		final Socket socket;
		String user, jid;

		Conn(Socket socket) {
			this.socket = socket;
		}

		synchronized void send(JSONObject json) {
			try {
				OutputStream out = socket.getOutputStream();
				out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void run() {
			try (Socket s = socket) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				for (String line; (line = in.readLine()) != null;) {
					JSONObject m = new JSONObject(line);
					if (m.optString("op").equals("login")) {
						if (m.optString("user").isEmpty()) {
							send(new JSONObject().put("op", "login").put("ok", false).put("error", "empty user"));
						} else {
							user = m.getString("user");
							jid = user + "@127.0.0.1/" + m.optString("resource", "Smack");
							login(user, this);
						}
					} else if (m.optString("op").equals("message") && user != null) {
						String to = m.optString("to"), type = m.optString("type"), body = m.optString("body");
						if (type.equals("groupchat")) {
							for (String uid : api.members(to))
								if (!uid.equals(user))
									deliver(uid, type, user, jid, to, body);
						} else {
							api.contact(user, to);
							deliver(to, "chat", user, jid, to, body);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				synchronized (Relay.this) {
					online.remove(user, this);
				}
			}
		}
	}
}
