package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MoveView: hands on to MoveView.onBackClicked().
 */
public class MoveViewBackListener implements View.OnClickListener {
	private final MoveView_ target;

	public MoveViewBackListener(MoveView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
