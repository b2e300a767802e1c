package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;

import com.teldatro.app.App;
import com.teldatro.app.R;

/**
 * The free-wash button: without a logged-in user the login screen opens; else the user's registration for
 * the free service is checked (regType 2, as RegStart's free entry), and the answer, event 210007, opens
 * the registration page.
 */
public class StoreDetailFreeClickListener implements View.OnClickListener {
	private final StoreDetail activity;

	public StoreDetailFreeClickListener(StoreDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String mobile = activity.abSharedPreferences.getString("mobile", "");
		if (mobile.length() == 0) {
			activity.startActivity(new Intent(activity, Login_.class));
			return;
		}
		activity.showProgressDialog(activity.getString(R.string.common_receive_data));
		App.getApi().RegisterUserCheck(activity, mobile, 2);
	}
}
