package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of ToolBox: hands on to ToolBox.goBack().
 */
public class ToolBoxBackClickListener implements View.OnClickListener {
	private final ToolBox_ target;

	public ToolBoxBackClickListener(ToolBox_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
