package com.teldatro.app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Puts the verification code of a signed SMS into RegPageOpen's code field, as SmsHandler does.
 */
public class RegPageOpenSmsHandler extends Handler {
	private final RegPageOpen activity;

	public RegPageOpenSmsHandler(RegPageOpen activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SmsHandler.fill(activity.codeInput, msg);
	}
}
