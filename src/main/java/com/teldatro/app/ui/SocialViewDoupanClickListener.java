package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of SocialView: hands on to SocialView.onDoubanClick().
 */
public class SocialViewDoupanClickListener implements View.OnClickListener {
	private final SocialView_ target;

	public SocialViewDoupanClickListener(SocialView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onDoubanClick();
	}
}
