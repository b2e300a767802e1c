package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryCar: hands on to WzQuaryCar.onCodeClicked().
 */
public class WzQuaryCarCodeClickListener implements View.OnClickListener {
	private final WzQuaryCar_ target;

	public WzQuaryCarCodeClickListener(WzQuaryCar_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onCodeClicked();
	}
}
