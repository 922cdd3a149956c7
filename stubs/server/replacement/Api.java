/*
 * Replacement (own code) for the app's HTTP API at api.service.example, api.eventapp.example and
 * api.eventshare.example: every call the app makes, answered {"code","message","data"} from the
 * in-memory state below (users, tokens, SMS codes, event types, events and their members, album
 * posts and replies). Codes the app reads: 0 ok, 1 phone already registered, 3000 no event found.
 * A token or password sent over plain http is refused (401), as a server that takes them only over https.
 */
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles each request while holding this object's lock by calling route. Route builds a call name
 * from the path's third and fourth segments, authenticates the caller from the uid and token
 * headers, and answers from the user, type and event maps held here. Route returns either a JSON
 * reply or raw image bytes, and handle chooses the content type from which one it got. The
 * package-level methods below route read or change the same state from outside; members and
 * contact are synchronized on this object, the same lock handle holds while routing.
 */
final class Api implements HttpHandler {

	/**
	 * One account. pending holds a fresh secret until sign-up or a password reset moves it into
	 * token or clears it. registered separates finished accounts from those an SMS request
	 * created. lat and lon stay NaN until the user sends a position, and json and registeredBy
	 * treat NaN as an unknown position.
	 */
	static final class U {
		String uid, token, pending, phone, email, pw, name = "", descrip = "", school = "", occupation = "";
		String province = "北京", city = "北京", area = "海淀区";
		int sex, credit;
		long birthday = 631152000000L, lutime = System.currentTimeMillis();
		double lat = Double.NaN, lon = Double.NaN;
		boolean registered;
		final Set<String> tags = new LinkedHashSet<>(), contacts = new LinkedHashSet<>();
		/**
		 * Keyed by third-party account type, so binding a second account of the same type replaces
		 * the first.
		 */
		final Map<Integer, JSONObject> binds = new LinkedHashMap<>();
		byte[] avatar;
	}

	static final class Type {
		long id;
		String name, descrip;
	}

	static final class Ev {
		long id, stime, ctime;
		String eid, title, descrip, location, creator;
		Type type;
		double lat, lon, clat, clon;
		/**
		 * uid to role number: the creator gets 1 and users added by event/call get 3, while roles
		 * 5 and 6 are visitors that participant leaves out.
		 */
		final Map<String, Integer> members = new LinkedHashMap<>();
		/**
		 * Newest first, because event/comment inserts at index 0.
		 */
		final List<Post> posts = new ArrayList<>();
	}

	static final class Post {
		int pid;
		long ptime;
		String eid, poster, content, pic;
		byte[] img;
		/**
		 * Newest first, because event/reply inserts at index 0.
		 */
		final List<Post> replies = new ArrayList<>();
	}

	final Map<String, U> users = new LinkedHashMap<>();
	/**
	 * Phone number to the account created by the latest SMS request for that phone.
	 */
	final Map<String, U> pending = new HashMap<>();
	/**
	 * Phone number to the last four-digit code smsReply issued.
	 */
	final Map<String, String> codes = new HashMap<>();
	final Map<Long, Type> types = new LinkedHashMap<>();
	final Map<String, Ev> events = new LinkedHashMap<>();
	final Random random = new Random();
	/** numbers for ids, never reused (Servers.reset() clears the state, and apps of earlier tests may still hold ids) */
	int nextPost = 1, nextUser = 10001, nextType = 1, nextEvent = 1;

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Object out;
		try {
			synchronized (this) {
				out = route(ex);
			}
		} catch (Exception e) {
			e.printStackTrace();
			out = reply(500, "服务器错误", null);
		}
		byte[] bytes = out instanceof byte[] ? (byte[]) out : out.toString().getBytes(StandardCharsets.UTF_8);
		// Bytes starting with FF D8, the JPEG start marker, are labelled image/jpeg; all other
		// bytes, including the squares from png, are labelled image/png.
		boolean jpeg = bytes.length > 1 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
		ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? (jpeg ? "image/jpeg" : "image/png")
				: "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	private Object route(HttpExchange ex) throws Exception {
		// The leading slash gives an empty first segment, so for /rest/user/login path[2] and
		// path[3] are user and login; trailing slashes are dropped first.
		String[] path = ex.getRequestURI().getPath().replaceAll("/+$", "").split("/");
		Map<String, String> params = query(ex.getRequestURI().getRawQuery());
		// Checked before any call is matched, so even user/login with a pw header is refused over
		// plain http.
		if (!(ex instanceof HttpsExchange) && (header(ex, "token") != null || header(ex, "pw") != null || params.containsKey("token")))
			return reply(401, "请使用https", null);
		// Paths with fewer than four segments get an empty call name and end in the user lookup
		// below, which answers code 2.
		String call = path.length > 3 ? path[2] + "/" + path[3] : "";
		U me = auth(ex);
		// Any authenticated request carrying lat updates the caller's stored position and lutime
		// before the call runs; a missing lon parses as 0 through num.
		if (me != null && params.containsKey("lat")) {
			me.lat = num(params.get("lat"));
			me.lon = num(params.get("lon"));
			me.lutime = System.currentTimeMillis();
		}
		switch (call) {
		case "pksys/xmppinfo":
			return reply(0, null, new JSONObject().put("xmpp_ip", "127.0.0.1").put("xmpp_port", 5222));
		case "pksys/recomtags":
			return reply(0, null, new JSONArray(recommendedTags(me)));
		case "user/phonesms": {
			U u = pending.get(params.get("phoneno"));
			// Reuses the pending account for this phone unless it has since registered, in which
			// case a new uid is made; every request issues a new code and pending token through
			// smsReply.
			if (u == null || u.registered) {
				u = newUser();
				u.phone = params.get("phoneno");
				pending.put(u.phone, u);
			}
			return smsReply(u);
		}
		case "user/retrieveauthcode": {
			// Only registered accounts are found, by phone or email.
			U u = byLogin(params.get("phoneno"));
			return u == null ? reply(2, "该手机号未注册", null) : smsReply(u);
		}
		case "user/register": {
			U u = users.get(header(ex, "uid"));
			// The app proves it received the SMS by sending that reply's pending token in the
			// token header, together with its uid.
			if (u == null || u.pending == null || !u.pending.equals(header(ex, "token")))
				return reply(2, "验证码已失效", null);
			// byLogin only looks at registered accounts, so it never matches u itself, only
			// another account already signed up with this phone.
			if (u.registered || byLogin(u.phone) != null)
				return reply(1, "该手机已被注册", null);
			u.registered = true;
			u.name = decode(header(ex, "uname"));
			u.pw = header(ex, "pw");
			// The pending secret becomes the permanent token, so the token the app got with the
			// SMS stays valid after sign-up.
			u.token = u.pending;
			u.pending = null;
			return reply(0, null, json(u, null).put("token", u.token));
		}
		case "user/login": {
			U u = byLogin(header(ex, "phoneno"));
			if (u == null || u.pw == null || !u.pw.equals(header(ex, "pw")))
				return reply(2, "用户名或密码错误", null);
			return reply(0, null, json(u, null).put("token", u.token));
		}
		case "user/resetpassword": {
			U u = users.get(header(ex, "uid"));
			String token = header(ex, "token");
			// Accepts the current token or a pending one issued by retrieveauthcode; the token is
			// kept, so existing sessions stay signed in.
			if (u == null || !u.registered || token == null || !(token.equals(u.token) || token.equals(u.pending)))
				return reply(2, "验证失败", null);
			u.pw = header(ex, "pw");
			u.pending = null;
			return reply(0, null, json(u, null).put("token", u.token));
		}
		case "thirdparty/register": {
			JSONObject acc = new JSONObject(body(ex));
			// A binding with the same type and uid signs its account in with isfirst 0; otherwise
			// a new account is created and bound, with isfirst 1.
			for (U u : users.values()) {
				JSONObject b = u.binds.get(acc.optInt("type"));
				if (b != null && b.optString("uid").equals(acc.optString("uid")))
					return reply(0, null, json(u, null).put("token", u.token).put("isfirst", 0));
			}
			U u = newUser();
			u.registered = true;
			// There is no SMS step here, so the pending secret from newUser becomes the token at
			// once.
			u.token = u.pending;
			u.pending = null;
			u.name = acc.optString("userName", "");
			u.sex = acc.optInt("gender", 0);
			bind(u, acc);
			return reply(0, null, json(u, null).put("token", u.token).put("isfirst", 1));
		}
		case "thirdparty/bind":
			if (me == null)
				return denied();
			bind(me, new JSONObject(body(ex)));
			return reply(0, null, json(me, null));
		case "user/utags":
			if (me == null)
				return denied();
			// oper d removes the tag and any other value adds it; the set keeps insertion order
			// and drops duplicates.
			if ("d".equals(header(ex, "oper")))
				me.tags.remove(decode(header(ex, "tag")));
			else
				me.tags.add(decode(header(ex, "tag")));
			return reply(0, null, new JSONArray(me.tags));
		case "user/uinfo": {
			if (me == null)
				return denied();
			JSONObject j = new JSONObject(body(ex));
			// Fields absent from the body keep their old values; sex and birthday go through num,
			// so a non-numeric value gives NaN, which the int and long casts turn into 0.
			me.name = j.optString("uname", me.name);
			me.sex = (int) num(j.optString("sex", "" + me.sex));
			me.birthday = (long) num(j.optString("birthday", "" + me.birthday));
			me.province = j.optString("province", me.province);
			me.city = j.optString("city", me.city);
			me.area = j.optString("area", me.area);
			me.school = j.optString("school", me.school);
			me.occupation = j.optString("occupation", me.occupation);
			return reply(0, null, json(me, null));
		}
		case "user/udesc":
			if (me == null)
				return denied();
			me.descrip = body(ex);
			return reply(0, null, null);
		case "user/avatar":
			if (me == null)
				return denied();
			// Stored as raw bytes and served unchanged by user/<uid>/icon.
			me.avatar = ex.getRequestBody().readAllBytes();
			return reply(0, null, null);
		case "user/friendList": {
			if (me == null)
				return denied();
			Ev e = events.get(params.get("eid"));
			JSONArray arr = new JSONArray();
			// Leaves out friends who are already members of the event named by eid; with no eid,
			// all friends are listed.
			for (U u : friends(me))
				if (e == null || !e.members.containsKey(u.uid))
					arr.put(json(u, null));
			return reply(0, null, arr);
		}
		case "event/search":
		case "event/recommend":
		case "event/list":
			return findEvents(path[3], params);
		case "event/new": {
			if (me == null)
				return denied();
			JSONObject j = new JSONObject(body(ex));
			// The type is resolved by id, then by name, or created; see type.
			Ev e = createEvent(me.uid, type(j.optString("etypeid"), j.optString("etype"), j.optString("descrip")),
					j.optString("etitle"), j.optString("descrip"), j.optString("location"),
					j.optDouble("lat", 0), j.optDouble("lon", 0), j.optLong("stime", System.currentTimeMillis()));
			// Without clat and clon, the event position that createEvent stored is kept.
			e.clat = j.optDouble("clat", e.lat);
			e.clon = j.optDouble("clon", e.lon);
			// Suggests up to 20 registered users ordered by distance from the event, with users
			// whose position is unknown last; the creator is removed first.
			List<U> near = registeredBy(e.lat, e.lon);
			near.remove(me);
			JSONArray arr = new JSONArray();
			for (U u : near.subList(0, Math.min(20, near.size())))
				arr.put(json(u, null));
			return reply(0, null, new JSONObject().put("eid", e.eid).put("recomus", arr));
		}
		case "event/apply": {
			Ev e = events.get(header(ex, "eid"));
			if (me == null)
				return denied();
			if (e == null)
				return reply(3000, "活动不存在", null);
			String fid = header(ex, "fid");
			// fid adds a friend instead of the caller; utype sets the role, a missing utype gives
			// 0 through num, and applying again overwrites the role.
			e.members.put(fid == null || fid.isEmpty() ? me.uid : fid, (int) num(header(ex, "utype")));
			return reply(0, null, null);
		}
		case "event/call": {
			Ev e = events.get(header(ex, "eid"));
			if (me == null)
				return denied();
			if (e == null)
				return reply(3000, "活动不存在", null);
			// The body is a comma-separated uid list; only registered users who are not yet
			// members are added, with role 3, so existing roles are kept.
			for (String uid : body(ex).split(","))
				if (users.containsKey(uid.trim()) && users.get(uid.trim()).registered && !e.members.containsKey(uid.trim()))
					e.members.put(uid.trim(), 3);
			return reply(0, null, null);
		}
		case "event/album": {
			Ev e = events.get(params.get("eid"));
			if (e == null)
				return reply(3000, "活动不存在", null);
			return reply(0, null, page(e.posts, params.get("start"), params.get("end")));
		}
		case "event/comment": {
			Ev e = events.get(header(ex, "eid"));
			if (me == null)
				return denied();
			if (e == null)
				return reply(3000, "活动不存在", null);
			// The title header is the caption and the raw body is the picture; the name p<pid> is
			// what nextpic matches against.
			Post p = post(e.eid, me.uid, decode(header(ex, "title")));
			p.pic = "p" + p.pid;
			p.img = ex.getRequestBody().readAllBytes();
			e.posts.add(0, p);
			return reply(0, null, json(p));
		}
		case "event/reply": {
			// pid is compared as text with each top-level post's id; replies get no pic or img.
			Post parent = findPost(header(ex, "eid"), header(ex, "pid"));
			if (me == null)
				return denied();
			if (parent == null)
				return reply(3000, "图片不存在", null);
			Post p = post(parent.eid, me.uid, decode(header(ex, "title")));
			parent.replies.add(0, p);
			return reply(0, null, json(p));
		}
		case "event/piccoms": {
			Post parent = findPost(path[4], path[5]);
			if (parent == null)
				return reply(3000, "图片不存在", null);
			return reply(0, null, page(parent.replies, params.get("start"), params.get("end")));
		}
		case "event/nextpic": {
			Ev e = events.get(path[4]);
			for (int i = 0; e != null && i < e.posts.size(); i++)
				if (path[5].equals(e.posts.get(i).pic)) {
					int n = e.posts.size();
					// offse is the step from the current picture, and the double modulo wraps both
					// ways: with 3 posts at index 0 and offse -1, (0 - 1) % 3 = -1 and (-1 + 3) %
					// 3 = 2, the last post.
					return e.posts.get(((i + (int) num(params.get("offse"))) % n + n) % n).img;
				}
			// An unknown event or picture name gives a generated square.
			return png(path[5]);
		}
		case "event/img": {
			Ev e = events.get(path[path.length - 1]);
			// Posts are newest first, so this returns the most recent uploaded picture of the
			// event named by the last segment.
			for (int i = 0; e != null && i < e.posts.size(); i++)
				if (e.posts.get(i).img != null)
					return e.posts.get(i).img;
			return png(path[path.length - 1]);
		}
		}
		// event/<eid>/info is matched after the switch because its call name contains the event
		// id; distanceStr uses the caller's stored position and is left out when nobody is logged
		// in.
		if (path.length > 4 && path[2].equals("event") && path[4].equals("info")) {
			Ev e = events.get(path[3]);
			return e == null ? reply(3000, "活动不存在", null)
					: reply(0, null, json(e, me == null ? Double.NaN : me.lat, me == null ? Double.NaN : me.lon));
		}
		// The remaining paths are user/<uid>/<what>; an unknown or unregistered user gets code 2,
		// unless the path has a segment after icon, which gets a generated square.
		U u = path.length > 4 && path[2].equals("user") ? users.get(path[3]) : null;
		if (u == null || !u.registered)
			return path.length > 5 && path[4].equals("icon") ? png(path[3]) : reply(2, "用户不存在", null);
		switch (path[4]) {
		case "info":
			return reply(0, null, json(u, null));
		case "tags":
			return reply(0, null, new JSONArray(u.tags));
		case "icon":
			return u.avatar != null ? u.avatar : png(u.uid);
		case "eventList": {
			List<Ev> list = new ArrayList<>();
			for (Ev e : events.values())
				if (participant(e, u.uid))
					list.add(e);
			// Events the user takes part in, latest start first; offset skips that many, clamped
			// to the list size, with no page limit.
			list.sort(Comparator.comparingLong((Ev e) -> e.stime).reversed());
			JSONArray arr = new JSONArray();
			for (Ev e : list.subList(Math.min((int) num(params.get("offset")), list.size()), list.size()))
				arr.put(json(e, me == null ? Double.NaN : me.lat, me == null ? Double.NaN : me.lon));
			return reply(0, null, new JSONObject().put("user", json(u, null)).put("events", arr));
		}
		}
		// Code 404 goes in the JSON reply; the HTTP status is still 200.
		return reply(404, "未知请求", null);
	}

	/** recommend (nearest event, or its type when the type has several), search (kw), list (one type) */
	private JSONObject findEvents(String kind, Map<String, String> params) throws Exception {
		// A missing lat or lon parses as 0.
		double lat = num(params.get("lat")), lon = num(params.get("lon"));
		String kw = params.getOrDefault("kw", "").toLowerCase();
		List<Ev> found = new ArrayList<>();
		for (Ev e : events.values()) {
			String text = (e.title + " " + e.descrip + " " + e.type.name + " " + e.location).toLowerCase();
			// Only events starting no earlier than 24 hours ago (86400000 ms) qualify. Search
			// matches kw as a lowercase substring of title, description, type name and location,
			// and an empty kw matches every event; list and recommend filter by type through
			// ofType.
			if (e.stime > System.currentTimeMillis() - 86400000L
					&& (kind.equals("search") ? text.contains(kw) : ofType(e.type, params.get("etypeid"), params.get("etype"))))
				found.add(e);
		}
		if (found.isEmpty())
			return reply(3000, "附近没有找到活动", null);
		found.sort(Comparator.comparingDouble((Ev e) -> distance(lat, lon, e.lat, e.lon)));
		if (!kind.equals("recommend")) {
			JSONArray arr = new JSONArray();
			// Pages of 20 in distance order, starting at offset clamped to the result size.
			int from = Math.min((int) num(params.get("offset")), found.size());
			for (Ev e : found.subList(from, Math.min(from + 20, found.size())))
				arr.put(json(e, lat, lon));
			return reply(0, null, arr);
		}
		Ev first = found.get(0);
		List<Ev> same = new ArrayList<>();
		Set<String> recommended = new LinkedHashSet<>();
		// Goes through the nearest event's type in distance order and keeps the first three
		// participant uids seen across its events.
		for (Ev e : found)
			if (e.type == first.type) {
				same.add(e);
				for (String uid : e.members.keySet())
					if (participant(e, uid) && recommended.size() < 3)
						recommended.add(uid);
			}
		// An event alone in its type is returned itself with rtype 0; otherwise rtype 1 describes
		// the type, with its event count and the users collected above.
		if (same.size() == 1)
			return reply(0, null, new JSONObject().put("rtype", 0).put("event", json(first, lat, lon)));
		JSONArray arr = new JSONArray();
		for (String uid : recommended)
			arr.put(json(users.get(uid), null));
		JSONObject t = new JSONObject().put("id", first.type.id).put("etype", first.type.name)
				.put("pic", "http://api.eventapp.example/rest/event/img/ev/" + first.eid).put("descrip", first.type.descrip)
				.put("location", first.location).put("etime", first.stime).put("stime", first.stime)
				.put("lat", first.lat).put("lon", first.lon);
		return reply(0, null, new JSONObject().put("rtype", 1).put("eventType", t).put("reNum", same.size()).put("rcUsers", arr));
	}

	// ---- state changes, also used by Servers' seeding methods

	U newUser() {
		U u = new U();
		// uids come from a counter, so the first account is u10001; clearing the sign bit keeps
		// the hex secret non-negative. The account is in users at once but unregistered, which is
		// why auth checks registered.
		u.uid = "u" + nextUser++;
		u.pending = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
		users.put(u.uid, u);
		return u;
	}

	Type type(String id, String name, String descrip) {
		try {
			// An id naming an existing type wins, then an exact name match, else a new type; a
			// null or non-numeric id throws NumberFormatException and skips to the name lookup.
			Type t = types.get(Long.parseLong(id));
			if (t != null)
				return t;
		} catch (NumberFormatException e) {
		}
		for (Type t : types.values())
			if (t.name.equals(name))
				return t;
		Type t = new Type();
		t.id = nextType++;
		t.name = name;
		t.descrip = descrip == null ? "" : descrip;
		types.put(t.id, t);
		return t;
	}

	Ev createEvent(String creator, Type type, String title, String descrip, String location, double lat, double lon, long stime) {
		Ev e = new Ev();
		e.id = nextEvent++;
		// The first event gets id 1 and eid e20001.
		e.eid = "e" + (20000 + e.id);
		e.type = type;
		e.title = title;
		e.descrip = descrip;
		e.location = location;
		e.lat = e.clat = lat;
		e.lon = e.clon = lon;
		e.stime = stime;
		e.ctime = System.currentTimeMillis();
		e.creator = creator;
		e.members.put(creator, 1);
		events.put(e.eid, e);
		return e;
	}

	/** members of an event who take part (not visitors 5/6): the group chat's recipients */
	synchronized List<String> members(String eid) {
		List<String> list = new ArrayList<>();
		Ev e = events.get(eid);
		if (e != null)
			for (String uid : e.members.keySet())
				if (participant(e, uid))
					list.add(uid);
		return list;
	}

	synchronized void contact(String a, String b) {
		// Records a two-way contact only when both uids exist; friends includes these contacts.
		if (users.containsKey(a) && users.containsKey(b)) {
			users.get(a).contacts.add(b);
			users.get(b).contacts.add(a);
		}
	}

	// ---- helpers

	/** list names the type by id (etypeid) and name (etype); recommend by id or name in etype; none = any */
	private boolean ofType(Type t, String id, String name) {
		// An id naming an existing type decides alone. Otherwise the name is compared with the
		// type's name or its id as text, so etype "2" matches type 2. A non-numeric id gives NaN,
		// which casts to 0, and no type has id 0 because ids start at 1.
		if (id != null && types.containsKey((long) num(id)))
			return t.id == (long) num(id);
		return name == null || name.isEmpty() || name.equals(t.name) || name.equals("" + t.id);
	}

	private static boolean participant(Ev e, String uid) {
		Integer t = e.members.get(uid);
		// Non-members give null and are not participants.
		return t != null && t != 5 && t != 6;
	}

	private Set<U> friends(U me) {
		// Co-participants of every event the user takes part in, plus chat contacts, without the
		// user.
		Set<U> set = new LinkedHashSet<>();
		for (Ev e : events.values())
			if (participant(e, me.uid))
				for (String uid : e.members.keySet())
					if (participant(e, uid))
						set.add(users.get(uid));
		for (String uid : me.contacts)
			set.add(users.get(uid));
		set.remove(me);
		return set;
	}

	private List<String> recommendedTags(U me) {
		// Counts how many other users hold each tag, then adds every type name with count 0. The
		// caller's own tags are removed. The sort is stable, so equal counts keep first-seen
		// order, and at most 10 names are returned.
		Map<String, Integer> count = new LinkedHashMap<>();
		for (U u : users.values())
			if (u != me)
				for (String t : u.tags)
					count.merge(t, 1, Integer::sum);
		for (Type t : types.values())
			count.merge(t.name, 0, Integer::sum);
		if (me != null)
			count.keySet().removeAll(me.tags);
		List<String> list = new ArrayList<>(count.keySet());
		list.sort(Comparator.comparingInt((String t) -> -count.get(t)));
		return list.subList(0, Math.min(10, list.size()));
	}

	private List<U> registeredBy(double lat, double lon) {
		List<U> list = new ArrayList<>();
		for (U u : users.values())
			if (u.registered)
				list.add(u);
		// Users with no known position sort last through Double.MAX_VALUE.
		list.sort(Comparator.comparingDouble((U u) -> Double.isNaN(u.lat) ? Double.MAX_VALUE : distance(lat, lon, u.lat, u.lon)));
		return list;
	}

	U byLogin(String login) {
		for (U u : users.values())
			if (u.registered && login != null && (login.equals(u.phone) || login.equals(u.email)))
				return u;
		return null;
	}

	private U auth(HttpExchange ex) {
		U u = users.get(header(ex, "uid"));
		// Only the permanent token of a registered account signs a request in; a pending secret
		// does not.
		return u != null && u.registered && u.token != null && u.token.equals(header(ex, "token")) ? u : null;
	}

	private JSONObject smsReply(U u) throws Exception {
		// Each call replaces any earlier pending token and code; the code is zero-padded, so 42
		// becomes 0042.
		u.pending = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
		codes.put(u.phone, String.format("%04d", random.nextInt(10000)));
		return reply(0, null, new JSONObject().put("regcode", codes.get(u.phone)).put("token", u.pending).put("uid", u.uid));
	}

	private static void bind(U u, JSONObject acc) throws Exception {
		u.binds.put(acc.optInt("type"), new JSONObject().put("uid", acc.optString("uid")).put("type", acc.optInt("type"))
				.put("profileUrl", acc.optString("profileUrl", "")));
	}

	private Post post(String eid, String poster, String content) {
		Post p = new Post();
		p.pid = nextPost++;
		p.eid = eid;
		p.poster = poster;
		p.content = content;
		p.ptime = System.currentTimeMillis();
		return p;
	}

	private Post findPost(String eid, String pid) {
		Ev e = events.get(eid);
		for (int i = 0; e != null && i < e.posts.size(); i++)
			if (String.valueOf(e.posts.get(i).pid).equals(pid))
				return e.posts.get(i);
		return null;
	}

	private JSONArray page(List<Post> posts, String start, String end) throws Exception {
		// start is clamped to the size, and end to a value between start and size, so a missing
		// end (0) gives an empty page; with 5 posts, start 2 and end 10 return posts 2 to 4.
		int from = Math.min((int) num(start), posts.size());
		JSONArray arr = new JSONArray();
		for (Post p : posts.subList(from, Math.max(from, Math.min((int) num(end), posts.size()))))
			arr.put(json(p));
		return arr;
	}

	JSONObject json(U u, Ev e) throws Exception {
		JSONObject j = new JSONObject().put("uid", u.uid).put("uname", u.name).put("phoneno", u.phone).put("sex", u.sex)
				.put("birthday", u.birthday).put("descrip", u.descrip).put("credit", u.credit).put("province", u.province)
				.put("city", u.city).put("area", u.area).put("school", u.school).put("occupation", u.occupation)
				.put("lutime", u.lutime).put("tags", new JSONArray(u.tags)).put("accountbinds", new JSONArray(u.binds.values()));
		// Position fields appear only once the user has sent one.
		if (!Double.isNaN(u.lat))
			j.put("lat", u.lat).put("lon", u.lon).put("location", new JSONObject().put("lat", u.lat).put("lon", u.lon));
		// The user's role in event e, when one is given.
		if (e != null)
			j.put("utype", e.members.get(u.uid));
		return j;
	}

	JSONObject json(Ev e, double lat, double lon) throws Exception {
		JSONArray eus = new JSONArray();
		int renum = 0;
		// eus lists participants only, so usercount leaves out visitors; renum adds up replies
		// over all posts.
		for (String uid : e.members.keySet())
			if (participant(e, uid))
				eus.put(json(users.get(uid), e));
		for (Post p : e.posts)
			renum += p.replies.size();
		JSONObject j = new JSONObject().put("id", e.id).put("eid", e.eid).put("etype", e.type.name).put("etypeid", e.type.id)
				.put("etitle", e.title).put("clat", e.clat).put("clon", e.clon)
				.put("status", e.stime < System.currentTimeMillis() ? 1 : 0).put("ctime", e.ctime).put("stime", e.stime)
				.put("lat", e.lat).put("lon", e.lon).put("location", e.location).put("pic", "").put("descrip", e.descrip)
				.put("repic", e.posts.size()).put("renum", renum).put("usercount", eus.length()).put("eus", eus)
				.put("creator", e.creator);
		if (!Double.isNaN(lat)) {
			double d = distance(lat, lon, e.lat, e.lon);
			// d is in kilometres: above 100 it is shown as whole km (123.4 gives 123km), below 0.1
			// in metres (0.05 gives 50m), otherwise with one decimal (2.34 gives 2.3km).
			j.put("distanceStr", d > 100 ? String.format("%.0fkm", d) : d < 0.1 ? String.format("%.0fm", d * 1000)
					: String.format("%.1fkm", d));
		}
		return j;
	}

	private JSONObject json(Post p) throws Exception {
		U u = users.get(p.poster);
		return new JSONObject().put("pid", p.pid).put("eid", p.eid).put("ptime", p.ptime).put("content", p.content)
				.put("pic", p.pic).put("renum", p.replies.size()).put("poster", p.poster).put("sex", u.sex).put("uname", u.name);
	}

	private static JSONObject reply(int code, String message, Object data) {
		try {
			// org.json's put with a null value removes the key, so message and data are left out
			// when null.
			return new JSONObject().put("code", code).put("message", message).put("data", data);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONObject denied() {
		return reply(2, "请先登录", null);
	}

	/** a plain square in a colour taken from the name, for users and events with no uploaded picture */
	private static byte[] png(String name) throws IOException {
		BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		// OR-ing 0x404040 makes every colour channel at least 0x40, so the square is never near
		// black, and the same name always gives the same colour.
		int rgb = new Color(name.hashCode() | 0x404040).getRGB();
		for (int i = 0; i < 48 * 48; i++)
			img.setRGB(i % 48, i / 48, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lon2 - lon1) * p / 2);
		// Haversine formula; 12742 km is twice the mean Earth radius, so the result is in
		// kilometres.
		return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b));
	}

	private static double num(String s) {
		try {
			return Double.parseDouble(s);
		} catch (Exception e) {
			// null or empty gives 0 and any other unparsable text gives NaN, which callers casting
			// to int or long get back as 0.
			return s == null || s.isEmpty() ? 0 : Double.NaN;
		}
	}

	private static String header(HttpExchange ex, String name) {
		return ex.getRequestHeaders().getFirst(name);
	}

	private static String decode(String s) {
		return s == null ? "" : URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	private static String body(HttpExchange ex) throws IOException {
		return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<>();
		if (raw != null)
			for (String kv : raw.split("&")) {
				// Pairs without = or with an empty name are skipped; only values are URL-decoded,
				// and a repeated name keeps its last value.
				int i = kv.indexOf('=');
				if (i > 0)
					map.put(kv.substring(0, i), decode(kv.substring(i + 1)));
			}
		return map;
	}
}
