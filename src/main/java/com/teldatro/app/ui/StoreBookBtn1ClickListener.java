package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of StoreBook: hands on to StoreBook.openPayCenter().
 */
public class StoreBookBtn1ClickListener implements View.OnClickListener {
	private final StoreBook_ target;

	public StoreBookBtn1ClickListener(StoreBook_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.openPayCenter();
	}
}
