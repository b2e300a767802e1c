package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of VideoMap: hands on to VideoMap.zoomOut().
 */
public class VideoMapNarrowClickListener implements View.OnClickListener {
	private final VideoMap_ target;

	public VideoMapNarrowClickListener(VideoMap_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.zoomOut();
	}
}
