package com.lorvavio.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片加载: loadDrawable gives a drawable loaded before at once; otherwise it loads the image in the background and
 * hands the bitmap to the callback on the main thread (with the ImageView given, if any).
 */
public class ImageLoader {
	public interface ImageCallback {
		void onImageLoaded(String url, ImageView imageView, Bitmap bitmap);
	}

	/** false: every load fetches the image again and keeps nothing */
	public boolean cacheEnabled = true;

	private final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public Drawable loadDrawable(String url, ImageCallback callback) {
		return loadDrawable(url, null, callback);
	}

	public Drawable loadDrawable(final String url, final ImageView imageView, final ImageCallback callback) {
		synchronized (cache) {
			Bitmap cached = cacheEnabled ? cache.get(url) : null;
			if (cached != null) {
				return new BitmapDrawable(cached);
			}
		}
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				try (InputStream in = connection.getInputStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					if (bitmap != null) {
						if (cacheEnabled) synchronized (cache) {
							cache.put(url, bitmap);
						}
						handler.post(() -> callback.onImageLoaded(url, imageView, bitmap));
					}
				} finally {
					connection.disconnect();
				}
			} catch (Exception e) {
				LogUtil.d("ImageLoader", url + ": " + e);
			}
		}).start();
		return null;
	}
}
