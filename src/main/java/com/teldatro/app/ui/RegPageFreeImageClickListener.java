package com.teldatro.app.ui;

import com.ab.view.sliding.AbSlidingPlayView;

/**
 * A tap on an image of the registration page's slide show: the images lead nowhere, as on RegStart.
 */
public class RegPageFreeImageClickListener implements AbSlidingPlayView.AbOnItemClickListener {
	private final RegPageFree activity;

	public RegPageFreeImageClickListener(RegPageFree activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int position) {
	}
}
