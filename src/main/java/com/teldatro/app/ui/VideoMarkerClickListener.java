package com.teldatro.app.ui;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lorvavio.common.webapi.wzbean.VListBean;

/**
 * A camera's marker was tapped: markers and videoList share their indexes, so the camera at the marker's
 * index goes to the history and opens in the live player.
 */
public class VideoMarkerClickListener implements BaiduMap.OnMarkerClickListener {
	private final VideoMap activity;

	public VideoMarkerClickListener(VideoMap activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		int index = activity.markers.indexOf(marker);
		if (index < 0 || index >= activity.videoList.size()) {
			return false;
		}
		VListBean camera = activity.videoList.get(index);
		activity.addToHistory(camera);
		VideoPlayer.play(activity, camera);
		return true;
	}
}
