package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NianJianOrder: hands on to NianJianOrder.onBackClicked().
 */
public class NianJianOrderBackClickListener implements View.OnClickListener {
	private final NianJianOrder_ target;

	public NianJianOrderBackClickListener(NianJianOrder_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
