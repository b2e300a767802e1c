package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of ToolBox: hands on to ToolBox.openNearbyGas().
 */
public class ToolBoxGasClickListener implements View.OnClickListener {
	private final ToolBox_ target;

	public ToolBoxGasClickListener(ToolBox_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.openNearbyGas();
	}
}
