package com.teldatro.app.ui;

/**
 * A blank page between Main's tabs.
 */
public class BlankFragment extends TabPageFragment {
	public BlankFragment() {
		super(0);
	}
}
