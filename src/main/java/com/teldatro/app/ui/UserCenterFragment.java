/*
 * A tab page that shows only the user tab's title string.
 */
package com.teldatro.app.ui;

/**
 * Main's user tab.
 */
public class UserCenterFragment extends TabPageFragment {
	public UserCenterFragment() {
		super(com.teldatro.app.R.string.car_tab_user);
	}
}
