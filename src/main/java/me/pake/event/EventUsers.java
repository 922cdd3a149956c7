/*
 * Holds an event's participating users and, separately, chat messages loaded by event id.
 */
package me.pake.event;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class EventUsers {
	/**
	 * 参与用户
	 */
	public List<User> users;
	/**
	 * 按活动ID加载的消息
	 */
	public List<Message2> participants;

	public EventUsers() {
		this.users = new ArrayList<User>();
		this.participants = new ArrayList<Message2>();
	}

	/**
	 * A null array gives empty lists; entries that fail to parse are skipped, and each admin found
	 * is written to event.creator, so the last admin in the array wins.
	 */
	public EventUsers(JSONArray jsonArray, Event event) {
		this.users = new ArrayList<User>();
		this.participants = new ArrayList<Message2>();

		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); ++i) {
				try {
					User u = new User(jsonArray.getJSONObject(i));
					this.users.add(u);

					if (u.isAdmin()) {
						event.creator = u;
					}

				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
}
