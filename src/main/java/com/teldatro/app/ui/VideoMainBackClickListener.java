package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of VideoMain: hands on to VideoMain.onBackClicked().
 */
public class VideoMainBackClickListener implements View.OnClickListener {
	private final VideoMain_ target;

	public VideoMainBackClickListener(VideoMain_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
