/*
 * A TabPageFragment that supplies nothing but the string resource car_tab_move.
 */
package com.teldatro.app.ui;

/**
 * Main's move-car tab.
 */
public class MoveCarFragment extends TabPageFragment {
	public MoveCarFragment() {
		super(com.teldatro.app.R.string.car_tab_move);
	}
}
