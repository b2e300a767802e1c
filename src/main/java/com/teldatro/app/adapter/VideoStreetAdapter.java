/*
 * Lists streets with their camera counts and tints the rows whose positions are marked selected.
 */
package com.teldatro.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lorvavio.common.webapi.wzbean.VideoListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Streets with cameras: name over the number of cameras; the selected street (getSelectedStates) is
 * highlighted.
 */
public class VideoStreetAdapter extends RowAdapter<VideoListBean> {
	/**
	 * Keyed by row position, not by street; changes show after notifyDataSetChanged.
	 */
	private final Map<Integer, Boolean> selectedStates = new HashMap<Integer, Boolean>();

	public VideoStreetAdapter(Context context, List<VideoListBean> streets, int layout) {
		super(context, streets, layout);
	}

	public Map<Integer, Boolean> getSelectedStates() {
		return selectedStates;
	}

	@Override
	protected String title(VideoListBean street, int position) {
		return street.getName();
	}

	@Override
	protected String detail(VideoListBean street, int position) {
		// A null camera list gives an empty detail and hides the line; a list of 3 shows 3 with
		// the camera suffix.
		return street.getVList() == null ? "" : street.getVList().size() + "个摄像头";
	}

	@Override
	protected void bind(View row, VideoListBean street, int position) {
		Boolean selected = selectedStates.get(position);
		// Set on every bind, transparent included, so a recycled row drops the tint of the row it
		// last showed.
		row.setBackgroundColor(selected != null && selected ? Color.rgb(0xE3, 0xF2, 0xFD) : Color.TRANSPARENT);
	}
}
