/*
 * Keeps an insertion-ordered, size-capped record of recently seen events keyed by numeric id, each
 * with a time and state, and serializes it as a JSON array.
 */
package me.pake.event;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

/** 活动缓存到本地 */
public final class EventCache {	    
	/** 本地缓存 */
	Map<String, EventCacheEntry> entries;
	
	public EventCache()
	{
		this.entries = new LinkedHashMap<String, EventCacheEntry>();		
	}
	
	public String toJson()
	{
		JSONArray arr = new JSONArray();
		
		for (String key : this.entries.keySet())
		{
			EventCacheEntry entry = this.entries.get(key);
			arr.put(entry.toJson());
		}
		
		return arr.toString();
	}
	
	public void add(Event event)
	{		
		EventCacheEntry entry = new EventCacheEntry(this, event);
		this.entries.put(entry.key, entry);
		
		// Past 10 entries the first key in insertion order is dropped; re-adding an existing id
		// replaces its entry but keeps its position.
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
	
	public void refresh(Event event)
	{
		//如果缓存里有，则只刷新时间
		//否则新增
		EventCacheEntry entry = this.entries.get(String.valueOf(event.id));
		if (entry != null)
		{
			entry.time = new Date();
			entry.state = 1;
			// Removing before re-putting moves the entry to the end, since LinkedHashMap keeps a
			// re-put key's original position.
			this.entries.remove(entry.key);
			this.entries.put(entry.key, entry);
			
		} else {
			this.add(event);
		}
		
		this.toJson();
	}
}
