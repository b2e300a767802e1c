package com.teldatro.app.ui;

import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.presenter.ViewPresenter;

/**
 * Shown when a scanned QR code is not one of this app's: shows what was read ("name1").
 */
public class ErWeiMaErrorResult extends AbsView<ViewPresenter> {
	TextView infoText;

	void init() {
		String text = getIntent().getStringExtra("name1");
		infoText.setText(text == null ? "" : text);
	}

	void onBackClicked() {
		finish();
	}
}
