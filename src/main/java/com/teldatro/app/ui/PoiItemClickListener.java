package com.teldatro.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lorvavio.common.bean.PoiItem;

import java.util.ArrayList;

/**
 * A place in the nearby list was tapped: it alone is shown on the map.
 */
public class PoiItemClickListener implements AdapterView.OnItemClickListener {
	private final com.teldatro.app.adapter.PoiSelectListener screen;

	public PoiItemClickListener(com.teldatro.app.adapter.PoiSelectListener screen) {
		this.screen = screen;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (item instanceof PoiItem) {
			ArrayList<PoiItem> one = new ArrayList<PoiItem>();
			one.add((PoiItem) item);
			screen.showOnMap(one);
		}
	}
}
