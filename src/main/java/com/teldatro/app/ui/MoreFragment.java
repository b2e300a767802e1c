/*
 * A TabPageFragment that supplies nothing but the string resource car_tab_more.
 */
package com.teldatro.app.ui;

/**
 * Main's more tab.
 */
public class MoreFragment extends TabPageFragment {
	public MoreFragment() {
		super(com.teldatro.app.R.string.car_tab_more);
	}
}
