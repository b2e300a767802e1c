/*
 * Feeds one list row per car tip to RowAdapter: title() supplies the headline and detail() joins
 * the brief with the creation time.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.bean.CarTipsBean;

import java.util.List;

/**
 * The car tips: title over brief and date.
 */
public class CarTipsAdapter extends RowAdapter<CarTipsBean> {
	public CarTipsAdapter(Context context, List<CarTipsBean> tips, int layout) {
		super(context, tips, layout);
	}

	@Override
	protected String title(CarTipsBean tip, int position) {
		return tip.getTile();
	}

	@Override
	protected String detail(CarTipsBean tip, int position) {
		return join(tip.getTipBrief(), tip.getCreateTime());
	}
}
