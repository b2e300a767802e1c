package com.lorvavio.common.widget;

import android.view.View;
import android.widget.ToggleButton;

/**
 * A tab button of ExpandTabView: it becomes the current tab (the one checked before is unchecked), the popup
 * toggles, and a checked tab is reported to the OnButtonClickListener.
 */
class TabButtonClickListener implements View.OnClickListener {
	private final ExpandTabView tabView;

	TabButtonClickListener(ExpandTabView tabView) {
		this.tabView = tabView;
	}

	@Override
	public void onClick(View view) {
		ToggleButton button = (ToggleButton) view;
		if (tabView.mainToggle != null && tabView.mainToggle != button) {
			tabView.mainToggle.setChecked(false);
		}
		tabView.mainToggle = button;
		tabView.currentIndex = (Integer) button.getTag();
		tabView.toggleTab();
		if (tabView.buttonClickListener != null && button.isChecked()) {
			tabView.buttonClickListener.onClick(tabView.currentIndex);
		}
	}
}
