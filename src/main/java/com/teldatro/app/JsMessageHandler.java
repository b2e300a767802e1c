package com.teldatro.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the result of an Alipay payment started from the page: status 9000 is a payment made,
 * anything else is shown to the user.
 */
public class JsMessageHandler extends Handler {
	static final int RQF_PAY = 1;
	private final AbsWebView activity;

	public JsMessageHandler(AbsWebView activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != RQF_PAY) {
			return;
		}
		String result = msg.obj == null ? "" : msg.obj.toString();
		if (result.contains("resultStatus={9000}")) {
			activity.AliPaySuccess();
		} else {
			activity.showToast(result.length() == 0 ? "支付失败" : result);
		}
	}
}
