package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of SocialView: hands on to SocialView.onRenrenClick().
 */
public class SocialViewRenrenClickListener implements View.OnClickListener {
	private final SocialView_ target;

	public SocialViewRenrenClickListener(SocialView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onRenrenClick();
	}
}
