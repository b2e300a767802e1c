package com.teldatro.app.adapter;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Violation records, each a map of the reply's fields: what was done over when, where and the fine.
 */
public class ResultListAdapter extends RowAdapter<HashMap<String, Object>> {
	public ResultListAdapter(Context context, List<HashMap<String, Object>> records, int layout) {
		super(context, records, layout);
	}

	private static String get(HashMap<String, Object> record, String key) {
		Object value = record.get(key);
		return value == null ? null : value.toString();
	}

	@Override
	protected String title(HashMap<String, Object> record, int position) {
		return get(record, "act");
	}

	@Override
	protected String detail(HashMap<String, Object> record, int position) {
		String fee = get(record, "fee");
		return join(get(record, "date"), get(record, "place"), fee == null ? null : fee + "元", get(record, "point"),
				get(record, "status"));
	}
}
