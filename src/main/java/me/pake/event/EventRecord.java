/*
 * Models a recommended event-type record and fetches recommendation data. fetchRecommended sends
 * the user's location with the URL-encoded hometown and interest caches; parseItem turns each
 * reply item into an EventRecord or an Event and touches the matching cache in the app config, so
 * later requests carry what was seen. fetchList loads the events of one record's type into its
 * events list.
 */
package me.pake.event;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.pake.PakeApplication;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ApiResponse;
import util.Http;

public class EventRecord implements Serializable {	

	/**
	 * 用户是否有位置信息
	 *
	 * @param user
	 * @return
	 */
	public static boolean hasLocation(User user) {
		if (user == null || user.location == null) {
			return false;
		}

		return true;
	}

	/**
	 * 从服务器获取推荐数据
	 *
	 * @param user
	 * @param eventType
	 * @return
	 */
	public static ApiResponse fetchRecommended(User user, String eventType) {
		// If encoding either cache fails, that value stays empty and the request is still sent.
		String hometownJson = "";
		String interestJson = "";

		try {
			hometownJson = URLEncoder.encode(PakeApplication.getAppConfig().getHometown().toJson(), "UTF-8");
			interestJson = URLEncoder.encode(PakeApplication.getAppConfig().getInterest().toJson(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// user.location must be set; hasLocation checks this.
		String url = String.format("https://api.eventapp.example/rest/event/recommend?lat=%f&lon=%f&cid=%s&he=%s&ht=%s&etype=%s",
				user.location.getLatitude(),
				user.location.getLongitude(),
				user.deviceId,
				hometownJson,
				interestJson,
				eventType);

		List<Header> headers = new ArrayList<Header>();
		// Token and uid headers are sent only for a logged-in user.
		if (user.isLoggedIn() == true) {
			headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
			headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));
		}

		return Http.getWithHeaders(url, headers);
	}

	/**
	 * 刷新兴趣相关的活动数据
	 *
	 * @param user
	 * @return
	 */
	public final ApiResponse fetchList(User user) {
		try {
			// This record's id is sent as etypeid and offset is always 0, so each call fetches the
			// first page; the token goes in the query string as well as the headers.
			String url = String.format("https://api.eventapp.example/rest/event/list?token=%s&lat=%f&lon=%f&etype=%s&etypeid=%s&offset=%d",
					user.token,
					user.location.getLatitude(),
					user.location.getLongitude(),
					URLEncoder.encode(this.etype, "UTF-8"),
					this.id,
					0);

			List<Header> headers = new ArrayList<Header>();
			headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
			headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));

			ApiResponse resp = Http.getWithHeaders(url, headers);

			// events is replaced on every call, so it holds only the latest reply, empty unless
			// the reply is a successful JSONArray; an item that fails to parse is skipped.
			this.events = new ArrayList<Event>();
			if (resp.data != null &&
					resp.isSuccessful() &&
					resp.data.getClass() == JSONArray.class) {
				JSONArray activities = (JSONArray) resp.data;
				for (int i = 0; i < activities.length(); ++i) {
					try {
						Event e = new Event((JSONObject) activities.get(i));
						events.add(e);

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			return resp;

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Reached only if UTF-8 encoding is unsupported.
		return null;
	}

	/**
	 * 解析推荐数据相关的事件
	 *
	 * @param item
	 * @return
	 */
	public static Object parseItem(JSONObject item) {
		Object result = null;
		try {
			// A missing "rtype", or a value other than 0 or 1, gives null; with rtype 1 a bad
			// "rcUsers" entry throws out of the loop, so the whole item yields null rather than a
			// partial record.
			int rtype = item.getInt("rtype");
			if (rtype == 1) {
				EventRecord record = new EventRecord(item.getJSONObject("eventType"));
				// reNum defaults to 1 when absent.
				record.reCount = item.optInt("reNum", 1);
				record.rcUsers = new ArrayList<User>();
				JSONArray rcUsers = item.optJSONArray("rcUsers");
				if (rcUsers != null) {
					for (int j = 0; j < rcUsers.length(); ++j) {
						record.rcUsers.add(new User(rcUsers.getJSONObject(j)));
					}
				}

				{
					// 缓存兴趣
					EventRecordCache c = PakeApplication.getAppConfig().interest;
					// For a known id the entry's time is reset and state set to 0; re-putting the
					// same key keeps its LinkedHashMap position, so eviction order is unchanged,
					// while a new id goes through add, which may drop the oldest of 10.
					EventRecordCacheEntry entry = c.entries.get(String.valueOf(record.id));
					if (entry != null) {
						//刷新
						entry.time = new Date();
						entry.state = 0;
						//更新键值
						c.entries.put(entry.key, entry);

					} else {
						c.add(record);
					}

					String json = c.toJson();
				}

				result = record;

			} else if (rtype == 0) {
				Event e = new Event(item.getJSONObject("event"));
				{
					// 缓存家乡
					EventCache c = PakeApplication.getAppConfig().getHometown();
					// Same refresh-or-add step against the hometown EventCache, keyed by the
					// event's numeric id.
					EventCacheEntry entry = c.entries.get(String.valueOf(e.id));
					if (entry != null) {
						//刷新
						entry.time = new Date();
						entry.state = 0;
						//更新键值
						c.entries.put(entry.key, entry);

					} else {
						c.add(e);
					}

					String json = c.toJson();
				}

				result = e;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Record id, sent as etypeid by fetchList and used as the interest cache key.
	 */
	public String id;

	/** 图片 **/
	public String pic;

	/** 活动类型 **/
	public String etype;

	/** 描述 **/
	public String description;

	/** 活动列表 **/
	public List<Event> events;

	/**
	 * 参与的人
	 */
	public int reCount;

	public List<User> rcUsers;

	private Date startTime;

	/**
	 * 活动时间
	 */
	public Date eventTime;

	/** 位置 **/
	public String location;

	public double lat;

	public double lon;

	/** 活动时间 **/
	public final String getTimeText() {
		String text = "";
		try {
			// Same year and month offsets as Event.formatStartDateTime; any exception, such as a
			// null eventTime, leaves the empty string.
			text = String.format("%d-%02d-%02d %02d:%02d",
					this.eventTime.getYear() + 1900,
					this.eventTime.getMonth() + 1,
					this.eventTime.getDate(),
					this.eventTime.getHours(),
					this.eventTime.getMinutes()
			);
		} catch (Exception e) {
		}

		return text;
	}

	/**
	 * Stamps both times with now and takes lat and lon from the app config location.
	 */
	public EventRecord(String type, String description) {
		this.etype = type;
		this.description = description;
		this.startTime = new Date();
		this.eventTime = new Date();

		this.lat = PakeApplication.getAppConfig().getLocation().getLatitude();
		this.lon = PakeApplication.getAppConfig().getLocation().getLongitude();
	}

	public EventRecord(JSONObject item) {
		// Missing keys give a null id and pic, empty strings, and the current time for both dates.
		this.id = item.optString("id", null);
		this.etype = item.optString("etype", "");
		this.pic = item.optString("pic", null);
		this.description = item.optString("descrip", "");
		this.location = item.optString("location", "");
		this.eventTime = new Date(item.optLong("etime", System.currentTimeMillis()));
		this.startTime = new Date(item.optLong("stime", System.currentTimeMillis()));
		//尝试使用服务器提供的经纬度
		try {
			// The default argument reads the config location even when the server sends
			// coordinates; a latitude or longitude of exactly 0 replaces both with the current
			// location, and if reading it throws, the catch keeps what was already assigned, 0 if
			// nothing.
			this.lat = item.optDouble("lat", PakeApplication.getAppConfig().location.getLatitude());
			this.lon = item.optDouble("lon", PakeApplication.getAppConfig().location.getLongitude());
			//如果服务器无相关数据，则使用当前用户位置
			if (lat == 0 ||
					lon == 0) {
				this.lat = PakeApplication.getAppConfig().getLocation().getLatitude();
				this.lon = PakeApplication.getAppConfig().getLocation().getLongitude();
			}

		} catch (Exception e) {
		}

	}

	public final String getPic() {
		if (this.pic != null) {
			return this.pic;

		} else {
			return null;
		}
	}

	public final Date getEventTime() {
		return this.eventTime;
	}

}
