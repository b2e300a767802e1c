/*
 * Shows a driving route between two points on a Baidu map. initViews reads the start and end
 * strings from the launching intent and calls initMap. initMap sets up the map, centres it on the
 * app's stored position, registers this activity as the route-search listener and starts a driving
 * search. The result arrives in onGetDrivingRouteResult, which draws the first route line with the
 * app's own start and end icons. The map view and route search follow the activity lifecycle, and
 * onDestroy releases both.
 */
package com.teldatro.app.ui;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.lorvavio.common.util.UrlUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.navigation_route)
public class NavigationRoute extends MyBaseMapActivity implements
		OnGetRoutePlanResultListener {
	/**
	 * Raw intent strings; searchRoute extracts both a latitude and a longitude from each one
	 * through UrlUtil.parseCoordinate.
	 */
	private String startAddress;
	private String endAddress;
	/**
	 * Created in initMap and destroyed in onDestroy, so onDestroy assumes initMap has already run.
	 */
	private RoutePlanSearch routeSearch = null;
	private RouteLine routeLine = null;
	private OverlayManager overlayManager = null;
	private MapView mapView;
	private BaiduMap baiduMap;

	@AfterViews
	void initViews() {
		startAddress = getIntent().getStringExtra("name1");
		endAddress = getIntent().getStringExtra("name2");
		System.out.println(startAddress);
		System.out.println(endAddress);
		initMap();
	}

	private void initMap() {
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		// The centre comes from the app-wide stored position, not from the route's start point.
		MapStatusUpdate center = MapStatusUpdateFactory.newLatLng(new LatLng(
				App.getInstance().getLatitude(), App.getInstance().getLongitude()));
		baiduMap.animateMapStatus(center);

		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(16.0f);
		baiduMap.animateMapStatus(zoom);
		// The listener is set before searchRoute calls drivingSearch, because results come back
		// only through this callback object.
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);
		searchRoute();
	}

	
	private void searchRoute() {
		// Drops any earlier route and clears all overlays so a new search starts from an empty
		// map.
		routeLine = null;
		baiduMap.clear();
		// The false flag yields the value used as latitude and true the one used as longitude. A
		// string that doesn't parse as a number makes Float.parseFloat throw NumberFormatException
		// here, before any search is sent.
		LatLng s = new LatLng(Float.parseFloat(UrlUtil.parseCoordinate(false, startAddress)),
				Float.parseFloat(UrlUtil.parseCoordinate(true, startAddress)));
		LatLng e = new LatLng(Float.parseFloat(UrlUtil.parseCoordinate(false, endAddress)),
				Float.parseFloat(UrlUtil.parseCoordinate(true, endAddress)));
		PlanNode stNode = PlanNode.withLocation(s);
		PlanNode enNode = PlanNode.withLocation(e);

		// The search runs asynchronously, and its outcome is delivered to onGetDrivingRouteResult.
		routeSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode)
				.to(enNode));

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		// A missing result or any error code other than NO_ERROR ends here with a "no result"
		// toast and leaves the map empty.
		if ((result == null) || (result.error != SearchResult.ERRORNO.NO_ERROR)) {
			showToast("抱歉，未找到结果");
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			showToast("抱歉，未找到结果");
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Only the first of the returned route lines is kept and drawn.
			routeLine = result.getRouteLines().get(0);
			DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(baiduMap);
			overlayManager = overlay;
			// The overlay also receives marker taps on the map.
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
		}
	}

	/**
	 * Only driving searches are issued here, so transit and walking results have nothing to do.
	 */
	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
	}

	/**
	 * Route overlay that replaces the library's default start and end markers with the icon_st and
	 * icon_en drawables.
	 */
	private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

		public MyDrivingRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}

		@Override
		public BitmapDescriptor getStartMarker() {
			return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
		}

		@Override
		public BitmapDescriptor getTerminalMarker() {
			return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
		}

	}

	@Click
	void zoomIn() {
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomIn();
		baiduMap.animateMapStatus(zoom);
	}

	@Click
	void zoomOut() {
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomOut();
		baiduMap.animateMapStatus(zoom);
	}

	@Click
	void goBack() {
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Forwarded after the activity's own pause so the map view keeps pace with the activity
		// lifecycle.
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// 在activity执行onResume时必须调用mapView. onResume ()
		mapView.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The search object is released before the map view.
		routeSearch.destroy();
		mapView.onDestroy();
	}

}
