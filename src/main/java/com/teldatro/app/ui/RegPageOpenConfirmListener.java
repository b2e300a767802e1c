package com.teldatro.app.ui;

import android.content.DialogInterface;

import com.teldatro.app.App;
import com.teldatro.app.R;

/**
 * The user accepted the fee: the registration goes out with what the form holds; the answer comes as
 * event 210004.
 */
public class RegPageOpenConfirmListener implements DialogInterface.OnClickListener {
	private final RegPageOpen activity;

	public RegPageOpenConfirmListener(RegPageOpen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.showProgressDialog(activity.getString(R.string.common_receive_data));
		App.getApi().RegisterUser(activity, activity.phone, activity.password, activity.verifyCode, activity.personName);
	}
}
