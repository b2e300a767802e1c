/*
 * Passes the car_tab_query string resource to TabPageFragment's constructor.
 */
package com.teldatro.app.ui;

/**
 * Main's query tab.
 */
public class QueryFragment extends TabPageFragment {
	public QueryFragment() {
		super(com.teldatro.app.R.string.car_tab_query);
	}
}
