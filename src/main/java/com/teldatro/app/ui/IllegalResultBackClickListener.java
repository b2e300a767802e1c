package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of IllegalResult: hands on to IllegalResult.onBackClicked().
 */
public class IllegalResultBackClickListener implements View.OnClickListener {
	private final IllegalResult_ target;

	public IllegalResultBackClickListener(IllegalResult_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
