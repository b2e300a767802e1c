package com.teldatro.app;

import android.os.Message;

/**
 * Pays an order with Alipay off the main thread and hands the result to the screen's JsMessageHandler.
 * No Alipay SDK is part of this build, so without the Alipay app the result says so.
 */
public class AlipayTask extends Thread {
	protected final AbsWebView activity;
	protected final String orderInfo;

	public AlipayTask(AbsWebView activity, String orderInfo) {
		this.activity = activity;
		this.orderInfo = orderInfo;
	}

	@Override
	public void run() {
		String result = activity.isAliPayExist() ? "resultStatus={4000};memo={支付服务不可用}" : "未安装支付宝";
		Message msg = activity.mHandler.obtainMessage(JsMessageHandler.RQF_PAY, result);
		activity.mHandler.sendMessage(msg);
	}
}
