/*
 * Bus and subway line search over an embedded map. initViews centres the map on the location
 * stored in App and creates the POI and bus-line searchers, with this activity as their listener.
 * searchLine runs a city POI search on the typed name. onGetPoiResult keeps the uids of bus and
 * subway line results in busUids and hands the first to SearchNextBusline, whose line-detail reply
 * onGetBusLineResult draws on the map. busUids and nextBusIndex are shared by these steps, and the
 * map and searchers are released in onDestroy.
 */
package com.teldatro.app.ui;

import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.BusLineOverlay;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交查询
 */
@EActivity(R.layout.toolbox_bus)
public class ToolBoxBus extends MyBaseMapActivity implements BaiduMap.OnMapClickListener, OnGetBusLineSearchResultListener, OnGetPoiSearchResultListener {

	@ViewById
	EditText lineNameInput;

	/**
	 * Looked up by id in initMap rather than injected.
	 */
	private MapView mapView;

	private BaiduMap baiduMap;

	private PoiSearch poiSearch = null;
	private BusLineSearch busLineSearch = null;
	/**
	 * Holds the last line drawn; it is reset to null each time a new POI result starts another
	 * detail search.
	 */
	private BusLineResult busLineResult = null;

	/**
	 * Uids of the line results from the last POI search, in result order; nextBusIndex is the next
	 * one to look up.
	 */
	private List<String> busUids = null;
	private int nextBusIndex = 0;

	@AfterViews
	void initViews() {
		this.initMap();
	}

	private void initMap() {
		mapView = (MapView) findViewById(R.id.bmapView);

		baiduMap = mapView.getMap();
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		baiduMap.setMyLocationEnabled(true);

		// Zoom level 13 is applied first; the centre then moves to the stored position.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(13f);
		baiduMap.animateMapStatus(msu);
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		// Marks the user on the map at the position App holds, not at a fresh location fix.
		MyLocationData locData = new MyLocationData.Builder().latitude(App.getInstance().getLatitude()).longitude(App.getInstance().getLongitude()).build();
		baiduMap.setMyLocationData(locData);

		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(App.getInstance().getLatitude(), App.getInstance().getLongitude()));
		baiduMap.animateMapStatus(u);

		baiduMap.setOnMapClickListener(this);
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);

		busLineSearch = BusLineSearch.newInstance();
		busLineSearch.setOnGetBusLineSearchResultListener(this);

		busUids = new ArrayList<String>();
	}

	@Click(R.id.btn_back)
	void goBack() {
		finish();
	}

	@Click
	void searchLine() {

		// Cleared before the search so a new keyword starts from the first line of its own
		// results.
		this.busUids.clear();
		this.nextBusIndex = 0;
		poiSearch.searchInCity((new PoiCitySearchOption()).city(App.getInstance().getCity()).keyword(this.lineNameInput.getText().toString()));
	}

	@Click
	void zoomIn() {
		MapStatusUpdate u = MapStatusUpdateFactory.zoomIn();
		baiduMap.animateMapStatus(u);
	}

	@Click
	void zoomOut() {
		MapStatusUpdate u = MapStatusUpdateFactory.zoomOut();
		baiduMap.animateMapStatus(u);
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		poiSearch.destroy();
		busLineSearch.destroy();
		mapView.onDestroy();
	}

	@Override
	public void onMapClick(LatLng point) {
		baiduMap.hideInfoWindow();
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

	@Override
	public void onGetBusLineResult(BusLineResult result) {

		// A null result or any error code gives the same not-found toast and leaves the map as it
		// was.
		if ((result == null) || (result.error != SearchResult.ERRORNO.NO_ERROR)) {

			showToast("抱歉，未找到结果");

		} else {

			// Removes the previous line before drawing, so only one line is shown at a time.
			this.baiduMap.clear();
			this.busLineResult = result;

			BusLineOverlay overlay = new BusLineOverlay(this.baiduMap);
			// The overlay handles marker taps on the drawn line.
			this.baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result);
			overlay.addToMap();
			overlay.zoomToSpan();

			showToast(result.getBusLineName());
		}
	}

	@Override
	public void onGetPoiResult(PoiResult result) {

		if ((result == null) || (result.error != SearchResult.ERRORNO.NO_ERROR)) {
			showToast("抱歉，未找到结果");
		} else {

			// Counts line results only to warn when there are none; with zero, busUids stays empty
			// and SearchNextBusline sends nothing.
			int count = 0;
			for (PoiInfo p:result.getAllPoi()) {
				if (p.type == PoiInfo.POITYPE.BUS_LINE || p.type == PoiInfo.POITYPE.SUBWAY_LINE) {
					count++;
				}
			}

			if (count == 0) {
				showToast("抱歉，未找到结果");
			}
			busUids.clear();

			for (PoiInfo p:result.getAllPoi()) {
				if (p.type == PoiInfo.POITYPE.BUS_LINE || p.type == PoiInfo.POITYPE.SUBWAY_LINE) {
					busUids.add(p.uid);
				}
			}

			SearchNextBusline(null);
			this.busLineResult = null;

		}
	}
	
	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	/**
	 * Looks up the uid at nextBusIndex and advances the index, wrapping past the end. With 3 uids,
	 * successive calls ask for uids 0, 1 and 2, then 0 again. With an empty list the index is
	 * reset to 0 and nothing is searched.
	 */
	public void SearchNextBusline(View v) {

		if (nextBusIndex >= this.busUids.size()) {
			nextBusIndex = 0;
		}
		if (nextBusIndex >= 0 && nextBusIndex < this.busUids.size() && this.busUids.size() > 0) {
			// 异步搜索公交线路详情
			busLineSearch.searchBusLine((new BusLineSearchOption().city(App.getInstance().getCity()).uid(busUids.get(nextBusIndex))));
			nextBusIndex++;
		}
	}
}
