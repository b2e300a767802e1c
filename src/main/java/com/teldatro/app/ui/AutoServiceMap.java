/*
 * Shows nearby service enterprises on a map. It centres on the enterprise passed in the intent and
 * shows the device location held by App. 3000 ms after the map loads, it asks the API for
 * enterprises inside the visible rectangle. notifyUpdateView passes the results to addEnterprises,
 * which adds one marker per enterprise id not yet shown. shops and markers are parallel lists:
 * refreshLocation clears the map and rebuilds markers from shops in the same order, and the marker
 * click listener relies on that alignment.
 */
package com.teldatro.app.ui;

import android.graphics.Point;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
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
import com.teldatro.app.listener.UpdateListener;
import com.lorvavio.common.model.PoiItem;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.EnterpriseMapData;
import com.lorvavio.common.webapi.bean.MapDataJasonBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车服务地图
 */
@EActivity(R.layout.auto_service_map)
public class AutoServiceMap extends MyBaseMapActivity implements
		UpdateListener, ApiListener {

	private String tag = AutoServiceMap.class.getSimpleName();
	@ViewById
	TextView titleView;
	@ViewById
	ImageButton zoomButton;// 放大
	@ViewById
	ImageButton narrowButton;// 缩小

	/**
	 * Looked up in initMap, which runs from initViews during onCreate, so it is set before the
	 * onPause, onResume and onDestroy forwarders below use it.
	 */
	private MapView mapView;

	BaiduMap baiduMap;
	private MapDataJasonBean mapData;// 默认企业地图信息

	/**
	 * At first these hold the enterprise point from the intent; each loadNearbyEnterprises call
	 * overwrites them with the visible map centre.
	 */
	private Double latitude;
	private Double longitude;
	private LatLng center;// 搜索中心点
	/**
	 * Filled by loadNearbyEnterprises with longitude first, for example "116.40,39.91"; the two
	 * corner strings below use the same order.
	 */
	private String centerPoint;// 地图中心点经纬度，格式为：x+","+y；
	private String southWestPoint;// 左下角经纬度，格式为：x+","+y；
	private String northEastPoint;// 右上角经纬度，格式为：x+","+y；

	private BitmapDescriptor markerIcon;
	InfoWindow infoWindow;// 气泡
	/**
	 * shops and markers are parallel: index i of each describes the same enterprise, and both are
	 * appended together or rebuilt in the same order.
	 */
	ArrayList<PoiItem> shops = new ArrayList<PoiItem>();// 渲染出的点

	ArrayList<Marker> markers = new ArrayList<Marker>();// 所有做service的点

	@AfterViews
	void initViews() {
		try {
			titleView.setText(getIntent().getStringExtra("name2"));
		} catch (Exception e) {
			titleView.setText("地图");
		}
		initMap();
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {

		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		// 设置普通地图模式
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		// 开启定位图层
		baiduMap.setMyLocationEnabled(true);
		// 地图s视图放大
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.animateMapStatus(mapStatusUpdate);
		// 隐藏比例尺
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		// 气泡marker
		markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);

		initMapData();

		// Runs after initMapData, which may already have called refreshLocation; shops is still
		// empty here, so this only clears the map and sets the device location.
		refreshLocation(false, false);

	}

	/**
	 * 初始化企业地图信息
	 */
	private void initMapData() {
		// The name1 extra must hold a MapDataJasonBean; if it is absent, mapData is null and
		// getEntpoint throws, stopping setup.
		mapData = (MapDataJasonBean) getIntent().getSerializableExtra("name1");
		// The boolean selects the part of the point string: false gives latitude and true gives
		// longitude, the same convention addEnterprises and refreshMarkers use.
		latitude = Double.valueOf(UrlUtil.getCoordinate(false, mapData.getEntpoint()));
		longitude = Double.valueOf(UrlUtil.getCoordinate(true, mapData.getEntpoint()));

		if (EmptyChecker.isEmpty(Double.toString(App.getInstance().getLongitude())) || // 经度
				EmptyChecker.isEmpty(Double.toString(App.getInstance().getLatitude()))) {// 纬度
			// Starts a fresh fix; recentring on the device happens when a LocationEvent reaches
			// onEventMainThread, which calls refreshLocation(false, true).
			refreshLocation(true, true);

		} else {
			// 以企业位置为地图中心
			center = new LatLng(latitude, longitude);
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
					.newLatLng(center);
			baiduMap.animateMapStatus(mapStatusUpdate);

			refreshLocation(false, false);
		}

		// 注册地图状态、加载完成和MarkerClick的监听
		baiduMap.setOnMapStatusChangeListener(mapStatusListener);
		baiduMap.setOnMapLoadedCallback(mapLoadedListener);
		baiduMap.setOnMarkerClickListener(markerClickListener);

	}


	/**
	 * 刷新定位：重新定位，或显示当前位置并按需移动地图中心
	 */
	private void refreshLocation(boolean isLoadLocation, boolean load) {

		if (isLoadLocation) {
			refreshLocation();
		} else {
			// clear() removes all overlays, including enterprise markers. They are redrawn from
			// shops, and markers is rebuilt in the same order.
			baiduMap.clear();
			refreshMarkers(shops);
			MyLocationData locData = new MyLocationData.Builder()
					.latitude(App.getInstance().getLatitude()).longitude(App.getInstance().getLongitude()).build();
			// The location dot uses the coordinates App last stored, not a fix taken here.
			baiduMap.setMyLocationData(locData);

			if (load) {
				center = new LatLng(App.getInstance().getLatitude(), App.getInstance().getLongitude());
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
						.newLatLng(center);
				baiduMap.animateMapStatus(mapStatusUpdate);
			}

		}

	}

	// 定位事件回调
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LocationEvent event) {
		if (event != null) {
			// Redraws only once App holds a non-empty address; the event's contents are not read.
			if (!EmptyChecker.isEmpty(App.getInstance().getAddress())) {
				refreshLocation(false, true);
			}
		} else {
			LogUtil.log(tag, "onEvent location null");
		}
	}

	@Click
	void goBack() {
		finish();
	}

	@Click
	void onBackClicked() {
		// 界面跳转
		finish();
	}

	@Click
	void onLocationClicked() {
		refreshLocation(true, true);
	}

	@Click
	void onZoomInClicked() {
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomIn();
		baiduMap.animateMapStatus(mapStatusUpdate);
	}

	@Click
	void onZoomOutClicked() {
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomOut();
		baiduMap.animateMapStatus(mapStatusUpdate);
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
		mapView.onDestroy();
		super.onDestroy();
	}

	/**
	 * 搜索全部附近企业
	 */
	final void loadNearbyEnterprises() {

		try {
			App.getInstance().cancelPendingRequests("VolleyPatterns");

			// 取出地图中心点
			Point point = new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);

			LatLng ll = baiduMap.getProjection().fromScreenLocation(point);
			latitude = ll.latitude;
			longitude = ll.longitude;

			// 取出地图边界
			Point point1 = new Point(0, mapView.getHeight());
			Point point2 = new Point(mapView.getWidth(), 0);
			LatLng southwest = baiduMap.getProjection().fromScreenLocation(point1);
			LatLng northeast = baiduMap.getProjection().fromScreenLocation(point2);

			centerPoint = ll.longitude + "," + ll.latitude;
			southWestPoint = southwest.longitude + ","
					+ southwest.latitude;
			northEastPoint = northeast.longitude + ","
					+ northeast.latitude;


			App.getApi().GetEnterpriseMapData(AutoServiceMap.this, 0, 0,
					southWestPoint, northEastPoint, centerPoint);

		} catch (Exception e) {

			// Any failure here is only printed, and no query goes out for this pass.
			e.printStackTrace();

		}
	}

	@Override
	public void handleResult(int reqCode, boolean fromCache, int rspCode,
			int rspCachePolicy, Object... params) {
		switch (reqCode) {
		case 999999:// 网络错误
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void notifyUpdateView(int reqCode, Object... params) {
		// Responses that arrive after finish() are dropped before any dialog or toast is touched.
		if (isFinishing()) {
			return;
		}
		removeProgressDialog();
		switch (reqCode) {
		case 300000:// 企业地图数据
			// params[0] must be a non-null String: empty means success with the list in params[1],
			// and anything else is shown as a toast.
			String mes = (String) params[0];
			if (mes.equals("")) {
				List<EnterpriseMapData> entmaps = (List<EnterpriseMapData>) params[1];
				// A null or empty list adds nothing and leaves existing markers in place.
				if (entmaps != null && entmaps.size() != 0) {
					addEnterprises(entmaps);
				}

			} else {
				showToast(mes);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Adds a marker only for each enterprise whose id is not already in shops, so overlapping
	 * queries over the same area do not duplicate markers.
	 */
	private void addEnterprises(List<EnterpriseMapData> entmaps) {
		for (EnterpriseMapData ent : entmaps) {
			int i = 0;
			for (i = 0; i < shops.size(); i++) {
				if (ent.getEntid() == shops.get(i).getId()) {
					break;
				}
			}
			// i reaching shops.size() means the scan found no enterprise with this id.
			if (i == shops.size()) {
				// 构造一个shop
				PoiItem shop = new PoiItem();
				shop.setName(ent.getEntname());
				// trim() needs a non-null address; a null one throws, and the rest of the batch is
				// not added.
				shop.setAddress(ent.getEntaddress().trim());
				shop.setPoint(ent.getEntpoint());
				shop.setId(ent.getEntid());
				shop.setFreeClean(ent.getIsfreeclean());
				shop.setPhone(ent.getEntphone());
				shop.setDistance(ent.getEntdistance());

				LatLng llA = new LatLng(
						Float.parseFloat(UrlUtil.getCoordinate(false, shop.getPoint())),
						Float.parseFloat(UrlUtil.getCoordinate(true, shop.getPoint())));
				// 构建MarkerOption，用于在地图上添加Marker
				MarkerOptions option = new MarkerOptions().position(llA)
						.icon(markerIcon);
				// 在地图上添加Marker，并显示
				Marker m = (Marker) (baiduMap.addOverlay(option));

				shops.add(shop);
				markers.add(m);
			}

		}

	}

	/**
	 * 刷新标记
	 */
	private void refreshMarkers(ArrayList<PoiItem> shops) {
		// The previous Marker objects were removed by baiduMap.clear() in refreshLocation, so the
		// list is emptied and refilled in shops order.
		markers.clear();
		for (PoiItem shop : shops) {
			LatLng llA = new LatLng(Float.parseFloat(UrlUtil.getCoordinate(false,
					shop.getPoint())), Float.parseFloat(UrlUtil.getCoordinate(true,
					shop.getPoint())));
			// 构建MarkerOption，用于在地图上添加Marker
			MarkerOptions option = new MarkerOptions().position(llA).icon(
					markerIcon);
			// 在地图上添加Marker，并显示
			Marker m = (Marker) (baiduMap.addOverlay(option));
			markers.add(m);
		}
	}

	BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {

		@Override
		public void onMapStatusChange(MapStatus status) {

		}

		@Override
		public void onMapStatusChangeFinish(MapStatus status) {

		}

		@Override
		public void onMapStatusChangeStart(MapStatus status) {

		}
	};


	/**
	 * 地图加载完成回调
	 */
	BaiduMap.OnMapLoadedCallback mapLoadedListener = new BaiduMap.OnMapLoadedCallback() {
		@Override
		public void onMapLoaded() {

			// The first enterprise query runs 3000 ms after the map reports it has loaded; the
			// Handler uses the looper of the thread running this callback.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					loadNearbyEnterprises();
				}
			}, 3000);

		}
	};

	/**
	 * 监听地图覆盖物标记
	 */
	BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {

		@Override
		public boolean onMarkerClick(Marker marker) {
			// Finds the clicked marker's index; because markers and shops are parallel, the same
			// index selects its shop.
			for (int i = 0; i < markers.size(); i++) {
				Marker m = markers.get(i);

				if (marker == m) {
					PoiItem shop = shops.get(i);

					long shopId = shop.getId();

					for (int j = 0; j < shops.size(); j++) {
						if (shopId == shops.get(j).getId()) {
							break;
						}
					}
				}
			}
			return true;
		}
	};


}
