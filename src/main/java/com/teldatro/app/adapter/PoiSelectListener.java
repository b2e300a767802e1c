package com.teldatro.app.adapter;

import com.lorvavio.common.bean.PoiItem;

import java.util.ArrayList;

/**
 * A screen that can show places of its list on the map.
 */
public interface PoiSelectListener {
	void showOnMap(ArrayList<PoiItem> content);
}
