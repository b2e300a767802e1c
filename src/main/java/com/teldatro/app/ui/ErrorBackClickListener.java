package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of ErWeiMaErrorResult: hands on to ErWeiMaErrorResult.onBackClicked().
 */
public class ErrorBackClickListener implements View.OnClickListener {
	private final ErWeiMaErrorResult_ target;

	public ErrorBackClickListener(ErWeiMaErrorResult_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
