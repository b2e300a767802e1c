package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryJSZ: hands on to WzQuaryJSZ.onQueryClicked().
 */
public class SearchClickListener implements View.OnClickListener {
	private final WzQuaryJSZ_ target;

	public SearchClickListener(WzQuaryJSZ_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onQueryClicked();
	}
}
