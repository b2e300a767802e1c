package com.teldatro.app.ui;

import com.baidu.mapapi.map.BaiduMap;

/**
 * The map has loaded: the camera markers come from showVideos, so nothing more is needed here.
 */
public class VideoMapLoadedCallback implements BaiduMap.OnMapLoadedCallback {
	private final VideoMap activity;

	public VideoMapLoadedCallback(VideoMap activity) {
		this.activity = activity;
	}

	@Override
	public void onMapLoaded() {
	}
}
