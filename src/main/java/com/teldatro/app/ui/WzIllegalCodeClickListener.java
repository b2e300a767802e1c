package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegal: hands on to WzIllegal.onCodeClicked().
 */
public class WzIllegalCodeClickListener implements View.OnClickListener {
	private final WzIllegal_ target;

	public WzIllegalCodeClickListener(WzIllegal_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onCodeClicked();
	}
}
