/*
 * Map screen where the user sets a starting point by panning. The map opens at zoom 16, centred on
 * the app's stored coordinates. Whenever the map finishes moving, and with mode 0 also while it
 * moves, the view centre is projected to a coordinate and sent to the web API for place info, and
 * the result shown in notifyUpdateView fills city and address. EventBus location events recentre
 * the map on the stored position and look it up. The call button hands coordinate, city and
 * address to DriverSubmit_ once a lookup has filled them, and a menu layout leads to orders and
 * personal info.
 */
package com.teldatro.app.ui;

import android.graphics.Point;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.teldatro.app.event.LocationEvent;
import com.teldatro.app.listener.UpdateListener;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.IntentUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.PoiInfoBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EActivity(R.layout.driver_map)
public class DriverMap extends MyBaseMapActivity implements UpdateListener,ApiListener {

	@ViewById
	TextView title, moreButton;
	@ViewById
	RelativeLayout buttonLayout;
	@ViewById
	ImageButton rightButton, zoomButton, narrowButton;
	@ViewById
	Button searchButton;
	@ViewById
	TextView positionText;
	

	private MapView mapView;
	private BaiduMap baiduMap;
	private LatLng currentLatLng;
	private String city;
	private String address;
	
	private String tag = DriverMap.class.getSimpleName();

	/**
	 * With mode 0 every map change triggers a centre lookup. locateMyPosition sets 2, which
	 * suppresses lookups while the map moves and leaves only the one on finish; the zoom buttons
	 * reset it to 0.
	 */
	int mode = 0;

	/**
	 * This text is shown in positionText while a lookup is pending, and onCallClick compares
	 * against it to refuse submitting before a result arrives.
	 */
	private String searchingText="正在搜索，请稍后...";
	
	@AfterViews
	void initViews() {
		showToastInCenter("您可以拖动地图来调整起点哦");
		initMap();
	}
	
	/**
	 * 初始化地图信息
	 */
	private void initMap() {
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		//开启定位图层  
		baiduMap.setMyLocationEnabled(true);
		MapStatusUpdate zoomTo = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.animateMapStatus(zoomTo);
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		if (!EmptyChecker.isEmpty(Double.toString(App.getInstance().getLongitude()))
				&& !EmptyChecker.isEmpty(Double.toString(App.getInstance().getLatitude()))) {
			LatLng point = new LatLng(App.getInstance().getLatitude(), App
					.getInstance().getLongitude());
			currentLatLng = point;
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
			baiduMap.animateMapStatus(u);
		}

		// 是否第一次开启程序
		updateLocation(true,false);

		baiduMap.setOnMapStatusChangeListener(mapStatusListener);

	}

	/***
	 * 更新位置
	 * 
	 * @param isFirst
	 * @param isRequested
	 */
	private void updateLocation(boolean isFirst,boolean isRequested) {
		// isFirst hands off to locateWithoutUpdatingCity. Otherwise, and only when isRequested,
		// the stored position is drawn as the my-location dot, centred and looked up. isFirst
		// false with isRequested false does nothing.
		if (isFirst) {
			locateWithoutUpdatingCity();
		} else {

			if (isRequested) {
				// lng：经度 lat：纬度
				MyLocationData locData = new MyLocationData.Builder()
						.latitude(App.getInstance().getLatitude()).longitude(App.getInstance().getLongitude())
						.build();
				baiduMap.setMyLocationData(locData);
				LatLng point = new LatLng(App.getInstance().getLatitude(), App
						.getInstance().getLongitude());
				currentLatLng = point;
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
				baiduMap.animateMapStatus(u);
				requestPoi(point);
			}
		}

	}
	
	/**
	 * 定位
	 * 
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LocationEvent event) {
		if (event != null) {
			// The map is moved only once the app holds a non-empty city; events arriving earlier
			// are ignored.
			if(!EmptyChecker.isEmpty(App.getInstance().getCity())){
				updateLocation(false, true);
			}
		}else{
			LogUtil.log(tag, "onEvent location null");
		}
	}
	
	/**
	 * 中心点位置信息请求
	 */
	private void requestCenterPoi() {
		try {
			// The view's centre pixel, e.g. (540, 800) on a 1080x1600 map, is projected to a
			// LatLng that becomes currentLatLng before the query.
			Point p = new Point(mapView.getWidth()/2, mapView.getHeight()/2);
			currentLatLng = baiduMap.getProjection().fromScreenLocation(p);
			// The query string puts longitude first, as "longitude,latitude".
			App.getWebApi().getPoiInfo(this, currentLatLng.longitude+""+","+currentLatLng.latitude+""); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 请求的位置信息poi
	 * 
	 * @param point
	 */
	private void requestPoi(LatLng point) {
		try {
			App.getWebApi().getPoiInfo(this, point.longitude+""+","+point.latitude+""); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 关闭地图
	 */
	@Override
	public void onPause() {
		super.onPause();
		// mapView is assigned in initMap, so these lifecycle forwards rely on the views having
		// been bound and initViews having run.
		mapView.onPause();
	}

	/**
	 * 开启地图
	 */
	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	/**
	 * 销毁地图
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
	
	

	/**
	 * 返回按钮
	 */
	@Click(R.id.btn_back)
	void goBack() {
		finish();
	}
	
	@Click
	void zoomIn(){
		mode = 0;
        MapStatusUpdate zoom = MapStatusUpdateFactory.zoomIn();  
        baiduMap.animateMapStatus(zoom);
	}
	
	@Click
	void zoomOut(){
		mode = 0;
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomOut();  
        baiduMap.animateMapStatus(zoom);
	}
	
	@Click
	void locateMyPosition(){
		mode = 2;
		updateLocation(true,false);
	}

	/**
	 * 地图改变的监听器
	 */
	BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {

		@Override
		public void onMapStatusChangeStart(MapStatus status) {
			
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus status) {
			// The change-finished callback looks up the new centre and hides the search button
			// whatever the mode.
			requestCenterPoi();
			positionText.setText(searchingText);
			searchButton.setVisibility(View.GONE);
		}

		@Override
		public void onMapStatusChange(MapStatus status) {
			// Modes 1 and 2 skip lookups mid-movement, while mode 0 looks up on every change, so a
			// single drag can issue many requests.
			if (mode==1||mode==2) {
				
			} else {
				requestCenterPoi();
				positionText.setText(searchingText);
				searchButton.setVisibility(View.GONE);
			}
		}

	};

	/**
	 * 搜索地图中心位置
	 */
	@Click
	void searchCurrentLocation() {
		requestCenterPoi();
		positionText.setText(searchingText);
		searchButton.setVisibility(View.GONE);
	}

	/**
	 * 菜单
	 */
	@Click
	void onPlaceClick() {
		toggleButtons();
	}

	@Click
	void onTitleClick() {
		toggleButtons();
	}

	/**
	 * 订单
	 */
	@Click
	void onOrderClick() {
		// An empty stored mobile number leads to Login_ instead of the order list, and the menu is
		// toggled either way.
		if (abSharedPreferences.getString("mobile", "").equals("")) {
			Login_.intentBuilder(this).start();
		} else {
			DriverOrder_.intent(this).start();
		}
		toggleButtons();
	}

	/**
	 * 个人中心
	 */
	@Click
	void onInfoClick() {

		DriverInfo_.intent(this).start();

		toggleButtons();
	}

	private void toggleButtons() {
		// Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
		if (buttonLayout.getVisibility() == View.VISIBLE) {
			buttonLayout.setVisibility(View.GONE);
		} else {
			buttonLayout.setVisibility(View.VISIBLE);
		}
	}
	
	@Click
	void onCallClick() {
		if (abSharedPreferences.getString("mobile", "").equals("")) {
			Login_.intentBuilder(this).start();
		} else {
			// Submitting needs a coordinate, a city and an address from a finished lookup, and no
			// lookup still pending as shown by searchingText in positionText.
			if(currentLatLng==null){
				showToast("经纬度获取失败，请重试!");
			}else if(EmptyChecker.isEmpty(city)||EmptyChecker.isEmpty(address)||positionText.getText().toString().equals(searchingText)){
				showToast("地址信息获取失败，请重试!");
			}else{
				DriverSubmit_.builder(this).putLat(currentLatLng.latitude+"").putLon(currentLatLng.longitude+"").putCity(city).putPosition(address).start();
			}
		}
	}

	/**
	 * 呼叫114
	 */
	@Click
	void onServiceClick() {
		startActivity(IntentUtil.call("114"));
	}

	@Override
	public void onApiResult(int apiCall, boolean result, int requestId,
			int displayId, Object... data) {
		
	}
	
	@UiThread
	@Override
	public void notifyUpdateView(int code, Object... data) {
		// The progress dialog is dismissed for every code, including codes not handled below.
		removeProgressDialog();
		switch (code) {
		case 900013:
			try {
				// data[1] holds the PoiInfoBean; a wrong type or a short array ends in the outer
				// catch.
				PoiInfoBean poiInfoBean = (PoiInfoBean) data[1];
				if (poiInfoBean.getDescription() != null) {
					
					try {
						// When the first result's distance parses below 150 its name is appended,
						// giving "Description(Name)"; a distance of 200 keeps just the
						// description.
						if(Integer.valueOf(poiInfoBean.getResults().get(0).getDistance()) <150){
							address = poiInfoBean.getDescription()+"("+poiInfoBean.getResults().get(0).getName()+")";
						}else{
							address = poiInfoBean.getDescription();
						}
						city = poiInfoBean.getCity(); 
						
						positionText.setText(address);
					} catch (Exception e) {
						e.printStackTrace();
						address = poiInfoBean.getDescription();
						city = poiInfoBean.getCity();
						positionText.setText(address);
					}
				} else {
					showToast("搜索失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		}
		
	}

}
