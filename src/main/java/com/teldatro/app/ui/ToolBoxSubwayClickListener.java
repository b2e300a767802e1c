package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of ToolBox: hands on to ToolBox.openSubway().
 */
public class ToolBoxSubwayClickListener implements View.OnClickListener {
	private final ToolBox_ target;

	public ToolBoxSubwayClickListener(ToolBox_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.openSubway();
	}
}
