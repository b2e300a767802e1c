package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NianJian: hands on to NianJian.btnCall().
 */
public class NianJianCallClickListener implements View.OnClickListener {
	private final NianJian_ target;

	public NianJianCallClickListener(NianJian_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.btnCall();
	}
}
