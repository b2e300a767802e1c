/*
 * Lets the user open one of two external apps by package name, or a web page when the app is not
 * installed. Each button handler checks isAppInstalled, then either calls launchApp with a fixed
 * activity name or starts an ACTION_VIEW intent. There is no API traffic, so notifyUpdateView does
 * nothing.
 */
package com.teldatro.app.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.ApiListener;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

import java.util.List;

@EActivity(R.layout.wz_illegal_fee)
public class WzIllegalFee extends AbsView implements ApiListener {

	@Click
	void closePage() {
		finish();
	}

	@Override
	public void notifyUpdateView(int method, Object... itms) {

	}

	@Click
	void openCcbApp() {
		// The activity name matters only for launchApp's first, explicit attempt; the package name
		// is used for both the install check and the fallback.
		boolean isAppInstalled = isAppInstalled(this,
				"com.chinamworld.main");
		if (isAppInstalled) {
			launchApp("com.chinamworld.main",
					"com.ccb.mbs.main.StartActivity");
		} else {
			// Not installed: open the app's store page
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri content_url = Uri
					.parse("http://apk.hiapk.com/appinfo/com.chinamworld.main");
			intent.setData(content_url);
			startActivity(intent);
		}
	}

	@Click
	void openIcbcApp() {
		// Same flow as openCcbApp, with a different package and activity.
		boolean isAppInstalled = isAppInstalled(this, "com.icbc");
		if (isAppInstalled) {
			launchApp("com.icbc",
					"com.icbc.activity.init.LoadingActivity");
		} else {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri content_url = Uri
					.parse("http://apk.hiapk.com/appinfo/com.icbc");
			intent.setData(content_url);
			startActivity(intent);
		}
	}

	/**
	 * Uses an explicit component; if that activity name does not exist in the installed
	 * package, the package's own launch intent is used instead. NEW_TASK runs the target in its own task.
	 */
	void launchApp(String packageName, String activityName) {
		ComponentName componetName = new ComponentName(packageName,
				activityName);
		Intent it = new Intent();
		it.setComponent(componetName);
		it.setAction(Intent.ACTION_MAIN);
		// NEW_TASK is set before the first attempt; the fallback intent adds the flag itself.
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(it);
		} catch (ActivityNotFoundException e) {
			// Returns null when the package has no launcher activity, and then nothing is started.
			Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
			if (launch != null) {
				launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(launch);
			}
		}
	}

	/**
	 * Scans every installed package with flags 0 and compares names exactly. A null list or no
	 * match returns false.
	 */
	boolean isAppInstalled(Context context, String packagename) {

		List<PackageInfo> packageInfos = context.getPackageManager()
				.getInstalledPackages(0);

		if (packageInfos != null) {
			for (int i = 0; i < packageInfos.size(); i++) {
				String packName = packageInfos.get(i).packageName;
				if (packName != null && packName.equals(packagename)) {
					return true;
				}
			}
		}
		return false;
	}
}
