package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryCarResult: hands on to WzQuaryCarResult.onBackClicked().
 */
public class WzQuaryCarResultBackClickListener implements View.OnClickListener {
	private final WzQuaryCarResult_ target;

	public WzQuaryCarResultBackClickListener(WzQuaryCarResult_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
