package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegal: hands on to WzIllegal.onBackClicked().
 */
public class WzIllegalBackClickListener implements View.OnClickListener {
	private final WzIllegal_ target;

	public WzIllegalBackClickListener(WzIllegal_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
