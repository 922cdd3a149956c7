/*
 * Singleton that fills ImageViews from a URL through a memory cache, then a disk file, then the
 * network. viewUrls records each view's latest URL. LoadTask, on a five-thread pool, loads and
 * caches the bitmap. DisplayTask draws it through mainHandler only if the view still wants that
 * URL, so a view reused for another URL never shows an old picture.
 */
package util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 
 * 图片加载/缓存，支持网络/文件，默认自动缓存到SDCARD
 * 
 */
public final class ImageLoader {
	MemoryCache memoryCache;
	/**
	 * Weak keys let discarded views drop out, and the synchronized wrapper lets pool threads and
	 * display callers share it.
	 */
	private Map<ImageView, String> viewUrls = Collections
			.synchronizedMap(new WeakHashMap());
	DiskCache diskCache;
	ExecutorService executor;
	private static ImageLoader instance;
	/**
	 * Binds to the Looper of the thread that first calls getInstance, and DisplayTask runs there.
	 */
	Handler mainHandler;

	private ImageLoader(Context context) {
		this.diskCache = DiskCache.getInstance(context);
		this.memoryCache = MemoryCache.create();

		this.executor = Executors.newFixedThreadPool(5);//创建固定大小的线程池
		this.mainHandler = new Handler();

	}

	private static Bitmap decodeFile(File file) {
		Bitmap bitmap;// 位图API
		BitmapFactory.Options opts;
		FileInputStream stream;
		int sampleSize = 1;// sample，匹配尺寸
		//scale size
		int defSize = 720;
		int width;
		int height;
		try {
			opts = new BitmapFactory.Options();// 使图像适配长宽
			opts.inJustDecodeBounds = true;
			stream = new FileInputStream(file);
			BitmapFactory.decodeStream(stream,null,opts);//只解码图片尺寸
			stream.close();

			width = opts.outWidth;
			height = opts.outHeight;
			// Halves both sides while both halves stay at least 720. For example, 3000x2000
			// becomes 1500x1000 at sample 2, then stops because 500 < 720.
			for (;;) {
				if ((width / 2 < defSize) || (height / 2 < defSize))
					break;
                width /= 2;
                height /= 2;
                sampleSize *= 2;
			}
			
			opts = new BitmapFactory.Options();
			opts.inSampleSize = sampleSize;// 1,2,4,8
			stream = new FileInputStream(file);
			bitmap = BitmapFactory.decodeStream(stream, null, opts);
			stream.close();
			return bitmap;

		} catch (FileNotFoundException ex) {
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static ImageLoader getInstance(Context context) {
		if (instance == null)
			instance = new ImageLoader(context);
		return instance;
	}

	/**
	 * A null URL shows the placeholder as the background, not as the image, and drops the view's
	 * earlier URL and image, so a load still running for it does not draw.
	 */
	public static void display(Context context, ImageView view,
			String url, int placeholderRes) {
		display(context, view, url, placeholderRes, null);
	}

	public static void display(Context context, ImageView view,
			String url, int placeholderRes, Runnable callback) {
		if (url == null) {
			getInstance(context).viewUrls.remove(view);
			view.setImageDrawable(null);
			view.setBackgroundResource(placeholderRes);
			if (callback != null)
				view.post(callback);
		} else {
			getInstance(context).loadInto(url, view,
					placeholderRes, callback);
		}
	}

	private void loadInto(String url, ImageView view,
			int placeholderRes, Runnable callback) {
		// Recorded first so that a load still running for this view's previous URL finds itself
		// stale.
		this.viewUrls.put(view, url);
		// A memory hit is drawn at once on the calling thread, with no task.
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
			if (callback != null)
				view.post(callback);
			return;
		}

		ImageRequest request = new ImageRequest(this, url,
				view);
		LoadTask loadTask = new LoadTask(this, request,
				placeholderRes, callback);
		executor.submit(loadTask);
	}

	public static boolean removeCached(Context context,
			String url) {
		boolean flag = true;
		ImageLoader loader = getInstance(context);

		flag = loader.memoryCache.remove(url);
		// deleteEntry is on the left of && so the disk file is deleted even when the memory
		// removal fails; the result is true only if both succeed.
		flag = loader.diskCache.deleteEntry(url) && flag;
		return flag;
	}

	/**
	 * Tries disk first. On a miss it downloads into the disk file and decodes from there. Any
	 * error deletes that file and returns null, and OutOfMemoryError also empties the memory cache.
	 */
	public final Bitmap load(String url) {
		File file = this.diskCache.fileFor(url);
		// An existing file that cannot be decoded also yields null and is overwritten by a fresh
		// download.
		Bitmap bitmap = decodeFile(file);
		if (bitmap == null) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(
						url).openConnection();
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(60000);
				conn.setInstanceFollowRedirects(true);
				try (InputStream ins = conn.getInputStream();
						OutputStream ops = new FileOutputStream(file)) {
					StreamUtils.copy(ins, ops);
				} finally {
					conn.disconnect();
				}

				// Decoding from the written file applies the same down-sampling as a disk hit.
				bitmap = decodeFile(file);
			} catch (Throwable throwable) {
				throwable.printStackTrace();
				// a download broken off midway is not kept as a cached picture
				file.delete();
				if ((throwable instanceof OutOfMemoryError)) {
					this.memoryCache.clear();
				}
				return null;
			}
		}
		return bitmap;
	}

	final boolean isStale(ImageRequest request) {
		boolean stale;
		String currentUrl = this.viewUrls.get(request.view);
		// A view with no recorded URL, such as one cleared by display with a null URL, counts as
		// stale.
		if ((currentUrl == null) || (!currentUrl.equals(request.url)))
			stale = true;
		else
			stale = false;
		return stale;
	}
}
