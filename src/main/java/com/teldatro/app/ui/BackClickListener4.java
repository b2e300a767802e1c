package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryJSZ: hands on to WzQuaryJSZ.onBackClicked().
 */
public class BackClickListener4 implements View.OnClickListener {
	private final WzQuaryJSZ_ target;

	public BackClickListener4(WzQuaryJSZ_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
