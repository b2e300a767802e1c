package com.lorvavio.common.widget;

import android.view.View;

/**
 * A touch on the popup of ExpandTabView outside its content closes it.
 */
class TabLayoutClickListener implements View.OnClickListener {
	private final ExpandTabView tabView;

	TabLayoutClickListener(ExpandTabView tabView) {
		this.tabView = tabView;
	}

	@Override
	public void onClick(View view) {
		tabView.dismissPopup();
	}
}
