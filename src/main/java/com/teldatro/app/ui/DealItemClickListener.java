/*
 * Opens WzIllegalCGResult_ for a tapped violation, passing the list's DealListBean as its extra.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorvavio.common.webapi.wzbean.DealListBean;

/**
 * A violation was tapped: its detail opens (extra "dealListBean").
 */
public class DealItemClickListener implements AdapterView.OnItemClickListener {
	private final WzIllegalCG activity;

	public DealItemClickListener(WzIllegalCG activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the adapter, so header rows or other types fail the check below and
		// open nothing.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof DealListBean) {
			Intent intent = new Intent(activity, WzIllegalCGResult_.class);
			intent.putExtra(WzIllegalCGResult_.EXTRA_DEAL_LIST_BEAN, (DealListBean) item);
			activity.startActivity(intent);
		}
	}
}
