package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of StoreBook: hands on to StoreBook.goBack().
 */
public class StoreBookBackClickListener implements View.OnClickListener {
	private final StoreBook_ target;

	public StoreBookBackClickListener(StoreBook_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
