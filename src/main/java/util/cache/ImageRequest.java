/*
 * Pairs a URL with the view it was requested for, so staleness checks compare against that view's
 * current URL.
 */
package util.cache;

import android.widget.ImageView;

/**
 * 封装URL、ImageView，
 */
final class ImageRequest {
	final ImageLoader loader;
	public String url;
	public ImageView view;

	public ImageRequest(ImageLoader loader, String url,
			ImageView view) {
		this.loader = loader;
		this.url = url;
		this.view = view;
	}
}
