package util.cache;

import android.graphics.Bitmap;

/**
 * 显示bitmap Runnable
 */
final class DisplayTask implements Runnable {
	final ImageLoader imageLoader;
	int placeholderRes;
	Bitmap bitmap;
	ImageRequest request;
	Runnable callback;

	public DisplayTask(ImageLoader paramImageLoader, Bitmap paramBitmap,
			ImageRequest paramImageRequest, int paramInt, Runnable paramRunnable) {
		this.imageLoader = paramImageLoader;
		this.bitmap = paramBitmap;
		this.request = paramImageRequest;
		this.placeholderRes = paramInt;
		this.callback = paramRunnable;
	}

	/**
	 * Runs on the main handler. A stale request only fires the callback. Otherwise it sets the
	 * bitmap, or the placeholder if that is nonzero, then posts the callback.
	 */
	public final void run() {
		if (imageLoader.isViewCurrent(request)) {
			if (callback != null)
				request.view.post(callback);
			return;
		} else {
			if (bitmap != null)
				request.view.setImageBitmap(bitmap);
			else {
				if (placeholderRes > 0)
					request.view.setImageResource(placeholderRes);
			}

			if (callback != null)
				request.view.post(callback);
		}
	}
}
