package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of AutoService: hands on to AutoService.finish().
 */
public class ServiceBackClickListener implements View.OnClickListener {
	private final AutoService_ target;

	public ServiceBackClickListener(AutoService_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.finish();
	}
}
