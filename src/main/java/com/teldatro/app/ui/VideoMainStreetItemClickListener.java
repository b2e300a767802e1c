/*
 * Marks the tapped street as the single selected row in the adapter's selection states, redraws
 * the list and shows that street's cameras.
 */
package com.teldatro.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lorvavio.common.webapi.wzbean.VideoListBean;

/**
 * A street was tapped: it becomes the only one marked and its cameras are listed.
 */
public class VideoMainStreetItemClickListener implements AdapterView.OnItemClickListener {
	private final VideoMain activity;

	public VideoMainStreetItemClickListener(VideoMain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Rows whose item is null or not a VideoListBean are ignored.
		if (!(item instanceof VideoListBean)) {
			return;
		}
		// If the item is not found in videoList, index is -1 and every state below becomes false.
		int index = activity.videoList.indexOf(item);
		// Every index is rewritten, so an earlier mark is cleared; tapping index 2 of 4 streets
		// gives false, false, true, false.
		for (int i = 0; i < activity.videoList.size(); i++) {
			activity.streetAdapter.getSelectedStates().put(i, i == index);
		}
		activity.streetAdapter.notifyDataSetChanged();
		activity.showPoints(((VideoListBean) item).getVList());
	}
}
