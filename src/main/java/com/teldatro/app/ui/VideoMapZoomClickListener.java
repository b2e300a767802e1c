package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of VideoMap: hands on to VideoMap.zoomIn().
 */
public class VideoMapZoomClickListener implements View.OnClickListener {
	private final VideoMap_ target;

	public VideoMapZoomClickListener(VideoMap_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.zoomIn();
	}
}
