/*
 * Builds one row per nearby place through RowAdapter: the place name is the title, and the detail
 * joins its address, its distance in metres and its phone.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.bean.PoiItem;

import java.util.List;

/**
 * Places nearby: name over address, distance and phone.
 */
public class PoiResultAdapter extends RowAdapter<PoiItem> {
	private final PoiSelectListener selectListener;

	public PoiResultAdapter(Context context, List<PoiItem> items, int layout, PoiSelectListener selectListener) {
		super(context, items, layout);
		this.selectListener = selectListener;
	}

	@Override
	protected String title(PoiItem item, int position) {
		return item.getName();
	}

	@Override
	protected String detail(PoiItem item, int position) {
		// Distance gets the 米 suffix only when present, so 350 shows as 350米, while a missing
		// distance reaches join as null instead of the text null米.
		return join(item.getAddress(), item.getDistance() == null ? null : item.getDistance() + "米", item.getTel());
	}
}
