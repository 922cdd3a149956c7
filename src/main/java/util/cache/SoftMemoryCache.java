/*
 * Map whose values are held softly. The overridden lookups go through refs, a map from keys to
 * SoftEntry objects, and each read first drops entries whose values the collector has cleared and
 * queued.
 */
package util.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 软引用
 * 
 */
public final class SoftMemoryCache<K, V> extends LinkedHashMap<K, V> {
	private HashMap refs;
	private ReferenceQueue<V> queue;

	public SoftMemoryCache() {
		this.refs = new HashMap();
		// 建立不活动的 reference 对象的队列
		this.queue = new ReferenceQueue();
	}

	/**
	 * The byte argument only selects this constructor, which sets the inherited map to access
	 * order.
	 */
	public SoftMemoryCache(byte paramByte) {
		super(20, 1.5F, true);
		this.refs = new HashMap();
		this.queue = new ReferenceQueue();
	}

	private void expunge() {
		try {
			SoftEntry ref = null;
			while (true) {
				ref = (SoftEntry) this.queue.poll();
				if (ref == null)
					break;
				this.refs.remove(ref.key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean containsKey(Object paramObject) {
		expunge();
		return this.refs.containsKey(paramObject);
	}

	@Override
	public V get(Object paramObject) {
		expunge();
		SoftReference ref = (SoftReference) this.refs.get(paramObject);
		if (ref == null)
			return null;
		// May still return null for a present key if the value was cleared but not yet queued.
		return (V) ref.get();
	}

	@Override
	public V put(K paramK, V paramV) {
		// Replaces any old entry for the key, and the previous value is not returned.
		this.refs.put(paramK, new SoftEntry(this, paramK, paramV, this.queue));
		return null;
	}

	@Override
	public int size() {
		return this.refs.size();
	}
	
}
