package com.lorvavio.common.sms;

import android.content.Context;
import android.os.Handler;

/**
 * com.lorvavio.common.observer.SmsObserver under the package some screens import.
 */
public class SmsObserver extends com.lorvavio.common.observer.SmsObserver {
	public SmsObserver(Handler handler, Context context, String signature) {
		super(handler, context, signature);
	}
}
