package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of SocialView: hands on to SocialView.onYixinClick().
 */
public class SocialViewYixinClickListener implements View.OnClickListener {
	private final SocialView_ target;

	public SocialViewYixinClickListener(SocialView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onYixinClick();
	}
}
