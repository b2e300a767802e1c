package com.teldatro.app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The download's end, on the main thread: 0 (done) installs the APK, 1 (failed, obj the exception) and
 * 2 (stopped by the user) tell the user.
 */
public class DownloadHandler extends Handler {
	private final AppDetailView activity;

	public DownloadHandler(AppDetailView activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case AppDetailView.MSG_DOWNLOAD_DONE:
			activity.downloading = false;
			activity.installed = true;
			AppDetailView.installDownloadedApk(activity, activity.apkFile.getName(), activity.apkFile);
			break;
		case AppDetailView.MSG_DOWNLOAD_FAILED:
			activity.downloading = false;
			activity.showToast("下载失败");
			break;
		case AppDetailView.MSG_DOWNLOAD_STOPPED:
			activity.showToast(activity.getString(com.teldatro.app.R.string.detail_apk_cancel_already));
			break;
		default:
			break;
		}
	}
}
