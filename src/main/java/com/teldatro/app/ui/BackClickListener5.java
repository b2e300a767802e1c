package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of AppDetailView: hands on to AppDetailView.onBackClick().
 */
public class BackClickListener5 implements View.OnClickListener {
	private final AppDetailView_ target;

	public BackClickListener5(AppDetailView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClick();
	}
}
