package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of Illegal: hands on to Illegal.onSearchClicked().
 */
public class IllegalSearchClickListener implements View.OnClickListener {
	private final Illegal_ target;

	public IllegalSearchClickListener(Illegal_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onSearchClicked();
	}
}
