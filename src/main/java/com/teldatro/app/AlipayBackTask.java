package com.teldatro.app;

/**
 * Pays like AlipayTask; the page to return to after a payment made is already kept in payReturnUrl.
 */
public class AlipayBackTask extends AlipayTask {
	public AlipayBackTask(AbsWebView activity, String orderInfo) {
		super(activity, orderInfo);
	}
}
