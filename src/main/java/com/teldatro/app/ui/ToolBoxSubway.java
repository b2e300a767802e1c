/*
 * Static subway screen whose only behaviour is closing itself from the back button.
 */
package com.teldatro.app.ui;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.ViewPresenter2;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * 地铁
 */
@EActivity(R.layout.toolbox_subway)
public class ToolBoxSubway extends AbsView<ViewPresenter2> implements UpdateListener {

	@Click
	void goBack() {
		finish();
	}

	/**
	 * Update events have nothing to change on this screen, so they are ignored.
	 */
	@Override
	public void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
	}
}
