/*
 * Models a user both as an in-memory profile and as the client of the user-related REST calls.
 * Profile fields come from server JSON through parseJson, or from the private "UserInfo" shared
 * preferences through loadFromPrefs. saveToPrefs, saveNewMessages and logout write those
 * preferences back. Most network methods send this user's uid and token as headers and return the
 * ApiResponse for the caller to inspect. loadFriends, loadEvents and loadTags also fill the
 * friends, events and tags fields from the response. Event search runs on the application executor
 * through EventSearchTask, which calls searchEvents and hands its result back to the UI thread.
 */
package me.pake.event;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SnsAccount;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.R;
import me.pake.ui.BaseActivity;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import util.ApiResponse;
import util.GBLocation;
import util.Http;
import util.JsonUtil;
import util.LocationHelper;
import util.ShakeController;
import util.cache.ImageLoader;

public class User {
	/**
	 * Only this constructor and the copy constructor set the default region and a non-null tag
	 * set. The constructors that take an id leave tags null until parseJson or loadFromPrefs runs.
	 */
	public User() {
		token = null;
		province = "北京";
		city = "北京";
		area = "海淀区";
		this.friends = new ArrayList<User>();
		this.tags = new HashSet<String>();
	}
	
	public User(String userId, String username)
	{
		this.userId = userId;
		this.username = username;
	}
	
	public User(JSONObject userInfo)
	{
		if(userInfo != null)
			this.parseJson(userInfo);
	}
	
	public User(Object object)
	{
		if(object != null)
		{
			if(object instanceof String)
				this.userId = (String) object;
			else if(object instanceof JSONObject)
				this.parseJson((JSONObject)object);
		}
	}
	
	public User(String userId){ this.userId = userId; }

	/**
	 * Wraps an event as a user: the event id becomes the user id and its title the name, with sex
	 * code 2.
	 */
	public User(Event event)
	{
		this.userId = event.eventId;
		this.username = event.getTitle();
		this.sex = 2;
	}

	/**
	 * Copies every profile field except location, caches, events, friends, account binds and
	 * lastUpdateTime. The tag set is copied, so later changes to it are not shared.
	 */
	public User(User other)
	{
		this.userId = other.userId;
		this.username = other.username;
		this.userType = other.userType;
		this.phoneNo = other.phoneNo;
		this.sex = other.sex;
		this.birthday = other.birthday;
		this.description = other.description;
		this.credit = other.credit;
		this.province = other.province;
		this.city = other.city;
		this.area = other.area;
		this.school = other.school;
		this.occupation = other.occupation;
		try {
			this.tags = new HashSet<String>(other.tags);
		} catch (Exception e) {
			// the other user has no tag set
			this.tags = new HashSet<String>();
		}
		this.deviceId = other.deviceId;
		this.password = other.password;
		this.token = other.token;
		this.remark = other.remark;
		this.avatarUrl = other.avatarUrl;
		this.loginName = other.loginName;
	}

	/**
	 * Restores the stored profile and starts with empty hometown and interest caches. The context
	 * must provide the telephony service, because loadFromPrefs reads the device id from it.
	 */
	public User(Context context) {
		this.loadFromPrefs(context);
		this.hometown = new EventCache();
		this.interest = new EventRecordCache();
	}

	/**
	 * Most string and int keys fall back to the current value when absent. Exceptions: utype
	 * defaults to 5, which isOrganizer treats as an organizer; birthday and lutime default to the
	 * current time; the region keys get fixed defaults; school and occupation become "" when
	 * missing.
	 */
	public final void parseJson(JSONObject json) {
		if(json != null){
			this.userId = json.optString("uid", this.userId);
			this.token = json.optString("token", this.token);
			this.username = json.optString("uname", this.username);
			this.userType = json.optInt("utype", 5);
			this.phoneNo = json.optString("phoneno", this.phoneNo);
			this.sex = json.optInt("sex", this.sex);
			this.birthday = new Date(json.optLong("birthday", System.currentTimeMillis())); 
			this.description = json.optString("descrip", this.description);
			this.credit = json.optInt("credit", this.credit);
			this.province = json.optString("province", "北京");
			this.city = json.optString("city", "北京");
			this.area = json.optString("area", "海淀");
			this.school = json.optString("school");
			this.occupation = json.optString("occupation");
			this.lastUpdateTime = new Date(json.optLong("lutime", System.currentTimeMillis()));
			// Builds the location from the nested object first; top-level lat and lon, when
			// present, override its coordinates.
			this.location = new GBLocation(json.optJSONObject("location"));
			this.location.setLatitude(json.optDouble("lat", this.location.getLatitude()));
			this.location.setLongitude(json.optDouble("lon", this.location.getLongitude()));
			// Tags are replaced rather than merged. Entries that fail to read are skipped, and the
			// rest are still added.
			this.tags = new HashSet<String>();
			JSONArray array = json.optJSONArray("tags");
			if(array != null)
			{
				for(int i=0; i < array.length(); i++)
				{
					try {
						this.tags.add(array.getString(i));
					} catch (Exception e) {
						e.printStackTrace();
						continue;
					} 
				}
			}
			// The bind map is replaced only when the array is non-empty, so an empty or missing
			// array keeps the previous binds. Entries are keyed by type, so a later entry with the
			// same type overwrites an earlier one.
			array = json.optJSONArray("accountbinds");
			if(array != null && array.length() > 0){
				accountBinds = new HashMap<Integer, AccountInfo>();
				for(int i = 0; i < array.length(); i++){
					try{
						AccountInfo info = new AccountInfo(array.getJSONObject(i));
						this.accountBinds.put(info.getType(), info);					
					}catch(Exception e)
					{
						e.printStackTrace();
						continue;
					}
				}
			}
		}
	}

	/**
	 * The password key is removed instead of written, so after saving, the stored login relies on
	 * the token. getBirthday is used so a null birthday is stored as the current time. Any failure
	 * is swallowed, and nothing is committed.
	 */
	public final void saveToPrefs(Activity from) {
		try {
			SharedPreferences prefs = from.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("id", userId);
			editor.putString("loginName", loginName);
			editor.remove("password");
			editor.putString("token", token);
			editor.putString("username", this.username);
			editor.putInt("sex", this.sex);
			editor.putString("school", this.school);
			editor.putLong("birthday", getBirthday().getTime());
			editor.putString("occupation", this.occupation);
			editor.putString("auth", JsonUtil.toJson(authAccount));			
			if(this.tags != null)
			{
				JSONArray array = new JSONArray(this.tags);
				editor.putString("tags", array.toString());
			}
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static ApiResponse registerThirdParty(AccountInfo info){
		JsonUtil.toJson(info);
		return Http.postJson("https://api.service.example/rest/thirdparty/register", JsonUtil.toJson(info));
	}

	/**
	 * Missing keys give empty or zero defaults: an empty id and a null token, so isLoggedIn is
	 * false after a cleared store. The newMessages count is the one written by saveNewMessages.
	 */
	private boolean loadFromPrefs(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		this.userId = prefs.getString("id", "");
		this.loginName = prefs.getString("loginName", null);
		this.password = prefs.getString("password", null);
		this.token = prefs.getString("token", null);
		this.sex = prefs.getInt("sex", 0);
		this.username = prefs.getString("username", "");
		this.credit = prefs.getInt("credit", 0);
		this.birthday = new Date(prefs.getLong("birthday", System.currentTimeMillis()));
		this.occupation = prefs.getString("occupation", "");
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		this.deviceId = tm.getDeviceId();
		this.newMessageCount = prefs.getInt("newMessages", 0);
		try{
			// An unreadable or missing auth entry is ignored, which leaves authAccount as it was.
			this.authAccount = JsonUtil.fromJson(prefs.getString("auth", ""), AccountInfo.class);
		}catch(Exception e){
		}
		this.tags = new HashSet<String>();
		JSONArray array;
		try {
			// A missing tags entry reads as "[]", which gives an empty set. Unreadable entries are
			// skipped one by one.
			array = new JSONArray(prefs.getString("tags", "[]"));
			for(int i=0; i < array.length(); i++)
			{
				try {
					this.tags.add(array.getString(i));
				} catch (Exception e) {
					e.printStackTrace();
					continue;
				} 
			}			
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * The username is URL-encoded into a header, and the password is sent only as its Http.sha1
	 * digest. The verification code travels in the token header.
	 */
	public final ApiResponse register(String code) {
		String url = String.format("https://api.service.example/rest/user/register");
		List<Header> headers = new ArrayList<Header>();
		try {
			headers.add(new BasicHeader("uname", URLEncoder.encode(username, "UTF-8")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		headers.add(new BasicHeader("pw", Http.sha1(password)));
		headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
		headers.add(new BasicHeader("token", code));
		return Http.postWithHeaders(url, headers);
	}
	
	/**
	 * Sends this user's uid and token as headers, with the account info serialized to JSON as the
	 * body.
	 */
	public final ApiResponse bindThirdParty(AccountInfo info){
		JsonUtil.toJson(info);
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
		headers.add(new BasicHeader("token", token));
		return Http.postJsonWithHeaders("https://api.service.example/rest/thirdparty/bind", headers, JsonUtil.toJson(info));
	}
	
	public final void saveNewMessages(Activity from)
	{
		SharedPreferences prefs = from.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("newMessages", this.newMessageCount);
		editor.commit();
	}
	
	/**
	 * Logs in by phone number (loginName), hashed password and device id. Pass the response to
	 * handleLoginResponse to take the returned token.
	 */
	public final ApiResponse login(){
		String url = String.format("https://api.service.example/rest/user/login");
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("phoneno", this.loginName));
		headers.add(new BasicHeader("pw", Http.sha1(password)));
		headers.add(new BasicHeader("cid", this.deviceId));
		return Http.postWithHeaders(url, headers);		
	}
	
	/**
	 * The given token authorizes the change; the new password is the digest of the current
	 * password field, so set that field first.
	 */
	public final ApiResponse resetPassword(String token){
		String url = String.format("https://api.service.example/rest/user/resetpassword");
		List<Header> headers = new ArrayList<Header>();		
		headers.add(new BasicHeader("pw", Http.sha1(password)));
		headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
		headers.add(new BasicHeader("token", token));
		return Http.postWithHeaders(url, headers);
	}
	
	/**
	 * loginName and deviceId go into the query unencoded, with both limits to Http.getWithTimeout
	 * set to 10000.
	 */
	public final ApiResponse requestPhoneSms(){
		String url = String.format("https://api.service.example/rest/user/phonesms?phoneno=%s&cid=%s", loginName, deviceId);
		return Http.getWithTimeout(url, 10000, 10000);
	}
	
	public final ApiResponse requestAuthCode(){
		String url = String.format("https://api.service.example/rest/user/retrieveauthcode?phoneno=%s&cid=%s", loginName, deviceId);
		return Http.getWithTimeout(url, 10000,10000);
	}
	
	/**
	 * Clears every key in the preferences and then reloads, so the stored fields (id, token, name
	 * and so on) fall back to their defaults. Fields that are not stored keep their values.
	 */
	public final void logout(Activity from){
		SharedPreferences prefs = from.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
		token = null;
		this.loadFromPrefs(from);
	}
	
	public final boolean isNotMale() {
		return this.sex != 1;
	}
	
	public final boolean hasDeviceId(){
		return this.deviceId != null;
	}


	public final String getUserId() {
		return this.userId;
	}


	public final String getUsername() {
		return this.username;
	}


	public final void clearAvatarCache() {
		avatarUrl = null;
		
	}


	public final boolean hasThirdPartyAuth() {
		// Needs a stored auth account with both a non-empty access key and a non-empty user id.
		return this.authAccount != null && !TextUtils.isEmpty(authAccount.accessKey) && !TextUtils.isEmpty(authAccount.userId);
	}


	public final void fillFromSns(SnsAccount a) {
		this.username = a.getUserName();
		// The gender ordinal is shifted by one, so the first constant maps to sex code 1 and the
		// second to 2.
		this.sex = a.getGender().ordinal() + 1;
	}


	/**
	 * A null device id is stored as "", so hasDeviceId returns true after this call even when no
	 * id was found. The return value tells whether a real id was obtained.
	 */
	public final boolean loadDeviceId(Activity a) {
		TelephonyManager tm = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = tm.getDeviceId();		
		if(deviceId == null) deviceId = "";
		return deviceId != null && deviceId.length() > 0;
	}

	/**
	 * Returns "" when either side has no location. Otherwise the distance is shown in km with no
	 * decimals above 100, in metres below 0.1, and with one decimal in between. For example, 150.3
	 * gives "150km", 0.05 gives "50m" and 12.34 gives "12.3km".
	 */
	public final String getDistanceText(User other) {
		Location from = this.location;
		Location to = other.location;
		String text;
		if(from != null && to != null)
		{
			double distance = LocationHelper.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
			if(distance > 100.0)
				text = String.format("%.0fkm", distance);
			else if(distance < 0.1)
				text = String.format("%.0fm", distance * 1000.0);
			else
				text = String.format("%.1fkm", distance);
		}
		else
			text = "";
		return text;
	}

	public final ApiResponse loadFriends(String eventId) {
		// The list is reset before the request, so a failed request leaves it empty, not stale.
		this.friends = new ArrayList<User>();
		if(eventId == null) eventId = "";
		String url = String.format("https://api.service.example/rest/user/friendList?uid=%s&token=%s&eid=%s", this.userId, this.token, eventId);
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", token));
		headers.add(new BasicHeader("uid", this.userId));
		ApiResponse response = Http.getWithHeaders(url, headers);
		// The data must be exactly a JSONArray. One bad entry sets the message but does not stop
		// the other entries from being added, and the response is still returned.
		if(response != null && response.isSuccessful() && response.data != null && response.data.getClass() == JSONArray.class)
		{
			JSONArray array = (JSONArray) response.data;
			for(int i=0; i < array.length(); i++){
				try {
					this.friends.add(new User(array.getJSONObject(i)));
				} catch (JSONException e) {					
					response.message = "数据解析错误";
					e.printStackTrace();
				}
			}
			return response;
		}
		return response;
	}

	public final String getLastUpdateText() {
		return PakeUtils.formatRelativeTime(lastUpdateTime);
	}

	public final String getCreditText() {
		return String.valueOf(this.credit);
	}

	public final String getAge() {
		if(this.birthday != null) {
			Date now = new Date();
			// Uses the Date getters, whose months start at 0 and whose years are offset by 1900;
			// only differences are taken, so the offset cancels. Example: a birthday in month
			// index 5, day 15, and today in month index 2, day 1, thirty years later. The year
			// difference is 30, the birthday has not been reached yet, so the result is 29.
			boolean beforeBirthday = now.getMonth() < this.birthday.getMonth()
					|| (now.getMonth() == this.birthday.getMonth() && now.getDate() < this.birthday.getDate());
			return String.format("%d", now.getYear() - this.birthday.getYear() - (beforeBirthday ? 1 : 0));
		}
		return "0";
	}
	
	public final String getZodiac() {
		String star = "";
		if(this.birthday != null)
		{
			// getMonth starts at 0, so one is added to compare against calendar months. Every day
			// of the year falls in exactly one branch, so "" is returned only when birthday is
			// null. Example: month index 0, day 25, gives month 1 with day 25 ≥ 20, which is the
			// first sign.
			int month = this.birthday.getMonth();
			int date = this.birthday.getDate();
			month = month + 1;
			if ((month == 1 && date >= 20) || (month == 2 && date <= 18)) {
				star = "水瓶座";
			} else if ((month == 2 && date >= 19) || (month == 3 && date <= 20)) {
				star = "双鱼座";
			} else if ((month == 3 && date >= 21) || (month == 4 && date <= 19)) {
				star = "白羊座";
			} else if ((month == 4 && date >= 20) || (month == 5 && date <= 20)) {
				star = "金牛座";
			} else if ((month == 5 && date >= 21) || (month == 6 && date <= 21)) {
				star = "双子座";
			} else if ((month == 6 && date >= 22) || (month == 7 && date <= 22)) {
				star = "巨蟹座";
			} else if ((month == 7 && date >= 23) || (month == 8 && date <= 22)) {
				star = "狮子座";
			} else if ((month == 8 && date >= 23) || (month == 9 && date <= 22)) {
				star = "处女座";
			} else if ((month == 9 && date >= 23) || (month == 10 && date <= 22)) {
				star = "天秤座";
			} else if ((month == 10 && date >= 23)	|| (month == 11 && date <= 21)) {
				star = "天蝎座";
			} else if ((month == 11 && date >= 22) || (month == 12 && date <= 21)) {
				star = "射手座";
			} else if ((month == 12 && date >= 22) || (month == 1 && date <= 19)) {
				star = "摩羯座";
			}
		}
		return star;
	}
	
	public final int getZodiacIcon()
	{
		if(this.birthday == null)
			return 0;
		// Uses the same month and day ranges as getZodiac. A null birthday gives 0 instead of a
		// drawable id.
		int month = this.birthday.getMonth();
		int date = this.birthday.getDate();
		month = month + 1;
		if ((month == 1 && date >= 20) || (month == 2 && date <= 18)) {
			return R.drawable.ic_sunluckyaquarius;// 水瓶座
		} else if ((month == 2 && date >= 19) || (month == 3 && date <= 20)) {
			return R.drawable.ic_sunluckypieces;// 双鱼座
		} else if ((month == 3 && date >= 21) || (month == 4 && date <= 19)) {
			return R.drawable.ic_sunluckyaries;// 白羊座
		} else if ((month == 4 && date >= 20) || (month == 5 && date <= 20)) {
			return R.drawable.ic_sunluckytaurus;// 金牛座
		} else if ((month == 5 && date >= 21) || (month == 6 && date <= 21)) {
			return R.drawable.ic_sunluckygemini;// 双子座
		} else if ((month == 6 && date >= 22) || (month == 7 && date <= 22)) {
			return R.drawable.ic_sunluckycancer;// 巨蟹座
		} else if ((month == 7 && date >= 23) || (month == 8 && date <= 22)) {
			return R.drawable.ic_sunluckyleo;// 狮子座
		} else if ((month == 8 && date >= 23) || (month == 9 && date <= 22)) {
			return R.drawable.ic_sunluckyvirgo;// 处女座
		} else if ((month == 9 && date >= 23) || (month == 10 && date <= 22)) {
			return R.drawable.ic_sunluckylibra;// 天秤座
		} else if ((month == 10 && date >= 23) || (month == 11 && date <= 21)) {
			return R.drawable.ic_sunluckyscorpio;// 天蝎座
		} else if ((month == 11 && date >= 22) || (month == 12 && date <= 21)) {
			return R.drawable.ic_sunluckysagittarius;// 射手座
		} else if ((month == 12 && date >= 22) || (month == 1 && date <= 19)) {
			return R.drawable.ic_sunluckycapricorn;// 摩羯座
		}
		else
			return R.drawable.ic_sunluckycapricorn;// 摩羯座
	}

	public final String getOccupation() {
		return this.occupation;
	}

	/**
	 * Both the id and the token must be non-empty. handleLoginResponse and loadFromPrefs are what
	 * set them.
	 */
	public final boolean isLoggedIn() {
		return this.userId != null && this.userId.length() > 0 
				&& this.token != null && this.token.length() > 0;
	}

	/**
	 * Loads another user's profile with the current user's credentials from the app config. Any
	 * JSON object in the data is parsed into this user, whether or not the response reports
	 * success.
	 */
	public final ApiResponse loadInfo() {
		String url = String.format("https://api.service.example/rest/user/%s/info?uid=%s", userId, PakeApplication.getAppConfig().userId);
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
		headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));
		ApiResponse response = Http.getWithHeaders(url, headers);
		if(response != null && response.data != null && response.data instanceof JSONObject)
		{
			this.parseJson((JSONObject)response.data);
		}
		return response;
	}

	public final boolean isUserAccount() {
		return userId != null && userId.length() > 0 && userId.charAt(0) == 'u';
	}

	public final boolean isCurrentUser() {
		try {
			if (PakeApplication.getAppConfig() != null && PakeApplication.getAppConfig().userId != null
					&& PakeApplication.getAppConfig().userId.equals(this.userId)) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;		
	}

	/**
	 * Pages by appending: the offset is the number of events already loaded, so repeated calls
	 * fetch later pages. Clear events to start again from the beginning.
	 */
	public final ApiResponse loadEvents() {
		if(this.events == null) this.events = new ArrayList<Event>();
		int offset = this.events.size();
		String url = String.format("https://api.service.example/rest/user/%s/eventList?token=%s&offset=%d", userId, token, offset);
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
		headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));
		ApiResponse response = Http.getWithHeaders(url, headers);
		if(response.data != null && response.isSuccessful() && response.data instanceof JSONObject)
		{
			JSONObject result = (JSONObject) response.data;
			// The response may also carry a user object, which refreshes this profile. Events that
			// fail to parse are skipped.
			JSONObject user = result.optJSONObject("user");
			if(user != null)
				this.parseJson(user);
			JSONArray array = result.optJSONArray("events");
			if(array != null)
			{
				for(int i = 0; i < array.length(); i++)
				{
					try {
						Event event = new Event((JSONObject) array.get(i));
						this.events.add(event);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e){}
				}
				return response;
			}
		}
		return response;
	}

	public final ApiResponse loadUserTags() {
		String url = String.format("https://api.service.example/rest/user/" + this.userId + "/tags");
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", token));
		headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
		return Http.getWithHeaders(url, headers);		
	}

	/**
	 * Returns null only if encoding the tag fails. The mode is sent as the "oper" header.
	 */
	public final ApiResponse updateTag(String tag, String mode) {
		String url = String.format("https://api.service.example/rest/user/utags");
		List<Header> headers = new ArrayList<Header>();
		try {
			headers.add(new BasicHeader("tag", URLEncoder.encode(tag, "UTF-8")));
			headers.add(new BasicHeader("oper", mode));
			headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
			headers.add(new BasicHeader("token", token));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		return Http.postWithHeaders(url, headers);
	}

	/**
	 * Replaces tags only when the response succeeded with a JSONArray; otherwise the set is left
	 * as it was and false is returned. tags must already be non-null.
	 */
	public final boolean loadTags(ApiResponse response) {
		if(response != null && response.isSuccessful() && response.data != null && response.data.getClass() == JSONArray.class)
		{
			JSONArray array = (JSONArray) response.data;
			this.tags.clear();
			for(int i = 0; i < array.length(); i++)
			{
				String attr = array.optString(i);
				this.tags.add(attr);
			}
			return true;
		}
		return false;
	}

	/**
	 * birthday must be non-null here because getTime is called on the field directly. putOpt
	 * leaves out null values such as a missing school. A JSON error returns null without sending
	 * anything.
	 */
	public final ApiResponse updateInfo() {
		String url = String.format("https://api.service.example/rest/user/uinfo");
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
		headers.add(new BasicHeader("token", token));
		JSONObject json = new JSONObject();
		try {
			json.putOpt("uname", this.username);
			json.putOpt("sex", String.valueOf(this.sex));
			json.putOpt("birthday", String.valueOf(this.birthday.getTime()));
			json.putOpt("areacode", areaCode);
			json.putOpt("city", this.city);
			json.putOpt("province", this.province);
			json.putOpt("area", this.area);
			json.putOpt("school", this.school);
			json.putOpt("occupation", this.occupation);
			return Http.postJsonWithHeaders(url, headers, json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * location must be set before this call. The hometown and interest caches are sent as
	 * URL-encoded JSON along with the keyword. The auth headers come from the app config, and they
	 * are added only when this user is logged in.
	 */
	public final ApiResponse searchEvents(String kw){
		String hometownJson = "";
		String interestJson = "";
		try {
			hometownJson = URLEncoder.encode(this.getHometown().toJson(), "UTF-8");
			interestJson = URLEncoder.encode(this.getInterest().toJson(), "UTF-8");
			kw = URLEncoder.encode(kw, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		String url = String.format("https://api.service.example/rest/event/search?lat=%f&lon=%f&cid=%s&he=%s&ht=%s&kw=%s",
				this.location.getLatitude(), this.location.getLongitude(), deviceId, hometownJson, interestJson, kw);
		List<Header> headers = new ArrayList<Header>();
		if(this.isLoggedIn()){
			headers.add(new BasicHeader("token", PakeApplication.getAppConfig().token));
			headers.add(new BasicHeader("uid", PakeApplication.getAppConfig().userId));
		}
		return Http.getWithHeaders(url, headers);
	}
	
	/**
	 * Reads the device id first so the search URL carries it. If the app config has no location
	 * yet, a toast is shown and the listener's loading is cancelled. Otherwise the search runs on
	 * the executor and reaches the listener through EventSearchTask.
	 */
	public final void startEventSearch(BaseActivity activity, ShakeController listener, String keyword){
		if(!this.hasDeviceId()){
			this.loadDeviceId(activity);
		}
		if(!EventRecord.hasLocation(PakeApplication.getAppConfig())){
			Toast.makeText(activity, "正在获取位置...", Toast.LENGTH_SHORT).show();
			listener.cancelLoading();
		} else {
			PakeApplication.getExecutor().execute(new EventSearchTask(this, keyword, activity, listener));
		}
	}
	
	public static User systemUser(){
		User user = new User("system_user_from_android");
		user.username = "系统消息";
		user.sex = 2;
		return user;
	}
	
	private String largeIconUrl(){
		return "http://api.service.example/rest/user/" + userId + "/icon/l";
	}
	
	private String smallIconUrl(){
		return "http://api.service.example/rest/user/" + userId + "/icon/s";
	}
	
	/**
	 * Removes cached images for the custom avatar URL and both icon URLs whatever the upload
	 * result, so the next load fetches fresh images.
	 */
	public final ApiResponse uploadAvatar(Activity a, byte[] data){
		String url = String.format("https://api.service.example/rest/user/avatar");
		List<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("token", token));
		headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
		ApiResponse response = Http.putBinary(url, headers, data);
		if(!TextUtils.isEmpty(avatarUrl)){
			ImageLoader.removeCached(a, avatarUrl);
			avatarUrl = null;
		}
		ImageLoader.removeCached(a, this.smallIconUrl());
		ImageLoader.removeCached(a, this.largeIconUrl());
		return response;
	}
	
	/**
	 * Sends only when the description field is non-null, and the given string becomes the body.
	 * Otherwise null is returned without a request, and the field is not updated.
	 */
	public final ApiResponse updateDescription(String str){
		if(this.description != null){
			String url = String.format("https://api.service.example/rest/user/udesc");
			List<Header> headers = new ArrayList<Header>();
			headers.add(new BasicHeader("uid", String.valueOf(this.userId)));
			headers.add(new BasicHeader("token", token));			
			return Http.postJsonWithHeaders(url, headers, str);
		}
		return null;
	}
	
	public final String getDescription(){
		if(this.description == null) this.description = "";
		return this.description;
	}
	
	public final String getSexText(){
		return this.sex == 1 ? "男" : (this.sex == 2 ? "女" : "未知");
	}	
	
	public final String getDisplayName(){
		return username != null ? username : "";
	}
	
	public final GBLocation getLocation(){ return this.location; }
	
	/**
	 * Created lazily, since the constructors that take an id leave the cache null.
	 */
	public final EventCache getHometown(){ 
		if(this.hometown == null)
			this.hometown = new EventCache();
		return hometown; 
	}
	
	
	public final EventRecordCache getInterest(){ 
		if(this.interest == null)
			this.interest = new EventRecordCache();
		return interest; 
	}
	
	public final List<User> getFriends() {
		return friends;
	}
	
	public final Date getBirthday(){
		if(this.birthday == null)
			birthday = new Date();
		return birthday;
	}
	
	/**
	 * Null until parseJson reads a non-empty accountbinds array. Entries are keyed by AccountInfo
	 * type.
	 */
	private Map<Integer, AccountInfo> accountBinds;
	

	
	/**
	 * Fills in all three defaults if any part is missing. A province equal to the city is shown
	 * once: with province P equal to city and area A, the result is "P-A"; otherwise it is
	 * "P-C-A".
	 */
	public final String getRegion(){
		if(province == null || city == null || area == null){
			province = "北京";
			city = "北京";
			area = "海淀区";
		}
		return province.equals(city) ? province + "-" + area : province + "-" + city + "-" + area;
	}
	
	public final boolean hasAccountBind(int type){
		return accountBinds != null && accountBinds.containsKey(type);
	}
	
	public final AccountInfo getAccountBind(int type){
		return hasAccountBind(type) ? accountBinds.get(type) : null;
	}
	
	/**
	 * Succeeds only when regcode, token and uid are all present. A missing key clears the token
	 * and returns false, but fields read before the failure, such as regCode, stay set.
	 */
	public final boolean handleLoginResponse(ApiResponse response){
		if(response != null && response.data != null && response.data.getClass() == JSONObject.class)
		{
			JSONObject obj = (JSONObject) response.data;
			try {
				this.regCode = obj.getString("regcode");
				this.token = obj.getString("token");
				this.userId = obj.getString("uid");
				return true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		this.token = null;
		return false;
	}

	/**
	 * Type 8 counts as admin, premium and checked in; type 1 counts as admin and premium.
	 */
	public final boolean isAdmin() {
		return this.userType == 1 || this.userType == 8;
	}

	public final boolean isOrganizer() {
		return this.userType == 5 || this.userType == 3;
	}

	public final boolean isPremium() {
		return this.userType == 1 ||
				this.userType == 4 ||
				this.userType == 7 ||
				this.userType == 8;			
	}
	
	public final boolean isCheckedIn(){
		return this.userType == 7 || this.userType == 8;
	}
	


	public final String getSchool() {
		return this.school != null ? this.school : "";
	}
	
	public String userId;
	public String loginName;
	public String password;	
	public String token;
	public String username;
	public String phoneNo;
	public String regCode;
	public String area;
	public String province;
	public String city;
	int areaCode;
	public String school;
	public String occupation;
	int credit;
	public int sex;	
	public Date birthday;
	public Date lastUpdateTime;
	public int userType;
	public String deviceId;
	/**
	 * The location and the two caches are transient. They are rebuilt by parseJson, the Context
	 * constructor or the lazy getters, not stored.
	 */
	public transient GBLocation location;
	public String description;
	public transient EventCache hometown;
	public transient EventRecordCache interest;
	public int newMessageCount;
	public AccountInfo authAccount;
	public Set<String> tags;
	public List<Event> events;
	
	List<User> friends;

	String remark;
	String avatarUrl ;
	/**
	 * Falls back to the server's large icon URL for this id when there is no custom avatar.
	 */
	public final String getAvatarUrl() {
		if(TextUtils.isEmpty(avatarUrl))
			return largeIconUrl();
		else
			return avatarUrl;
	}
	
	public final String getSmallAvatarUrl(){ 
		return smallIconUrl();
	}


	@Override
	public String toString() {
		return userId + "::" + this.getDisplayName();
	}


	/**
	 * Compares ids only. This user's id must be non-null; a null argument gives false.
	 */
	public final boolean isSameUser(User user) {
		return user != null && this.userId.equals(user.userId);
	}

}
