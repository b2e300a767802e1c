package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorvavio.common.webapi.bean.FavoriteEntListBean;

/**
 * A collected store was tapped: its page opens (name1 its id); coming back after a change (1203) reloads
 * the collection.
 */
public class MyCollectItemClickListener implements AdapterView.OnItemClickListener {
	private final MyCollectView activity;

	public MyCollectItemClickListener(MyCollectView activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof FavoriteEntListBean)) {
			return;
		}
		Intent intent = new Intent(activity, StoreDetail_.class);
		try {
			intent.putExtra("name1", Integer.parseInt(((FavoriteEntListBean) item).getEntId()));
		} catch (NumberFormatException e) {
			return;
		}
		activity.startActivityForResult(intent, 1203);
	}
}
