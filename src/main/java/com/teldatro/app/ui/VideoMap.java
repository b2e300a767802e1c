/*
 * Shows camera locations and the user's position on a Baidu map, and keeps a short list of
 * recently chosen cameras. Setup runs from initViews into initMap. initMap configures the map,
 * centres it or asks for a fresh location fix, and draws markers from the cached camera list or
 * requests that list from the API. The API reply reaches notifyUpdateView, which draws the markers
 * and refreshes the cache, while later location fixes arrive through onEventMainThread. videoList
 * and markers are filled together so that a marker and its camera share an index. History is kept
 * in shared preferences through addToHistory, loadHistory and saveHistory.
 */
package com.teldatro.app.ui;

import android.content.SharedPreferences;
import android.util.Base64;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.teldatro.app.event.LocationEvent;
import com.lorvavio.common.util.CacheManager;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetVideoAllListBean;
import com.lorvavio.common.webapi.wzbean.GetVideoHistoryBean;
import com.lorvavio.common.webapi.wzbean.VListBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

@EActivity(R.layout.videomap)
public class VideoMap extends MyBaseMapActivity implements ApiListener {
	/**
	 * Log tag; in this class it is used only when onEventMainThread receives a null event.
	 */
	private String tag = VideoMap.class.getSimpleName();

	private MapView mapView;
	BaiduMap baiduMap;
	private BitmapDescriptor markerIcon;
	private LatLng currentLatLng;

	private CacheManager cacheManager;
	InfoWindow infoWindow;

	/**
	 * Runs parallel to markers: entry i is the camera drawn as markers.get(i), because showVideos
	 * clears both lists and refills them in the same order.
	 */
	ArrayList<VListBean> videoList = new ArrayList<VListBean>();
	ArrayList<Marker> markers = new ArrayList<Marker>();

	/**
	 * Upper bound on stored history entries; addToHistory drops the oldest entry once the list
	 * holds this many.
	 */
	private int maxHistory = 4;

	/**
	 * Runs once the views are bound. cacheManager must be set before initMap reads
	 * the cached camera list.
	 */
	@AfterViews
	void initViews() {
		cacheManager = CacheManager.get(this);
		initMap();
	}

	// 地图View
	public void initMap() {

		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		baiduMap.setMyLocationEnabled(true);
		// The map starts at zoom level 16, and zoomIn and zoomOut step from whatever level the map
		// has reached.
		MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.animateMapStatus(u);
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		markerIcon = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_camer);

		// With a usable location the map is centred at once from App.getLocation(); otherwise only
		// refreshLocation is called, and the map waits for a later fix.
		if (isLocationOK()) {
			updateLocation(false, true);
		} else {
			updateLocation(true, true);
		}

		// Both handlers are fields initialised when the object is constructed, so they are already
		// non-null here even though they are declared further down.
		baiduMap.setOnMapLoadedCallback(mapLoadedCallback);
		baiduMap.setOnMarkerClickListener(markerClickListener);

		// Use the cached camera list if present, otherwise request it
		GetVideoAllListBean bean = (GetVideoAllListBean) cacheManager
				.getAsObject("wz_video_all");
		if (bean != null) {
			showVideos(bean.getVideoList());
		} else {
			// The reply comes back through notifyUpdateView, whose camera-list case draws the
			// markers and refills the cache.
			App.getApi().GetVideoAllList(this);
		}

	}

	/**
	 * With requestLocation true, this only calls refreshLocation and leaves the map alone. With
	 * false, it pushes App.getLocation() into the location layer. When noleft is also true, it
	 * stores that point in currentLatLng and animates the camera there. Every call in this class
	 * passes noleft as true.
	 */
	private void updateLocation(boolean requestLocation, boolean noleft) {
		if (requestLocation) {
			refreshLocation();
		} else {
			MyLocationData locData = new MyLocationData.Builder()
					.latitude(App.getLocation().getLatitude()).longitude(App.getLocation().getLongitude()).build();
			baiduMap.setMyLocationData(locData);
			if (noleft) {
				currentLatLng = new LatLng(App.getLocation().getLatitude(), App.getLocation().getLongitude());
				MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(currentLatLng);
				baiduMap.animateMapStatus(msu);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LocationEvent event) {
		if (event != null) {
			if (isLocationOK()) {
				updateLocation(false, true);
			} else {
				showToast("定位失败，请退出重试!");
			}
		} else {
			LogUtil.log(tag, "onEvent location null");
		}
	}

	@Click
	void closePage() {
		finish();
	}

	@Click
	void locateMe() {
		// Always asks for a fresh fix instead of reusing App.getLocation(), so this click does not
		// move the map itself.
		updateLocation(true, true);
	}

	@Click
	void zoomIn() {
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomIn();
		baiduMap.animateMapStatus(msu);
	}

	@Click
	void zoomOut() {
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomOut();
		baiduMap.animateMapStatus(msu);
	}

	@Override
	public void onPause() {
		super.onPause();
		// mapView is assigned in initMap, so these lifecycle forwards rely on initViews having
		// already run.
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onDestroy() {
		// The map view is released before the base class runs its own teardown.
		mapView.onDestroy();
		super.onDestroy();
	}

	BaiduMap.OnMarkerClickListener markerClickListener = new VideoMarkerClickListener(this);

	/**
	 * All overlays and both parallel lists are cleared first, so a repeated call replaces the
	 * markers instead of adding duplicates.
	 */
	private void showVideos(ArrayList<VListBean> videos) {
		baiduMap.clear();
		videoList.clear();
		markers.clear();
		for (VListBean bean : videos) {
			// getLan supplies the latitude and getLng the longitude. A string that is not a number
			// makes Double.valueOf throw NumberFormatException. This local shadows the
			// currentLatLng field, which keeps the user's position.
			LatLng currentLatLng = new LatLng(Double.valueOf(bean.getLan()),
					Double.valueOf(bean.getLng()));
			currentLatLng = convertCoordinate(currentLatLng);
			MarkerOptions optionMarker = new MarkerOptions()
					.position(currentLatLng).icon(markerIcon);
			Marker marker = (Marker) baiduMap.addOverlay(optionMarker);
			videoList.add(bean);
			markers.add(marker);
		}
	}

	BaiduMap.OnMapLoadedCallback mapLoadedCallback = new VideoMapLoadedCallback(this);

	/**
	 * Keeps the history newest-last with unique names. A same-named entry is removed first, then
	 * the oldest entry is dropped if maxHistory is reached. Example with 4: [A,B,C,D] plus E gives
	 * [B,C,D,E], while [A,B,C,D] plus B gives [A,C,D,B], because removing the old B leaves room.
	 * When loadHistory returns null, a one-element list is saved.
	 */
	public void addToHistory(VListBean bean) {
		ArrayList<VListBean> list = loadHistory();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				VListBean itemBean = list.get(i);
				if (itemBean.getName().equals(bean.getName())) {
					list.remove(i);
					break;
				}
			}
			if (list.size() >= maxHistory) {
				list.remove(0);
			}
			list.add(bean);
			saveHistory(list);
		} else {
			ArrayList<VListBean> beans = new ArrayList<VListBean>();
			beans.add(bean);
			saveHistory(beans);
		}
	}

	// History is kept as a Base64-encoded serialized bean in the preferences
	public ArrayList<VListBean> loadHistory() {
		GetVideoHistoryBean hisBean = null;
		try {
			// If nothing usable is stored, or decoding or deserialising fails, the exception is
			// caught and printed and null is returned, which addToHistory treats as an empty
			// history.
			String serList = abSharedPreferences.getString(
					"wz_video_history", "");
			byte[] mybyte = Base64.decode(serList.getBytes(),
					Base64.DEFAULT);
			ByteArrayInputStream bis = new ByteArrayInputStream(mybyte);
			ObjectInputStream ois = new ObjectInputStream(bis);
			hisBean = (GetVideoHistoryBean) ois.readObject();
			ois.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hisBean != null ? hisBean.getVideoList() : null;
	}

	/**
	 * A null list is ignored. Otherwise the list is wrapped, serialised and Base64-encoded under
	 * the key loadHistory reads. commit writes synchronously, and an exception before it leaves
	 * the stored value unchanged.
	 */
	public void saveHistory(ArrayList<VListBean> list) {
		if (list != null) {
			GetVideoHistoryBean hisBean = new GetVideoHistoryBean();
			hisBean.setVideoList(list);
			SharedPreferences.Editor sharedata = abSharedPreferences.edit();
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(hisBean);
				String orderList = new String(Base64.encode(
						bos.toByteArray(), Base64.DEFAULT));
				sharedata.putString("wz_video_history", orderList);
				oos.close();
				sharedata.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	@UiThread
	public void notifyUpdateView(int method, Object... itms) {
		// The progress dialog is dismissed for every method code, before the switch runs.
		removeProgressDialog();
		switch (method) {
		case 230305: // camera list response
			try {
				// itms[1] carries the response bean; a missing element or a different type throws,
				// and the catch below swallows it.
				GetVideoAllListBean bean = (GetVideoAllListBean) itms[1];
				if (bean != null) {
					// Result code "0" with a non-empty list draws the markers and caches the bean.
					// An empty list, any other code, or a null bean each show a toast instead.
					if (bean.getResultCode().equals("0")) {
						if (bean.getVideoList() != null
								&& bean.getVideoList().size() != 0) {
							showVideos(bean.getVideoList());
							// Caching happens only after showVideos returns, so a failure while
							// drawing leaves the old cache entry in place.
							cacheManager.put("wz_video_all", bean,
									24 * 3600);
						} else {
							showToast("服务器维护中...");
						}
					} else {
						showToast(bean.getResultDesc());
					}
				} else {
					showToast(getString(R.string.common_wz_error));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
