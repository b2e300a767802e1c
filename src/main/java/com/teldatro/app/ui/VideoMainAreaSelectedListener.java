package com.teldatro.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lorvavio.common.webapi.wzbean.ZoneListBean;

/**
 * An area was chosen in the spinner (its position is the index in zoneList): its streets are loaded.
 */
public class VideoMainAreaSelectedListener implements AdapterView.OnItemSelectedListener {
	private final VideoMain activity;

	public VideoMainAreaSelectedListener(VideoMain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position < 0 || position >= activity.zoneList.size()) {
			return;
		}
		ZoneListBean zone = activity.zoneList.get(position);
		activity.areaId = zone.getAreaId();
		activity.districtId = zone.getZoneId();
		activity.topAreaView.setText(zone.getName());
		activity.loadVideos();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
