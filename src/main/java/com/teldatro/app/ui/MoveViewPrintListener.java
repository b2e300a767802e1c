package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MoveView: hands on to MoveView.onPrintClicked().
 */
public class MoveViewPrintListener implements View.OnClickListener {
	private final MoveView_ target;

	public MoveViewPrintListener(MoveView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onPrintClicked();
	}
}
