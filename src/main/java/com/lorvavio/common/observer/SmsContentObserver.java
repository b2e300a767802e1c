package com.lorvavio.common.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

/**
 * 短信监听: registered on content://sms/, it reads the newest message of the inbox on each change and, when its
 * body holds the signature (e.g. "【智慧交通】"), sends the body to the handler (Message.obj) so the screen can take
 * the verification code out of it. Each message is handed on once.
 */
public class SmsContentObserver extends ContentObserver {
	private final Handler handler;
	private final Context context;
	private final String signature;
	private long lastId = -1;

	public SmsContentObserver(Handler handler, Context context, String signature) {
		super(handler);
		this.handler = handler;
		this.context = context;
		this.signature = signature;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
				new String[] { "_id", "body" }, null, null, "date desc")) {
			if (cursor == null || !cursor.moveToFirst()) {
				return;
			}
			long id = cursor.getLong(0);
			String body = cursor.getString(1);
			if (id != lastId && body != null && (signature == null || body.contains(signature))) {
				lastId = id;
				handler.obtainMessage(0, body).sendToTarget();
			}
		} catch (RuntimeException e) {
			// no permission to read the messages: the code is typed by hand
		}
	}
}
