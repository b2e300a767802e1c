package com.lorvavio.common.widget;

/**
 * A tab content of ExpandTabView that wants to know when its popup shows and hides.
 */
public interface TabContentView {
	void onShow();

	void onHide();
}
