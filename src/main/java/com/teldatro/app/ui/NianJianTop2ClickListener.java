package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NianJian: hands on to NianJian.btnTop2().
 */
public class NianJianTop2ClickListener implements View.OnClickListener {
	private final NianJian_ target;

	public NianJianTop2ClickListener(NianJian_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.btnTop2();
	}
}
