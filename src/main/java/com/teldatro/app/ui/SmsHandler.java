package com.teldatro.app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the text of a signed SMS from the SMS observer and puts the verification code in it (the first
 * run of four to six digits) into the cancel screen's code field.
 */
public class SmsHandler extends Handler {
	private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");
	private final MyOrderCancelView activity;

	public SmsHandler(MyOrderCancelView activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		fill(activity.codeInput, msg);
	}

	static void fill(EditText input, Message msg) {
		if (input == null || !(msg.obj instanceof String)) {
			return;
		}
		Matcher m = CODE.matcher((String) msg.obj);
		if (m.find()) {
			input.setText(m.group(1));
		}
	}
}
