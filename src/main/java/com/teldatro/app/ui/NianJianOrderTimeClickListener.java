package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NianJianOrder: hands on to NianJianOrder.onTimeClicked().
 */
public class NianJianOrderTimeClickListener implements View.OnClickListener {
	private final NianJianOrder_ target;

	public NianJianOrderTimeClickListener(NianJianOrder_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onTimeClicked();
	}
}
