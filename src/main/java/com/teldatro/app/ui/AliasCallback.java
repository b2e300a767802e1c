package com.teldatro.app.ui;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

import com.teldatro.app.AbsView;

/**
 * The answer to setting the push alias: once set (code 0) it is remembered as PUSH_SET_ALIAS, so the
 * start screen does not set it again.
 */
public class AliasCallback implements TagAliasCallback {
	private final AbsView<?> activity;

	public AliasCallback(AbsView<?> activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		if (code == 0 && activity.abSharedPreferences != null) {
			activity.abSharedPreferences.edit().putBoolean("PUSH_SET_ALIAS", true).commit();
		}
	}
}
