package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of Illegal: hands on to Illegal.onBackClicked().
 */
public class IllegalBackClickListener implements View.OnClickListener {
	private final Illegal_ target;

	public IllegalBackClickListener(Illegal_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
