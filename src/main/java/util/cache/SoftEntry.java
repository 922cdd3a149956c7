/*
 * Soft reference to a cache value that also keeps its key, so SoftMemoryCache can drop the map
 * entry once the value is collected and queued.
 */
package util.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

// 带键的软引用
final class SoftEntry<K, V> extends SoftReference<V> {
	Object key;
	final SoftMemoryCache owner;

	public SoftEntry(SoftMemoryCache paramSoftMemoryCache,
			Object paramObject1, Object paramObject2, ReferenceQueue paramReferenceQueue) {
		super((V) paramObject2, paramReferenceQueue);
		this.owner = paramSoftMemoryCache;
		this.key = paramObject1;
	}
}
