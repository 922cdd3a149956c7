/*
 * Every instance method is synchronized on the single instance, so callers on different threads
 * see one consistent map.
 */
package util.cache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * The one in-memory image cache, keyed by url; the bitmaps are held softly.
 */
public final class MemoryCache {
	private static MemoryCache instance;
	private final HashMap<String, SoftReference<Bitmap>> map = new HashMap<String, SoftReference<Bitmap>>();

	public static synchronized MemoryCache create() {
		if (instance == null)
			instance = new MemoryCache();
		return instance;
	}

	public static MemoryCache getInstance() {
		return create();
	}

	/**
	 * A bitmap the collector has freed leaves its entry behind, and get then returns null just as
	 * for an unknown url.
	 */
	public synchronized Bitmap get(String url) {
		SoftReference<Bitmap> ref = map.get(url);
		return ref == null ? null : ref.get();
	}

	/**
	 * A null bitmap is ignored, so it never replaces an existing entry.
	 */
	public synchronized void put(String url, Bitmap bitmap) {
		if (bitmap != null)
			map.put(url, new SoftReference<Bitmap>(bitmap));
	}

	public synchronized boolean remove(String url) {
		return map.remove(url) != null;
	}

	public synchronized void clear() {
		map.clear();
	}
}
