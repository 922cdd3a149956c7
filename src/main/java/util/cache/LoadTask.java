/*
 * Pool step of a load: skips the work if the view has moved on, otherwise loads, caches and posts
 * a DisplayTask. The callback is posted on each path that does not throw.
 */
package util.cache;

import android.graphics.Bitmap;

/**
 * 加载图片Runnable
 *
 */
final class LoadTask implements Runnable {
	ImageRequest request;
	final ImageLoader loader;
	int placeholderRes;
	Runnable callback;

	LoadTask(ImageLoader loader,
			ImageRequest request,
			int placeholderRes,
			Runnable callback) {
		this.loader = loader;
		this.request = request;
		this.placeholderRes = placeholderRes;
		this.callback = callback;
	}

	public final void run() {
		try {
			if (loader.isStale(request)) {
				if (callback != null)
					request.view.post(callback);
				return;
			}

			Bitmap bitmap = loader.load(request.url);
			// Cached even when the view has moved on, so a later request for this URL hits memory.
			loader.memoryCache.put(request.url, bitmap);
			if (loader.isStale(request)) {
				if (callback != null)
					request.view.post(callback);
			} else {
				DisplayTask displayTask = new DisplayTask(loader,
						bitmap, request, placeholderRes, callback);
				loader.mainHandler.post(displayTask);
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
}
