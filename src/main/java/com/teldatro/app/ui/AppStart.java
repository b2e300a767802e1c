/*
 * Start screen that starts location, sets API headers and, for a stored user, push alias and tags,
 * then opens Main. The switch happens either when the jump broadcast arrives or when the 20-second
 * location timeout fires with the activity still running. The package request runs from
 * afterViews, which AppStart_ calls during setContentView.
 */
package com.teldatro.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.LogUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;

import java.util.HashSet;
import java.util.Set;

@EActivity
public class AppStart extends MyBaseMapActivity{
	private final String TAG = AppStart.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_start);
		LogUtil.d(TAG, "onCreate");
		//仅当安卓版本在2.3以上，设置StrictMode，允许线程阻断
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		// An empty mobile means no stored user: the push alias is skipped, but the header below is
		// still set with the empty string.
		String user = abSharedPreferences.getString("mobile", "");
		if (!EmptyChecker.isEmpty(user)) {
			// Registers only while the PUSH_SET_ALIAS flag is false; the tags are "login" and the
			// version name with dots turned to underscores, e.g. 2.1.0 becomes 2_1_0.
			if (!abSharedPreferences.getBoolean("PUSH_SET_ALIAS", false)) {
				Set<String> tags = new HashSet<String>();
		        tags.add("login");
		        tags.add(AppInfo.getVersionName(this).replace(".", "_"));
				JPushInterface.setAliasAndTags(this, user, tags,
		        		aliasCallback);
			}
		}
		App.getApi().setHeader(user,abSharedPreferences.getString("token", ""),"",App.getInstance().getLocation().getCity(),"");
		startLocation();
		registerJumpReceiver();
		// Schedules the fallback; through AppStart_ it runs 20000 ms later.
		onLocationTimeout();
	}

	@AfterViews
	void afterViews() {
		requestPackage();
	}

	private void requestPackage() {
		LogUtil.d(TAG, "GetZhjtPackage");
		App.getApi().GetZhjtPackage(this);

	}
	/**
	 * Set at construction, so it already exists when onCreate passes it to setAliasAndTags.
	 */
	private final TagAliasCallback aliasCallback = new AliasCallback(this);
	private JumpReceiver jumpReceiver = null;

	protected void registerJumpReceiver() {
		jumpReceiver = new JumpReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.besttone.car.intent.action.a900003");
		registerReceiver(jumpReceiver, filter);
	}

	@UiThread(delay = 20 * 1000)
	void onLocationTimeout() {
		// runs on the UI thread 20000 ms after being called
		if (!isFinishing()) {
			// Skipped when JumpReceiver has already finished the activity; otherwise the default
			// city is set before the jump.
			fallbackToDefaultLocation("定位失败，设置为默认城市杭州");
			jumpToMain();
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy that happens before registerJumpReceiver has run.
		if (jumpReceiver != null) {
			unregisterReceiver(jumpReceiver);
		}
	}

	private void jumpToMain() {
		LogUtil.d(TAG, "jump");
		startActivity(new Intent(this, Main.class));
	}

	private class JumpReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The action check repeats the filter, so any other action delivered here is ignored.
			if ("com.besttone.car.intent.action.a900003".equals(intent.getAction())) {
				jumpToMain();
				finish();
			}
		}
	}
}
