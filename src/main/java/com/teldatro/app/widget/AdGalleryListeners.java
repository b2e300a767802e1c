package com.teldatro.app.widget;

/**
 * The listeners an AdGallery reports to.
 */
public class AdGalleryListeners {
	/** The ad now shown, as an index into the gallery's list. */
	public interface OnPageSelectedListener {
		void onPageSelected(int position);
	}
}
