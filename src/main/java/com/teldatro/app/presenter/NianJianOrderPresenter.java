package com.teldatro.app.presenter;

import android.content.Context;

/**
 * The presenter of the annual-inspection booking screen; it keeps the screen only.
 */
public class NianJianOrderPresenter extends ViewPresenter {
	public NianJianOrderPresenter(Context context) {
		super(context, null);
	}
}
