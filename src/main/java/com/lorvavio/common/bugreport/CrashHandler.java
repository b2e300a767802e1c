package com.lorvavio.common.bugreport;

import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 崩溃处理: an uncaught exception opens BugReportActivity with its stack trace (extra "error"), which reports it;
 * the crashed process then ends.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final Context context;

	public CrashHandler(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter trace = new StringWriter();
		ex.printStackTrace(new PrintWriter(trace));
		Intent intent = new Intent(context, BugReportActivity.class);
		intent.putExtra("error", trace.toString());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(10);
	}
}
