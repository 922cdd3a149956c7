/*
 * Holds one event's details and talks to the REST service about it. fillFromJson copies a server
 * JSON object into the fields and into a fresh EventUsers, which also picks the creator, and
 * refreshInfo reruns it on each successful reply. Other methods build requests from the fields
 * (createEvent, then parseCreateResult for the returned id), page album posts into albums, find
 * the signed-in user in userList, compose share text and launch a map. The request methods return
 * Http's reply directly and read the token and user id from PakeApplication's app config.
 */
package me.pake.event;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.pake.PakeApplication;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ApiResponse;
import util.GBLocation;
import util.Http;
import util.LocationHelper;

public class Event {
	/**
	 * Numeric id read from the "id" key, 0 when absent; EventCache keys its entries on it.
	 */
	public long id;
	/**
	 * Server-side id from the "eid" key; it goes into request URLs and headers and is replaced by
	 * parseCreateResult after creation.
	 */
	public String eventId;
	// 活动类型
	String type;
	// 活动类型ID
	String typeId;
	// 活动标题
	String title;
	// 中心位置经度
	double centerLon;
	// 中心位置纬度
	double centerLat;
	// 活动状态
	public int status;
	// 创建时间
	Date createTime;
	// 开始时间
	Date startTime;
	/**
	 * Event coordinates; fillFromJson yields NaN when "lat" or "lon" is missing, since optDouble
	 * without a default returns NaN.
	 */
	double lon;
	double lat;
	String location;
	String description;
	String picture;
	// 所有参加者
	public EventUsers userList;
	/**
	 * Filled only by parseCreateResult from the "recomus" array; null until then.
	 */
	public List<User> recommendedUsers;

	/**
	 * Read from "repic", 0 when absent.
	 */
	public int picCount;

	/**
	 * Read from "renum", 0 when absent.
	 */
	public int reCount;

	/**
	 * Created lazily by loadAlbum and appended to on each call; its size is the start offset of
	 * the next page.
	 */
	public List<EventPost> albums;

	/**
	 * Leaves every other field at its default, so startTime stays null until set.
	 */
	public Event() {
		userList = new EventUsers();
	}

	public Event(JSONObject event) {
		fillFromJson(event);
	}

	/**
	 * Overwrites the fields from a server object, defaulting missing ints and ids to 0 and missing
	 * strings to empty; times are epoch milliseconds, so a missing "ctime" or "stime" gives
	 * Date(0).
	 */
	private void fillFromJson(JSONObject event) {
		this.id = event.optLong("id", 0);
		this.eventId = event.optString("eid");
		this.type = event.optString("etype");
		this.title = event.optString("etitle");
		this.centerLon = event.optDouble("clon");
		this.centerLat = event.optDouble("clat");
		this.status = event.optInt("status", 0);
		this.createTime = new Date(event.optLong("ctime", 0));
		this.startTime = new Date(event.optLong("stime", 0));
		this.lon = event.optDouble("lon");
		this.lat = event.optDouble("lat");
		this.location = event.optString("location");
		this.picture = event.optString("pic");
		this.description = event.optString("descrip");
		this.picCount = event.optInt("repic", 0);
		this.reCount = event.optInt("renum", 0);
		this.userCount = event.optInt("usercount", 0);
		// userList is built before the creator check because EventUsers assigns this.creator when
		// it meets an admin; the "creator" key is used only when no creator is set yet, so on a
		// refresh the previous creator survives if the new list has no admin.
		this.userList = new EventUsers(event.optJSONArray("eus"), this);
		if (this.creator == null) {
			this.creator = new User(event.opt("creator"));
		}
		this.distanceText = event.optString("distanceStr", "");
	}

	/**
	 * Carries only the id, for calls such as refreshInfo that fetch the rest.
	 */
	public Event(String eventId) {
		this.eventId = eventId;
		userList = new EventUsers();
	}

	/**
	 * 构建分享图片地址
	 *
	 * @param eventId
	 * @return
	 */
	public static String buildImageUrl(String eventId) {
		// A null or empty id yields null instead of an address with nothing after the last slash.
		if (TextUtils.isEmpty(eventId)) {
			return null;
		}

		return "http://api.eventapp.example/rest/event/img/ev/" + eventId;
	}

	public final void setType(String type) {
		this.type = type;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 日期时间完整的文本
	 *
	 * @return
	 */
	public final String formatStartDateTime() {
		// Date's getYear counts from 1900 and getMonth from 0, hence the offsets; month, day, hour
		// and minute are padded to two digits, so a getMonth of 2 prints as 03 and 7 minutes as
		// 07.
		return String.format("%d-%02d-%02d %02d:%02d",
				this.startTime.getYear() + 1900,
				this.startTime.getMonth() + 1,
				this.startTime.getDate(),
				this.startTime.getHours(),
				this.startTime.getMinutes());
	}

	/**
	 * 时间的文本
	 *
	 * @return
	 */
	public final String formatStartTime() {
		return String.format("%02d:%02d", this.startTime.getHours(), this.startTime.getMinutes());
	}

	public final String getLocation() {
		return (location == null ? "" : location);
	}

	public final void setLon(double lon) {
		this.lon = lon;
	}

	public final void setLat(double lat) {
		this.lat = lat;
	}

	public final void setLocation(String location) {
		this.location = location;
	}

	public final String getTitle() {
		return this.title != null ? this.title : "";
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	/**
	 * A non-empty "pic" value wins; otherwise eventId is appended to the same address
	 * buildImageUrl uses, without buildImageUrl's empty check.
	 */
	public final String getImageUrl() {
		if (!TextUtils.isEmpty(this.picture)) {
			return this.picture;
		}

		return "http://api.eventapp.example/rest/event/img/ev/" + this.eventId;
	}

	public final Date getStartTime() {
		return startTime;
	}

	public final void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public final User getCreator() {
		return creator;
	}

	/**
	 * Cached entry for the signed-in user, set by findCurrentUser, getOrCreateCurrentUser or
	 * addCurrentUser.
	 */
	public User currentUser;

	// 活动创建者
	User creator;

	/**
	 * Read from "usercount"; it is kept apart from userList.users.size() and is what
	 * getUserCountText prints.
	 */
	public int userCount;

	/**
	 * Server-formatted distance text from "distanceStr".
	 */
	String distanceText;

	/**
	 * 获取当前用户
	 *
	 * @return
	 */
	public final User findCurrentUser() {
		// Linear scan of userList.users comparing userId with the app config's userId; a match is
		// also cached in currentUser, and with no match it returns null without clearing an
		// earlier currentUser.
		User foundUser = null;
		for (User u : userList.users) {
			if (u.userId.equals(PakeApplication.getAppConfig().userId)) {
				foundUser = u;
				currentUser = u;
				break;
			}
		}

		return foundUser;
	}

	/**
	 * 获取当前用户
	 *
	 * @return
	 */
	public final User getOrCreateCurrentUser() {
		// A cached currentUser is returned without rescanning; otherwise it searches
		// userList.users and, with no match, builds a User from the app config with userType 5,
		// which is cached but not added to the list.
		User foundUser = null;
		if (currentUser == null) {
			for (User u : userList.users) {
				if (u.userId.equals(PakeApplication.getAppConfig().userId)) {
					foundUser = u;
					break;
				}
			}

			currentUser = foundUser;
			if (currentUser == null) {
				currentUser = new User(PakeApplication.getAppConfig());
				currentUser.userType = 5;
			}

			return currentUser;

		} else {
			// 之前已经找到过了
			return currentUser;
		}
	}

	/**
	 * Unlike getOrCreateCurrentUser, this appends the new type-5 user to userList.users; each call
	 * adds another entry with no duplicate check.
	 */
	public final void addCurrentUser() {
		currentUser = new User(PakeApplication.getAppConfig());
		currentUser.userType = 5;
		this.userList.users.add(currentUser);
	}

	public final void setCenterLat(double centerLat) {
		this.centerLat = centerLat;
	}

	public final void setCenterLon(double centerLon) {
		this.centerLon = centerLon;
	}

	/**
	 * 刷新当前活动的信息（主要是人数、用户列表
	 *
	 * @return
	 */
	public final ApiResponse refreshInfo() {
		// Token and uid go as headers; a JSONObject reply reruns fillFromJson, which replaces
		// userList, so participants loaded by loadParticipants are emptied and currentUser still
		// refers to a User from the old list.
		String url = String.format("https://api.eventapp.example/rest/event/%s/info", this.eventId);

		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
		headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));

		ApiResponse resp = Http.getWithHeaders(url, headers);
		if (resp != null && resp.data != null &&
				resp.data instanceof JSONObject) {
			fillFromJson((JSONObject) resp.data);
		}

		return resp;
	}

	/**
	 * 获取当前活动的相册
	 *
	 * @return
	 */
	public final ApiResponse loadAlbum() {
		if (this.albums == null) {
			this.albums = new ArrayList<EventPost>();
		}

		// Pages in windows of 8 from the current album size: with 16 posts loaded it asks for
		// start=16 and end=24.
		String url = String.format("https://api.eventapp.example/rest/event/album?eid=%s&start=%d&end=%d",
				this.eventId,
				this.albums.size(),
				this.albums.size() + 8);

		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
		headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));

		ApiResponse resp = Http.getWithHeaders(url, headers);
		if (resp != null && resp.data != null &&
				resp.data instanceof JSONArray) {
			JSONArray arr = (JSONArray) resp.data;
			// An empty page overwrites resp.code with 8001 and leaves albums unchanged.
			if (arr.length() == 0) {
				resp.code = 8001;
			}			

			for (int i = 0; i < arr.length(); ++i) {
				try {
					// A post that fails to parse is logged and skipped, so fewer than 8 may be
					// added.
					EventPost ep = new EventPost(arr.getJSONObject(i));
					this.albums.add(ep);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		return resp;
	}

	/**
	 * 获取地理距离文本
	 *
	 * @return
	 */
	public final String getDistanceText() {
		if (this.distanceText == null) {
			this.distanceText = "";
		}

		return this.distanceText;
	}

	public final String getEventId() {
		return eventId;
	}

	/**
	 * 参加者数量
	 *
	 * @return
	 */
	public final String getUserCountText() {
		return String.format("%d", this.userCount);
	}

	/**
	 * 打开地图导航
	 *
	 * @param ctx
	 */
	public final void openMap(Context ctx) {
		// Scans installed packages for any of the seven listed map app package names, matched
		// ignoring case and only when versionName is set; the first hit ends the scan.
		int isInstalled = 0;
		PackageManager packageManager = PakeApplication.getInstance().getPackageManager();
		List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);
		for (int i = 0; i < packageInfo.size(); i++) {
			PackageInfo pn = packageInfo.get(i);
			if (pn.versionName != null) {
				if ("com.google.android.apps.maps".equalsIgnoreCase(pn.packageName)) {
					// google map
					isInstalled = 1;
					break;

				} else if ("com.baidu.BaiduMap".equalsIgnoreCase(pn.packageName)) {
					// baidu
					isInstalled = 1;
					break;

				} else if ("com.tencent.map".equalsIgnoreCase(pn.packageName)) {
					// tencent
					isInstalled = 1;
					break;

				} else if ("com.sogou.map.android.maps".equalsIgnoreCase(pn.packageName)) {
					// sogou
					isInstalled = 1;
					break;

				} else if ("com.autonavi.minimap".equalsIgnoreCase(pn.packageName)) {
					// autonavi
					isInstalled = 1;
					break;

				} else if ("com.mapbar.android.mapbarmap".equalsIgnoreCase(pn.packageName)) {
					isInstalled = 1;
					break;

				} else if ("com.mapbar.android.mapbarmap1".equalsIgnoreCase(pn.packageName)) {
					isInstalled = 1;
					break;
				}
			}
		}

		if (isInstalled != 0) {
			// Both branches swallow every exception, including ActivityNotFoundException, so a
			// failed launch does nothing visible.
			try {
				GBLocation gbLoc = PakeApplication.getAppConfig().getLocation();

				StringBuilder sb = new StringBuilder();
				// With a map app present it opens a geo URI at zoom 16 with the encoded location
				// as the query; lat 1.5 and lon 2.25 give geo:1.500000,2.250000?z=16&q=... because
				// %f prints six decimals.
				sb.append(String.format("geo:%f,%f", this.lat, this.lon));
				sb.append("?z=");
				sb.append(16);
				sb.append("&q=");
				sb.append(Uri.encode(this.getLocation()));

				String uri = sb.toString();

				ctx.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(uri)));
			} catch (ActivityNotFoundException e) {

			} catch (Exception e) {

			}

		} else {
			try {
				// Without a map app it opens a web map URL; in the template the first coordinate
				// pair is the event as destination and the second the device as start.
				String uri = "http://ditu.google.cn/maps?hl=zh-CN&mrt=loc&daddr=%f,%f&saddr=%f,%f&dirflg=r&view=map";
				GBLocation gbLoc = PakeApplication.getAppConfig().getLocation();
				// The start point is added only when the app config has a location with nonzero
				// latitude and longitude; otherwise only the destination is sent.
				if (gbLoc != null &&
						gbLoc.getLatitude() != 0 &&
						gbLoc.getLongitude() != 0) {
					uri = String.format(uri, this.lat, this.lon, gbLoc.getLatitude(), gbLoc.getLongitude());

				} else {
					uri = String.format("http://ditu.google.cn/maps?hl=zh-CN&mrt=loc&daddr=%f,%f&dirflg=r&view=map",
							this.lat,
							this.lon);
				}

				ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 从用户所在位置，检查是否附近活动
	 *
	 * @param user
	 * @return
	 */
	public final boolean isNearby(User user) {
		// Returns false when the user has no location; otherwise it compares
		// LocationHelper.distance between event and user with 3, in whatever unit that helper
		// returns.
		boolean isNb = false;
		if (user.location != null) {
			isNb = LocationHelper.distance(this.lat,
					this.lon,
					user.location.getLatitude(),
					user.location.getLongitude()) < 3;
		}

		return isNb;
	}

	/**
	 * 创建活动
	 *
	 * @param user 创建者
	 * @return
	 */
	public final ApiResponse createEvent(User user) {
		String url = String.format("https://api.eventapp.example/rest/event/new/");

		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", user.token));
		headers.add(new BasicHeader("uid", String.valueOf(user.userId)));

		// putOpt skips null values, so a null typeId, description or location is left out of the
		// body, while a null type or title is sent as an empty string.
		JSONObject postData = new JSONObject();
		ApiResponse resp = null;
		try {
			postData.putOpt("etype", this.type != null ? this.type : "");
			postData.putOpt("etypeid", this.typeId);
			postData.putOpt("etitle", this.getTitle());
			postData.putOpt("descrip", this.description);
			// startTime must be set before calling, since its epoch milliseconds are sent as
			// "stime".
			postData.putOpt("stime", this.startTime.getTime());
			postData.putOpt("lat", this.lat);
			postData.putOpt("lon", this.lon);
			postData.putOpt("clat", this.centerLat);
			postData.putOpt("clon", this.centerLon);
			postData.putOpt("location", this.location);

			resp = Http.postJsonWithHeaders(url, headers, postData.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Null when building the body throws JSONException, for example on a NaN coordinate,
		// because the request is then never sent.
		return resp;
	}

	/**
	 * 解析创建活动的返回结果（活动ID与推荐用户）
	 *
	 * @param resp
	 * @return
	 */
	public final boolean parseCreateResult(ApiResponse resp) {
		// Requires a successful reply whose data is exactly JSONObject; eventId is assigned before
		// "recomus" is read, so a reply with "eid" but no "recomus" still changes eventId while
		// returning false with the parse-error message.
		if (resp != null && resp.isSuccessful() && resp.data != null &&
				resp.data.getClass() == JSONObject.class) {
			JSONObject data = (JSONObject) resp.data;
			try {
				this.eventId = data.getString("eid");
				JSONArray users = data.getJSONArray("recomus");
				this.recommendedUsers = new ArrayList<User>();
				// Entries that fail to parse are skipped and the rest kept.
				for (int i = 0; i < users.length(); ++i) {
					try {
						this.recommendedUsers.add(new User(users.getJSONObject(i)));

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				return true;

			} catch (JSONException e) {
				resp.message = "数据解析错误";
				e.printStackTrace();
			}
		}

		return false;
	}

	/**
	 * 报名参加其他人的活动
	 *
	 * @param toUser   被报名者
	 * @param utype    用户类型
	 * @return
	 */
	public final ApiResponse applyToEvent(User toUser, int utype) {
		String url = String.format("https://api.eventapp.example/rest/event/apply");

		List<Header> headers = new ArrayList<Header>();
		// All parameters travel in headers: eid is this event, fid is toUser's id and utype the
		// given type, with the caller's token and uid from the app config.
		headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
		headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));
		headers.add(new BasicHeader("eid", this.eventId));
		headers.add(new BasicHeader("fid", toUser.userId));
		headers.add(new BasicHeader("utype", String.valueOf(utype)));

		return Http.getWithHeaders(url, headers);
	}

	/**
	 * 召集其他人参加活动
	 *
	 * @param user     发起者
	 * @param users    被召集者
	 * @param callId
	 * @return
	 */
	public final ApiResponse callUsers(User user, Set<String> users, int callId) {
		String url = String.format("https://api.eventapp.example/rest/event/call/");

		List<Header> headers = new ArrayList<Header>();
		// Uses the given user's token and id rather than the app config's, and sends callId in the
		// "ci" header.
		headers.add(new BasicHeader("token", user.token));
		headers.add(new BasicHeader("uid", String.valueOf(user.userId)));
		headers.add(new BasicHeader("eid", this.eventId));
		headers.add(new BasicHeader("ci", String.valueOf(callId)));

		StringBuilder sb = new StringBuilder();
		// Joins the ids with commas and no trailing one, so {a, b} becomes "a,b" and an empty set
		// an empty body; order follows the set's iterator.
		for (Iterator<String> i = users.iterator(); i.hasNext(); ) {
			sb.append(i.next());
			if (i.hasNext()) {
				sb.append(",");
			}
		}

		return Http.postJsonWithHeaders(url, headers, sb.toString());
	}

	public final void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * 获取将要分享的文本
	 *
	 * @return
	 */
	public final String getShareText() {
		// May create and cache currentUser as a side effect.
		User owner = this.getOrCreateCurrentUser();

		String shareText = "";
		// userType 1 or 8 counts as the owner, who gets the launch wording; others get the invite
		// wording, naming the creator only when creator is set and hasAccountBind(0) holds; with a
		// null title everyone gets the fixed discovery sentence.
		boolean isOwner = owner.userType == 1 ||
				owner.userType == 8;

		if (!isOwner || this.title == null) {
			if (this.title != null) {
				if (creator == null || !creator.hasAccountBind(0)) {
					shareText = String.format("%s#乐聚#,有谁跟我一起参加？%s",
							this.description,
							this.getShareUrl());

				} else {
					shareText = String.format("%s#乐聚# @%s，有谁跟我一起参加？%s",
							this.description,
							this.creator.getDisplayName(),
							this.getShareUrl());
				}

			} else {
				shareText = "我刚在乐聚发现了一个好玩的活动~";
			}

		} else {
			shareText = String.format("%s#乐聚# 我刚刚发起的一个活动，有事的捧个人场，帮忙扩散，有闲的捧个情场，快来参加啊！%s",
					this.description,
					this.getShareUrl());
		}

		return shareText;
	}

	public final String getShareUrl() {
		// Ends with CRLF, so share texts built from it end on a line break.
		return "http://www.eventapp.example/view/event/" + this.eventId + "\r\n";
	}

	/**
	 * 加载用户参加列表
	 *
	 * @param ctx
	 * @return
	 */
	public final int loadParticipants(Activity ctx) {
		// Replaces participants with the stored chat messages for this eventId, marks the event as
		// recently read and saves the config's messages through the activity; returns how many
		// messages were loaded.
		userList.participants = PakeApplication.getAppData().getChatMessages(eventId);

		PakeApplication.getAppData().markRecentRead(PakeApplication.getAppConfig(), eventId);
		PakeApplication.getAppConfig().saveNewMessages(ctx);

		return userList.participants.size();
	}

}
