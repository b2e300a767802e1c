/*
 * Builds one row per station through RowAdapter: the station name is the title, and its address
 * and telephone are joined by join as the detail.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.bean.InspectionDetail;

import java.util.List;

/**
 * The stations of an inspection agency: name over address and phone.
 */
public class InspectionDetailAdapter extends RowAdapter<InspectionDetail> {
	/**
	 * Set once in the constructor and never changed afterwards.
	 */
	private final int type;

	public InspectionDetailAdapter(Context context, List<InspectionDetail> details, int layout, int type) {
		super(context, details, layout);
		this.type = type;
	}

	@Override
	protected String title(InspectionDetail detail, int position) {
		return detail.getName();
	}

	@Override
	protected String detail(InspectionDetail detail, int position) {
		return join(detail.getAddress(), detail.getTelephone());
	}
}
