package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of VideoMain: hands on to VideoMain.onMapClicked().
 */
public class VideoMainMapClickListener implements View.OnClickListener {
	private final VideoMain_ target;

	public VideoMainMapClickListener(VideoMain_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onMapClicked();
	}
}
