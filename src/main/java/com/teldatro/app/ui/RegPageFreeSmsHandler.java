package com.teldatro.app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Puts the verification code of a signed SMS into RegPageFree's code field, as SmsHandler does.
 */
public class RegPageFreeSmsHandler extends Handler {
	private final RegPageFree activity;

	public RegPageFreeSmsHandler(RegPageFree activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SmsHandler.fill(activity.codeInput, msg);
	}
}
