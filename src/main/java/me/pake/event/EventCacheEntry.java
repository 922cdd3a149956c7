/*
 * One cache slot for an event: its id as text, the time it was last touched and state 0 when new;
 * toJson writes id, epoch-millisecond time and state, or returns null on a JSON error.
 */
package me.pake.event;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

final class EventCacheEntry {
	public EventCacheEntry(EventCache cache, Event event)
	{
		this.cache = cache;
		this.key = String.valueOf(event.id);
		this.time = new Date();
		this.state = 0;
	}
	
	final EventCache cache;
	/** 
	 * 缓存键值
	 */
	String key;
	
	/** 
	 * 更新时间
	 */
	Date time;		
	
	/** 
	 * 状态
	 */
	int state;
	
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try {
			json.put("id", Long.parseLong(this.key));
			json.put("time", this.time.getTime());
			json.put("state", this.state);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		
		return json;
	}
}
