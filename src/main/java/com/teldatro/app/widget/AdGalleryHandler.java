package com.teldatro.app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

/**
 * Moves the gallery to the next ad when its timer fires.
 */
public class AdGalleryHandler extends Handler {
	static final int MSG_NEXT = 1;
	private final AdGallery gallery;

	public AdGalleryHandler(AdGallery gallery) {
		super(Looper.getMainLooper());
		this.gallery = gallery;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_NEXT) {
			gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
	}
}
