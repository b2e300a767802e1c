package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of SocialView: hands on to SocialView.onSinaClick().
 */
public class SocialViewSinaClickListener implements View.OnClickListener {
	private final SocialView_ target;

	public SocialViewSinaClickListener(SocialView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onSinaClick();
	}
}
