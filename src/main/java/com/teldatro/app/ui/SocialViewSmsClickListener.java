package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of SocialView: hands on to SocialView.onOtherShareClick().
 */
public class SocialViewSmsClickListener implements View.OnClickListener {
	private final SocialView_ target;

	public SocialViewSmsClickListener(SocialView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onOtherShareClick();
	}
}
