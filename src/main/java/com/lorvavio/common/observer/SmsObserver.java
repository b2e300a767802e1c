package com.lorvavio.common.observer;

import android.content.Context;
import android.os.Handler;

/**
 * The SMS observer under the name RegView and MyOrderCancelView use (see SmsContentObserver).
 */
public class SmsObserver extends SmsContentObserver {
	public SmsObserver(Handler handler, Context context, String signature) {
		super(handler, context, signature);
	}
}
