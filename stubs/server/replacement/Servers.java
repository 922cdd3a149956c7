/*
 * Replacement (own code) for the app's backend, started in the test JVM: the HTTP API (Api) on
 * 127.0.0.1:80 and, for the API calls (https), 127.0.0.1:443 with the key store the build makes
 * (the one the JVM trusts through -Djavax.net.ssl.trustStore), and the chat relay (Relay) on
 * 127.0.0.1:5222. The host names reach it through stubs/hosts (-Djdk.net.hosts.file). The other
 * static methods let a test build state directly instead of through the app.
 */
package replacement;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Servers {
	static Api api;
	static Relay relay;

	/** Starts the three listeners, once per JVM. */
	public static synchronized void start() {
		if (api != null)
			return;
		try {
			Api a = new Api();
			InetAddress local = InetAddress.getByName("127.0.0.1");
			HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 50);
			String store = System.getProperty("javax.net.ssl.trustStore");
			if (store != null) {
				char[] pw = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
				KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				kmf.init(KeyStore.getInstance(new File(store), pw), pw);
				SSLContext ssl = SSLContext.getInstance("TLS");
				ssl.init(kmf.getKeyManagers(), null, null);
				HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 50);
				https.setHttpsConfigurator(new HttpsConfigurator(ssl));
				serve(https, a);
			}
			serve(http, a);
			relay = new Relay(new ServerSocket(5222, 50, local), a);
			Thread t = new Thread(relay, "relay");
			t.setDaemon(true);
			t.start();
			api = a;
		} catch (Exception e) {
			throw new IllegalStateException("replacement servers did not start", e);
		}
	}

	/** Forgets all users, events and queued chat messages (ids are not reused). */
	public static void reset() {
		synchronized (api) {
			api.users.clear();
			api.pending.clear();
			api.codes.clear();
			api.types.clear();
			api.events.clear();
		}
		synchronized (relay) {
			relay.queued.clear();
		}
	}

	private static void serve(HttpServer server, Api a) {
		server.createContext("/", a);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "api");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	/** A registered user logging in with a phone number (or an e-mail address) and password; returns the uid. */
	public static String user(String login, String password, String name) {
		synchronized (api) {
			Api.U u = api.newUser();
			u.registered = true;
			u.token = u.pending;
			u.pending = null;
			if (login.contains("@"))
				u.email = login;
			else
				u.phone = login;
			u.pw = util.Http.sha1(password);
			u.name = name;
			return u.uid;
		}
	}

	/** The session token of a user. */
	public static String token(String uid) {
		synchronized (api) {
			return api.users.get(uid).token;
		}
	}

	/** The last SMS code sent to a phone number. */
	public static String smsCode(String phone) {
		synchronized (api) {
			return api.codes.get(phone);
		}
	}

	/** Puts a user at a position (as the app's location-carrying calls do). */
	public static void locate(String uid, double lat, double lon) {
		synchronized (api) {
			api.users.get(uid).lat = lat;
			api.users.get(uid).lon = lon;
		}
	}

	/** Adds tags to a user. */
	public static void tag(String uid, String... tags) {
		synchronized (api) {
			for (String t : tags)
				api.users.get(uid).tags.add(t);
		}
	}

	/** An event created by a user (its creator, user type 1) of a type named {@code type}; returns the eid. */
	public static String event(String creator, String type, String title, String descrip, String location,
			double lat, double lon, long startTime) {
		synchronized (api) {
			return api.createEvent(creator, api.type(null, type, descrip), title, descrip, location, lat, lon, startTime).eid;
		}
	}

	/** Sets a user's type in an event (2 said hi, 3 invited, 4 applied, 7 checked in, 8 creator checked in). */
	public static void join(String eid, String uid, int utype) {
		synchronized (api) {
			api.events.get(eid).members.put(uid, utype);
		}
	}

	/** A user as the API sends it (JSON text), to check what the app stored. */
	public static String userInfo(String uid) throws Exception {
		synchronized (api) {
			return api.json(api.users.get(uid), null).toString();
		}
	}

	/** An event as the API sends it (JSON text: members with utype in eus, repic, renum, etypeid ...). */
	public static String eventInfo(String eid) throws Exception {
		synchronized (api) {
			return api.json(api.events.get(eid), Double.NaN, 0).toString();
		}
	}
}
