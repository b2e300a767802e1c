/*
 * Lists violation-handling windows, showing each unit's name over its address.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.wzbean.GetDealWindowsListBean;

import java.util.List;

/**
 * The service windows where violations are dealt with: unit over address.
 */
public class WzIllegalWindosAdapter extends RowAdapter<GetDealWindowsListBean> {
	public WzIllegalWindosAdapter(Context context, List<GetDealWindowsListBean> windows, int layout) {
		super(context, windows, layout);
	}

	@Override
	protected String title(GetDealWindowsListBean window, int position) {
		// The unit name goes in R.id.name; a null name shows as an empty title.
		return window.getDW();
	}

	@Override
	protected String detail(GetDealWindowsListBean window, int position) {
		// A null or empty address hides the row's second line.
		return window.getADD();
	}
}
