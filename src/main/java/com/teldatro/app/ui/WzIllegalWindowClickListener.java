package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegal: hands on to WzIllegal.onWindowClicked().
 */
public class WzIllegalWindowClickListener implements View.OnClickListener {
	private final WzIllegal_ target;

	public WzIllegalWindowClickListener(WzIllegal_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onWindowClicked();
	}
}
