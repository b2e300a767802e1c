/*
 * Shows nearby gas stations or parking places on a Baidu map, chosen by the "name1" intent extra,
 * with the places passed in as a serialized list. initViews sets the title and list icon, then
 * initMap configures the map, the marker icon and the user's location from the app-wide
 * coordinates. Once the map has loaded, a marker is placed for each item. Tapping a marker opens
 * an info window with the item's location text, and clicking the window recentres the map.
 * Location events delivered on the main thread move the location dot and recentre the map.
 */
package com.teldatro.app.ui;

import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.teldatro.app.event.LocationEvent;
import com.teldatro.app.listener.UpdateListener;
import com.lorvavio.common.bean.PoiItem;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

/**
 * 附近加油/停车地图页面
 * 
 */
@EActivity(R.layout.new_nearby_map)
public class NearByMap extends MyBaseMapActivity implements UpdateListener {
	private String tag = NearByMap.class.getSimpleName();
	@ViewById
	TextView titleView;
	@ViewById
	ImageButton rightButton;
	@ViewById
	ImageButton zoomInButton;
	@ViewById
	ImageButton zoomOutButton;
	/**
	 * Places from the intent, in the same order as markers, so an index found there points at the
	 * same item.
	 */
	ArrayList<PoiItem> nearbyItems = new ArrayList<PoiItem>();
	/**
	 * Markers added by addMarkers, one per item in nearbyItems order.
	 */
	ArrayList<Marker> markers = new ArrayList<Marker>();
	private int mode;// 2为加油站，其他为停车场

	private MapView mapView;
	BaiduMap baiduMap;
	private BitmapDescriptor markerIcon;
	private LatLng currentLocation;
	/**
	 * Last info window built; non-null once any marker has been tapped.
	 */
	InfoWindow infoWindow;// 泡泡

	@AfterViews
	void initViews() {
		// An absent extra falls back to 2, the gas-station mode.
		mode = getIntent().getIntExtra("name1", 2);
		if (mode == 2)
			titleView.setText(getString(R.string.map_search_nearby_gas));
		else
			titleView.setText(getString(R.string.map_search_nearby_park));
		rightButton.setImageResource(R.drawable.icon_list);
		// Replaced by the list from the intent. If that extra is missing this becomes null, and
		// the for-each in addMarkers throws when the map loads.
		nearbyItems = (ArrayList<PoiItem>) getIntent().getSerializableExtra(
				"name2");
		initMap();
	}

	private void initMap() {
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		// Turns on the location layer that setMyLocationData in updateLocation draws into.
		baiduMap.setMyLocationEnabled(true);
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		if (mode == 2)
			markerIcon = BitmapDescriptorFactory
					.fromResource(R.drawable.map_gas);
		else
			markerIcon = BitmapDescriptorFactory
					.fromResource(R.drawable.map_park);
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(16.0f);
		baiduMap.animateMapStatus(zoom);

		initLocation();
		// Pushes the stored coordinates as location data once more without moving the map.
		updateLocation(false, false);
	}

	private void initLocation() {
		// Zero in either coordinate is treated as no known position, so a fresh location is
		// requested instead.
		if (App.getInstance().getLongitude() != 0
				&& App.getInstance().getLatitude() != 0) {
			currentLocation = new LatLng(App.getInstance().getLatitude(), App.getInstance().getLongitude());
			MapStatusUpdate center = MapStatusUpdateFactory.newLatLng(currentLocation);
			baiduMap.animateMapStatus(center);
			updateLocation(false, false);
		} else {
			updateLocation(true, true);
		}
		// Both listeners are field initializers, so they already exist here although they are
		// declared further down.
		baiduMap.setOnMapLoadedCallback(mapLoadedListener);
		baiduMap.setOnMarkerClickListener(markerClickListener);
	}

	BaiduMap.OnMapLoadedCallback mapLoadedListener = new BaiduMap.OnMapLoadedCallback() {

		@Override
		public void onMapLoaded() {
			// Markers are added only after the map reports that it has loaded.
			addMarkers(nearbyItems);
		}
	};

	private void updateLocation(boolean update, boolean animate) {
		// With update true, refreshLocation is asked for a new fix and animate is ignored.
		// Otherwise the stored coordinates are drawn, and when animate is true the map is also
		// centred on them.
		if (update) {
			refreshLocation();
		} else {
			MyLocationData locData = new MyLocationData.Builder()
					.latitude(App.getInstance().getLatitude()).longitude(App.getInstance().getLongitude()).build();
			baiduMap.setMyLocationData(locData);
			if (animate) {
				currentLocation = new LatLng(App.getInstance().getLatitude(), App.getInstance().getLongitude());
				MapStatusUpdate center = MapStatusUpdateFactory.newLatLng(currentLocation);
				this.baiduMap.animateMapStatus(center);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LocationEvent event) {
		// Recentres only when the app already has a non-empty address; a null event is just
		// logged.
		if (event != null) {
			if (!EmptyChecker.isEmpty(App.getInstance().getAddress())) {
				updateLocation(false, true);
			}
		} else
			LogUtil.log(tag, "onEvent location null");
	}

	@Override
	public void onPause() {
		super.onPause();
		// 在activity执行onPause时执行mapView. onPause (), 实现地图生命周期管理
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// 在activity执行onResume时执行mapView. onResume (), 实现地图生命周期管理
		mapView.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Click
	void goBack() {
		finish();
	}

	@Click
	void onCloseClicked() {
		finish();
	}

	@Click
	void zoomInMap() {
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomIn();
		this.baiduMap.animateMapStatus(zoom);
	}

	@Click
	void zoomOutMap() {
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomOut();
		this.baiduMap.animateMapStatus(zoom);
	}

	private void addMarkers(ArrayList<PoiItem> items) {
		// Only the list is cleared; overlays already on the map stay.
		markers.clear();
		for (PoiItem item : items) {
			// The true flag gives longitude and false gives latitude. The pair goes through
			// UrlUtil.convertToBaidu, whose map supplies the "bd_lat" and "bd_lon" values the
			// marker is placed at.
			float longitude = Float.parseFloat(UrlUtil.parseCoordinate(true, item.getLocation()));// 经度
			float latitude = Float.parseFloat(UrlUtil.parseCoordinate(false, item.getLocation()));// 纬度
			Map<String, Double> pb = UrlUtil.convertToBaidu(longitude, latitude);
			LatLng myll = new LatLng(pb.get("bd_lat"), pb.get("bd_lon"));
			// 构建Marker图标
			OverlayOptions option = new MarkerOptions().position(myll).icon(
					markerIcon);
			// 在地图上添加Marker，并显示
			Marker marker = (Marker) (baiduMap.addOverlay(option));
			// Appended in item order, so markers.get(i) belongs to nearbyItems.get(i).
			markers.add(marker);
		}
	}

	BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {

		@Override
		public boolean onMarkerClick(Marker marker) {
			// Markers not added by addMarkers fall through to return false, leaving the tap
			// unhandled here.
			if (markers.contains(marker)) {
				final int index = markers.indexOf(marker);
				// Any open window is hidden before a new one is built, so at most one shows.
				if (infoWindow != null)
					baiduMap.hideInfoWindow();

				// 创建InfoWindow展示的view
				TextView text = new TextView(getApplicationContext());
				text.setBackgroundResource(R.drawable.map_bg);
				text.setTextSize(16);
				text.setGravity(Gravity.CENTER_VERTICAL);
				text.setPadding(20, 0, 0, 0);
				text.setHeight(70);
				// The window text is the item's raw location string.
				text.setText(nearbyItems.get(index).getLocation());

				// 定义用于显示该InfoWindow的坐标点
				LatLng pt = marker.getPosition();
				InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
					public void onInfoWindowClick() {
						baiduMap.hideInfoWindow();

						// The coordinate is parsed and converted the same way as in addMarkers,
						// and the map jumps to it without animation.
						float longitude = Float.parseFloat(UrlUtil.parseCoordinate(
								true, nearbyItems.get(index).getLocation()));// 经度
						float latitude = Float.parseFloat(UrlUtil.parseCoordinate(false,
								nearbyItems.get(index).getLocation()));// 纬度
						Map<String, Double> rt = UrlUtil.convertToBaidu(longitude,
								latitude);
						LatLng myll = new LatLng(rt.get("bd_lat"), rt
								.get("bd_lon"));
						MapStatusUpdate center = MapStatusUpdateFactory
								.newLatLng(myll);
						baiduMap.setMapStatus(center);
					}
				};

				// 将view及坐标放置到InfoWindow中
				infoWindow = new InfoWindow(
						BitmapDescriptorFactory.fromView(text), pt, -50,
						listener);

				// 显示InfoWindow
				baiduMap.showInfoWindow(infoWindow);
				// Returning true marks the tap as handled.
				return true;
			}

			return false;
		}
	};

	@Override
	public void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
	}
}
