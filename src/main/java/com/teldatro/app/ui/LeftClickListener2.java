package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NearByText: hands on to NearByText.goBack().
 */
public class LeftClickListener2 implements View.OnClickListener {
	private final NearByText_ target;

	public LeftClickListener2(NearByText_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
