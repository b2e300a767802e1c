package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of VideoMap: hands on to VideoMap.locateMe().
 */
public class VideoMapLocationClickListener implements View.OnClickListener {
	private final VideoMap_ target;

	public VideoMapLocationClickListener(VideoMap_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.locateMe();
	}
}
