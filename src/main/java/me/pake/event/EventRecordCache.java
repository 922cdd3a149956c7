/*
 * Insertion-ordered store of at most 10 recent event-type records keyed by record id, serialized
 * as a JSON array of entry objects.
 */
package me.pake.event;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

/** 活动缓存到本地 */
public final class EventRecordCache {	    
	/** 本地缓存 */
	Map<String, EventRecordCacheEntry> entries;
	
	public EventRecordCache()
	{
		this.entries = new LinkedHashMap<String, EventRecordCacheEntry>();		
	}
		
	public String toJson()
	{
		JSONArray arr = new JSONArray();
		
		for (String key : this.entries.keySet())
		{
			EventRecordCacheEntry entry = this.entries.get(key);
			arr.put(entry.toJson());
		}
		
		return arr.toString();
	}
	
	public void add(EventRecord event)
	{		
		EventRecordCacheEntry entry = new EventRecordCacheEntry(this, event);
		this.entries.put(entry.key, entry);
		
		// Above 10 entries the earliest inserted key is removed.
		if (this.entries.size() > 10)
		{
			Iterator<String> keys = this.entries.keySet().iterator();
			if (keys.hasNext())
			{
				keys.next();
				keys.remove();
			}
		}
	}
	
	public void refresh(EventRecord event)
	{
		//如果缓存里有，则只刷新时间
		//否则新增
		EventRecordCacheEntry entry = this.entries.get(String.valueOf(event.id));
		if (entry != null)
		{
			entry.time = new Date();
			entry.state = 1;
			// Re-putting an existing key does not move it, so only time and state 1 change and
			// eviction order stays the same.
			this.entries.put(entry.key, entry);
			
		} else {
			this.add(event);
		}
		
		this.toJson();
	}
}
