package com.teldatro.app.ui;

import android.view.View;

/**
 * An ID number from the history was tapped: it goes back into the ID field.
 */
public class HistoryItemClickListener implements View.OnClickListener {
	private final WzQuaryJSZ activity;
	private final String value;

	public HistoryItemClickListener(WzQuaryJSZ activity, String value) {
		this.activity = activity;
		this.value = value;
	}

	@Override
	public void onClick(View view) {
		activity.idNumberEdit.setText(value);
		activity.idNumberEdit.setSelection(value.length());
	}
}
