/*
 * Passes its three arguments unchanged to the observer-package class, so both import paths get the
 * same inbox-watching behaviour.
 */
package com.lorvavio.common.sms;

import android.content.Context;
import android.os.Handler;

/**
 * com.lorvavio.common.observer.SmsContentObserver under the package some screens import.
 */
public class SmsContentObserver extends com.lorvavio.common.observer.SmsContentObserver {
	public SmsContentObserver(Handler handler, Context context, String signature) {
		super(handler, context, signature);
	}
}
