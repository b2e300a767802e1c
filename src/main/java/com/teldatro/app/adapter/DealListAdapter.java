/*
 * Builds one row per violation through RowAdapter: the law breached is the title, and the date,
 * place and fine are joined as the detail.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.wzbean.DealListBean;

import java.util.List;

/**
 * Violations: what was done over where, when and the fine.
 */
public class DealListAdapter extends RowAdapter<DealListBean> {
	public DealListAdapter(Context context, List<DealListBean> deals, int layout) {
		super(context, deals, layout);
	}

	@Override
	protected String title(DealListBean deal, int position) {
		return deal.getLaw();
	}

	@Override
	protected String detail(DealListBean deal, int position) {
		// The fine gets the 元 suffix only when present, so 200 shows as 200元, and a missing fine
		// is passed to join as null rather than as the text null元.
		return join(deal.getDate(), deal.getAdd(), deal.getFkje() == null ? null : deal.getFkje() + "元");
	}
}
