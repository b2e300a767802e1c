package com.teldatro.app.ui;

import android.view.View;

/**
 * Five taps on the title within three seconds switch the debug mode, in which the screen also shows the
 * verification code it received.
 */
public class TitleClickListener implements View.OnClickListener {
	private static final long WINDOW_MS = 3000;
	private final WzQuaryJSZ activity;
	private int taps;
	private long firstTap;

	public TitleClickListener(WzQuaryJSZ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		long now = System.currentTimeMillis();
		if (taps == 0 || now - firstTap > WINDOW_MS) {
			taps = 0;
			firstTap = now;
		}
		if (++taps == 5) {
			taps = 0;
			boolean on = !activity.debugSettings.debugMode().get();
			activity.debugSettings.debugMode().put(on);
			activity.showToast(on ? "调试模式已打开" : "调试模式已关闭");
		}
	}
}
