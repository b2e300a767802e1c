package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryCar: hands on to WzQuaryCar.onSearchClicked().
 */
public class WzQuaryCarSearchClickListener implements View.OnClickListener {
	private final WzQuaryCar_ target;

	public WzQuaryCarSearchClickListener(WzQuaryCar_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onSearchClicked();
	}
}
