package com.teldatro.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lorvavio.common.webapi.wzbean.VListBean;

/**
 * A camera was tapped: it goes to the top of the history and opens in the live player.
 */
public class VideoMainPointItemClickListener implements AdapterView.OnItemClickListener {
	private final VideoMain activity;

	public VideoMainPointItemClickListener(VideoMain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (item instanceof VListBean) {
			activity.addToHistory((VListBean) item);
			VideoPlayer.play(activity, (VListBean) item);
		}
	}
}
