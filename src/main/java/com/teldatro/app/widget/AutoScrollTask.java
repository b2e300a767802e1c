package com.teldatro.app.widget;

import java.util.TimerTask;

/**
 * Fires on the gallery's timer: asks its handler, on the main thread, to show the next ad.
 */
public class AutoScrollTask extends TimerTask {
	private final AdGallery gallery;

	public AutoScrollTask(AdGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		gallery.handler.sendEmptyMessage(AdGalleryHandler.MSG_NEXT);
	}
}
