package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.bean.MapDataJasonBean;
import com.teldatro.app.bean.PoiResult;

import java.util.List;

/**
 * Search results: a store of the service map (name over address and distance) or a place of the keyword
 * search (name over address and phone).
 */
public class SearchResultAdapter extends RowAdapter<Object> {
	private final int type;

	@SuppressWarnings("unchecked")
	public SearchResultAdapter(Context context, List<?> items, int layout, int type) {
		super(context, (List<Object>) items, layout);
		this.type = type;
	}

	public SearchResultAdapter(Context context, List<?> items, int layout) {
		this(context, items, layout, 0);
	}

	@Override
	protected String title(Object item, int position) {
		if (item instanceof MapDataJasonBean) return ((MapDataJasonBean) item).getEntname();
		if (item instanceof PoiResult) return ((PoiResult) item).getName();
		return String.valueOf(item);
	}

	@Override
	protected String detail(Object item, int position) {
		if (item instanceof MapDataJasonBean) {
			MapDataJasonBean store = (MapDataJasonBean) item;
			return join(store.getEntaddress(), store.getEntdistance());
		}
		if (item instanceof PoiResult) {
			PoiResult place = (PoiResult) item;
			return join(place.getAddress(), place.getTel());
		}
		return "";
	}
}
