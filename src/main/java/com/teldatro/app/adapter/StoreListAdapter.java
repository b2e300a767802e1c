/*
 * Shows a store's services: the title is the service name, and the detail joins price and hours,
 * skipping any null part.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.bean.CarServiceBean;
import com.teldatro.app.bean.ServiceDetail;

import java.util.List;

/**
 * The services of a store: name over price and hours.
 */
public class StoreListAdapter extends RowAdapter<CarServiceBean> {
	private final int entId;
	private final ServiceDetail serviceDetail;

	public StoreListAdapter(Context context, List<CarServiceBean> services, int layout, int entId, ServiceDetail serviceDetail) {
		super(context, services, layout);
		this.entId = entId;
		this.serviceDetail = serviceDetail;
	}

	@Override
	protected String title(CarServiceBean service, int position) {
		return service.getServiceName();
	}

	@Override
	protected String detail(CarServiceBean service, int position) {
		// Hours need a start time. A missing end leaves a trailing dash, so start 08:00 with no
		// end gives "08:00-".
		String hours = service.getServiceSTime() == null ? null : service.getServiceSTime() + "-" + RowAdapter.text(service.getServiceETime());
		// With neither a price nor a start time the detail is empty, and the row hides its second
		// line.
		return join(service.getPrice2() == null ? null : service.getPrice2() + "元", hours);
	}
}
