package com.teldatro.app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * The tabs of WzIllegalResultTab: each page is a fragment that fills itself when made, so a page change needs nothing
 * more.
 */
public class ResultTabPageChangeListener implements ViewPager.OnPageChangeListener {
	private final WzIllegalResultTab activity;
	private final List<Fragment> fragments;

	public ResultTabPageChangeListener(WzIllegalResultTab activity, List<Fragment> fragments) {
		this.activity = activity;
		this.fragments = fragments;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
