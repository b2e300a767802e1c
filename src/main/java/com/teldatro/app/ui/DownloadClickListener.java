package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of AppDetailView: hands on to AppDetailView.onDownloadClick().
 */
public class DownloadClickListener implements View.OnClickListener {
	private final AppDetailView_ target;

	public DownloadClickListener(AppDetailView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onDownloadClick();
	}
}
