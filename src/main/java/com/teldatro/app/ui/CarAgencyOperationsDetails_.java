/*
 * Shows one inspection station passed as the serializable extra "name1", one line each for its
 * name, address and telephone.
 */
package com.teldatro.app.ui;

import com.lorvavio.common.webapi.bean.InspectionDetail;

/**
 * One inspection station ("name1"): its name, address and telephone.
 */
public class CarAgencyOperationsDetails_ extends InfoScreen {
	@Override
	protected String title() {
		return "网点详情";
	}

	@Override
	protected void fill() {
		Object value = getIntent().getSerializableExtra("name1");
		// Any other or missing value leaves the screen empty.
		if (value instanceof InspectionDetail) {
			InspectionDetail detail = (InspectionDetail) value;
			line(detail.getName());
			line(detail.getAddress());
			line(detail.getTelephone());
		}
	}
}
