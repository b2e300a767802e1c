package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NianJian: hands on to NianJian.btnTop1().
 */
public class NianJianTop1ClickListener implements View.OnClickListener {
	private final NianJian_ target;

	public NianJianTop1ClickListener(NianJian_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.btnTop1();
	}
}
