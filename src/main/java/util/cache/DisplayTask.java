/*
 * Shows a finished load on the loader's main-thread handler, first rechecking that the view still
 * wants this URL; the callback is posted either way.
 */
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

	public DisplayTask(ImageLoader imageLoader, Bitmap bitmap,
			ImageRequest request, int placeholderRes, Runnable callback) {
		this.imageLoader = imageLoader;
		this.bitmap = bitmap;
		this.request = request;
		this.placeholderRes = placeholderRes;
		this.callback = callback;
	}

	public final void run() {
		// The view may have been given another URL after LoadTask posted this task.
		if (imageLoader.isStale(request)) {
			if (callback != null)
				request.view.post(callback);
			return;
		} else {
			if (bitmap != null)
				request.view.setImageBitmap(bitmap);
			else {
				// Zero or less means no placeholder, so a failed load leaves the view's current
				// image.
				if (placeholderRes > 0)
					request.view.setImageResource(placeholderRes);
			}

			if (callback != null)
				request.view.post(callback);
		}
	}
}
