/*
 * Broadcast receiver with two jobs: after device boot it starts the app's background work through
 * ServiceStarter, and when a JPush notification is opened it parses the notification's JSON extra
 * into a CDDPushContent and opens the matching screen. Before either branch it records whether the
 * app already has a running task, and that flag is passed to ActivityBrowser_ so the browser can
 * reopen the start screen when closed. The context field must be set before isAppRunning runs,
 * because that method reads the field rather than a parameter.
 */
package com.teldatro.app.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.teldatro.app.ui.ActivityBrowser_;
import com.teldatro.app.ui.AppStart_;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CDDPushContent;

public class CarBroadcastReceiver extends BroadcastReceiver {
	// 程序是否正在运行，默认否
	private boolean appRunning;
	/**
	 * Holds the context of the current broadcast; it is overwritten on every onReceive call.
	 */
	private Context context;

	@Override
	public void onReceive(Context receivedContext, Intent receivedIntent) {
		String action = receivedIntent.getAction();
		// Must come before isAppRunning, which reads this field to reach the ActivityManager.
		context = receivedContext;
		appRunning = isAppRunning();
		// 接收开机自启广播
		if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
			ServiceStarter.start(receivedContext, true);
		}

		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
			// 用户打开了推送下来的通知
			String message = receivedIntent.getExtras().getString(
					JPushInterface.EXTRA_EXTRA);
			LogUtil.d("onReceiver", message);
			try {
				Gson gson = new Gson();
				// A null extra, malformed JSON or a missing type throws here or on the getType
				// calls below, which sends control to the catch block.
				CDDPushContent pushMessage = gson.fromJson(message,
						CDDPushContent.class);
				Intent intent;
				// Type "1" opens the browser with the push id and type 2, which makes
				// ActivityBrowser fetch a tip by that id; type "2" opens the browser on the pushed
				// URL and title; any other type opens AppStart_.
				if (pushMessage.getType().equals("1")) {
					intent = new Intent(context, ActivityBrowser_.class);
					intent.putExtra("id", pushMessage.getId());
					intent.putExtra("type", 2);
					intent.putExtra("isRunning", appRunning);
				} else if (pushMessage.getType().equals("2")) {
					intent = new Intent(context, ActivityBrowser_.class);
					intent.putExtra("title", pushMessage.getTitle());
					intent.putExtra("defaultUrl", pushMessage.getUrl());
					intent.putExtra("isRunning", appRunning);
				} else {
					intent = new Intent(context, AppStart_.class);
				}

				// The receiver's context is not an activity, so a new task flag is required for
				// startActivity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Intent intent = new Intent(context, AppStart_.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
	}

	/**
	 * 判断App是否有正在运行的任务
	 */
	private boolean isAppRunning() {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks at up to 100 running tasks and returns true as soon as one has a top activity from
		// the package com.teldatro.app; an empty list gives false.
		List<RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(100);
		for (Iterator<RunningTaskInfo> iterator = runningTaskInfos.iterator(); iterator
				.hasNext();) {
			RunningTaskInfo taskInfo = iterator.next();
			if (taskInfo.topActivity.getPackageName().equals("com.teldatro.app")) {
				return true;
			}
		}
		return false;
	}
}
