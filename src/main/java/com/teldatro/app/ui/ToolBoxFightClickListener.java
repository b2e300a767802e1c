package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of ToolBox: hands on to ToolBox.openFlightWeb().
 */
public class ToolBoxFightClickListener implements View.OnClickListener {
	private final ToolBox_ target;

	public ToolBoxFightClickListener(ToolBox_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.openFlightWeb();
	}
}
