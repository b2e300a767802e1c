/*
 * Builds one row per inspection agency through RowAdapter: the agency name is the title, and its
 * address and phone are joined as the detail.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.bean.Inspection;

import java.util.List;

/**
 * Inspection agencies: name over address and phone.
 */
public class InspectionAdapter extends RowAdapter<Inspection> {
	public InspectionAdapter(Context context, List<Inspection> inspections, int layout) {
		super(context, inspections, layout);
	}

	@Override
	protected String title(Inspection inspection, int position) {
		return inspection.getEnname();
	}

	@Override
	protected String detail(Inspection inspection, int position) {
		return join(inspection.getEnaddress(), inspection.getEnmobile());
	}
}
