package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MoveView: hands on to MoveView.onSendClicked().
 */
public class MoveViewSendListener implements View.OnClickListener {
	private final MoveView_ target;

	public MoveViewSendListener(MoveView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onSendClicked();
	}
}
