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

	LoadTask(ImageLoader paramImageLoader,
			ImageRequest paramImageRequest,
			int paramInt,
			Runnable paramRunnable) {
		this.loader = paramImageLoader;
		this.request = paramImageRequest;
		this.placeholderRes = paramInt;
		this.callback = paramRunnable;
	}

	public final void run() {
		try {
			// Skips the download if the view was rebound before this task ran.
			if (loader.isViewCurrent(request)) {
				if (callback != null)
					request.view.post(callback);
				return;
			}

			Bitmap bitmap = loader.load(request.url);
			loader.memoryCache.put(request.url, bitmap);
			// Checked again because the view may be rebound during the download.
			if (loader.isViewCurrent(request)) {
				if (callback != null)
					request.view.post(callback);
			} else {
				DisplayTask localDisplayTask = new DisplayTask(loader,
						bitmap, request, placeholderRes, callback);
				loader.mainHandler.post(localDisplayTask);
			}
		} catch (Throwable localThrowable) {
			// After any exception the callback is not posted.
			localThrowable.printStackTrace();
		}
	}
}
