/*
 * Holds one social account's ids, tokens and profile fields. They are filled either from an auth
 * Bundle plus an SnsAccount or from a JSON object, and the SerializedName annotations give Gson's
 * field names.
 */
package me.pake.event;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;
import com.umeng.socialize.bean.SnsAccount;

import org.json.JSONObject;

public class AccountInfo {
	/**
	 * When access_key is absent, the value under access_token is used as accessKey.
	 */
	private AccountInfo(Bundle b, int type) {
		userId = b.getString("uid");
		accessSecret = b.getString("access_secret");
		accessKey = b.getString("access_key");
		if(accessKey == null)
			accessKey = b.getString("access_token");
		this.type = type;
	}
	
	public AccountInfo(Bundle b, int type, SnsAccount acc) {
		this(b, type);
		
		accountIconUrl = acc.getAccount_icon_url();
		birthday = acc.getBirthday();
		// Stores the enum ordinal plus one, so the first constant maps to 1. The JSON constructor
		// never sets gender, which leaves 0.
		gender = acc.getGender().ordinal()+1;
		platform = acc.getPlatform();
		this.profileUrl = acc.getProfileUrl();
		userName = acc.getUserName();
		usid = acc.getUsid();
	}
	
	/**
	 * Reads only uid, type and profileUrl. Missing strings become "" and a missing type becomes 0.
	 */
	public AccountInfo(JSONObject json) {
		userId = json.optString("uid");
		type = json.optInt("type");
		profileUrl = json.optString("profileUrl");
	}
	
	@SerializedName("uid")
	protected String userId;

	@SerializedName("usid")
	protected String usid;

	@SerializedName("access_secret")
	protected String accessSecret;

	@SerializedName("access_key")
	protected String accessKey;
	
	@SerializedName("type")
	protected int type;

	@SerializedName("gender")
	protected int gender;

	@SerializedName("birthday")
	protected String birthday;
	
	@SerializedName("userName")
	protected String userName;
	
	@SerializedName("platform")
	protected String platform;
	
	@SerializedName("account_icon_url")
	protected String accountIconUrl;
	
	@SerializedName("profileUrl")
	protected String profileUrl;

	public final String getProfileUrl() {
		return profileUrl;
	}

	public final int getType() {
		return type;
	}
}
