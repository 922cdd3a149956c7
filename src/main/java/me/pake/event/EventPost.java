/*
 * Models one post in an event, built either from server JSON or locally from a poster and text.
 * Calls to the REST service pass token, uid and ids as headers. loadReplies pages replies onto the
 * end of replies, reply puts the server's new reply at the front, and comment uploads bytes and
 * refills this object from the answer. The post also builds picture URLs and formats its time as a
 * relative or dated string.
 */
package me.pake.event;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import android.text.format.DateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.ApiResponse;
import util.Http;

public class EventPost {
	public String picUrl;
	public String eventId;
	public User poster;
	public String content;
	public Date time;
	public int replyCount;
	public List<EventPost> replies;
	public String postId;
	
	
	public EventPost(JSONObject json) {
		fillFromJson(json);
	}
	
	public EventPost(String eid, User poster, String content) {
		this.eventId = eid;
		this.poster = poster;
		this.content = content;
		this.time = new Date();
	}

	/**
	 * A missing pid becomes "0" and a missing ptime becomes the current time. The poster is built
	 * from the poster string, then gets sex and uname.
	 */
	private void fillFromJson(JSONObject json) {
		postId = String.valueOf(json.optInt("pid", 0));
		eventId = json.optString("eid");
		time = new Date(json.optLong("ptime", System.currentTimeMillis()));
		content = json.optString("content");
		picUrl = json.optString("pic");
		replyCount = json.optInt("renum", 0);
		poster = new User(json.optString("poster", null));
		poster.sex = json.optInt("sex", 0);
		poster.username = json.optString("uname", "");
	}
	
	public final User getPoster() {
		return poster;
	}

	/**
	 * The page window starts at the number of replies already held and spans 20. With 20 loaded,
	 * the query is start=20&end=40. Entries that fail to parse are skipped, and the response is
	 * returned whether or not it succeeded.
	 */
	public final ApiResponse loadReplies(User user) {
		if(replies == null)
			replies = new ArrayList<EventPost>();
		String url = String.format("https://api.eventshare.example/rest/event/piccoms/%s/%s?start=%d&end=%d",
				eventId, postId, replies.size(), replies.size() + 20);
		
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", user.token));
		headers.add(new BasicHeader("uid", user.userId));
		headers.add(new BasicHeader("eid", eventId));
		headers.add(new BasicHeader("pid", postId));
		
		ApiResponse res = Http.getWithHeaders(url, headers);
		
		if(res != null && res.isSuccessful()
				&& res.data != null && res.data instanceof JSONArray) {
			JSONArray array = (JSONArray) res.data;
			for(int i = 0; i < array.length(); i++) {
				try {
					EventPost post = new EventPost(array.getJSONObject(i));
					replies.add(post);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		return res;
	}
	
	/**
	 * The reply text is URL-encoded as UTF-8 into the title header. On success, the returned post
	 * goes to index 0, so the newest reply comes first.
	 */
	public final ApiResponse reply(User user, String content) {
		String url = String.format("https://api.eventshare.example/rest/event/reply");
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", user.token));
		headers.add(new BasicHeader("uid", user.userId));
		headers.add(new BasicHeader("eid", eventId));
		headers.add(new BasicHeader("pid", postId));
		try {
			headers.add(new BasicHeader("title", URLEncoder.encode(content, "UTF-8")));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		ApiResponse res = Http.postWithHeaders(url, headers);
		
		if(res != null && res.isSuccessful()
				&& res.data != null && res.data instanceof JSONObject) {
			if(replies == null)
				replies = new ArrayList<EventPost>();
			replies.add(0,new EventPost((JSONObject) res.data));
		}
		
		return res;
	}
	
	/**
	 * Sends this post's own content as the title, with the bytes as a PUT body. On success, the
	 * response is read as a JSONObject and overwrites every field set by fillFromJson, including
	 * postId and time.
	 */
	public final ApiResponse comment(User user, byte[] data) {
		String url = String.format("https://api.eventshare.example/rest/event/comment");
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", user.token));
		headers.add(new BasicHeader("uid", String.valueOf(user.userId)));
		headers.add(new BasicHeader("eid", eventId));
		try {
			headers.add(new BasicHeader("title", URLEncoder.encode(this.content, "UTF-8")));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		ApiResponse res = Http.putBinary(url, headers, data);
		
		if(res != null && res.isSuccessful()
				&& res.data != null) {
			fillFromJson((JSONObject) res.data);
		}
		
		return res;
	}
	
	/**
	 * picUrl is used as the picture path segment. The offset is fixed at 0 and size=l selects the
	 * large image.
	 */
	public final String getLargePicUrl() {
		return picUrl != null ? "http://api.eventshare.example/rest"
				+ String.format("/event/nextpic/%s/%s?offse=%d&size=l", eventId, picUrl, 0) : null;
	}
	
	/**
	 * Same URL as the large picture, but with size=m.
	 */
	public final String getMediumPicUrl() {
		return picUrl != null ? "http://api.eventshare.example/rest"
				+ String.format("/event/nextpic/%s/%s?offse=%d&size=m", eventId, picUrl, 0) : null;
	}
	
	/**
	 * Thresholds run in order. A future time or one under 1 second ago gives the just-now label.
	 * Under an hour gives rounded minutes, so 90 seconds becomes 2. Under 12 hours gives rounded
	 * hours. The same year gives month-day and time, and any other year gives the full date. A
	 * null time counts as now.
	 */
	public final String getTimeAgo() {
		Date t = time;
		Date now = new Date();
		if(t == null) t = now;
		
		if(t.after(now)) // in the future
			return "刚刚";
		if(t.getTime() + 1000 > now.getTime())
			return "刚刚";
		if(t.getTime() + DateUtils.HOUR_IN_MILLIS > now.getTime())
			return String.format("%d分钟前", Math.round((double)(now.getTime()-t.getTime())/DateUtils.MINUTE_IN_MILLIS));
		if(t.getTime() + DateUtils.HOUR_IN_MILLIS*12 > now.getTime())
			return String.format("%d小时前", Math.round((double)(now.getTime()-t.getTime())/DateUtils.HOUR_IN_MILLIS));
		
		if(t.getYear() == now.getYear()) {
			// Date.getMonth is zero-based, hence the +1. getYear is offset from 1900, hence the
			// +1900 below.
			return String.format("%02d-%02d  %02d:%02d", t.getMonth()+1, t.getDate(), t.getHours(), t.getMinutes());
		}
		
		return String.format("%04d-%02d-%02d  %02d:%02d", t.getYear()+1900, t.getMonth()+1, t.getDate(), t.getHours(), t.getMinutes());
	}
	
	public final String getReplyCountText() {
		return String.format("%d", replyCount);
	}
}
