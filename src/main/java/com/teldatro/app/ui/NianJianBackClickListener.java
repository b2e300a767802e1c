package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NianJian: hands on to NianJian.btnBack().
 */
public class NianJianBackClickListener implements View.OnClickListener {
	private final NianJian_ target;

	public NianJianBackClickListener(NianJian_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.btnBack();
	}
}
