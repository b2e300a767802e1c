/*
 * Activity base that asks for the device location on each start call and records it: a received
 * city is stored with its coordinates in shared preferences, can become the app's current city,
 * and is sent in the API client's header. Without a network or a city it falls back to a cached or
 * built-in default location. Every result, success or not, stops the client and posts a
 * LocationEvent on EventBus, and a broadcast signals that the stored location changed. As an
 * ApiListener it also caches one API response in preferences.
 */
package com.teldatro.app;

import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.Base64;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.CoordinateConverter.CoordType;
import com.teldatro.app.event.LocationEvent;
import com.teldatro.app.presenter.MapPresenter;
import com.lorvavio.common.bugreport.CrashHandler;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetZhjtPackageBean;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public class MyBaseMapActivity extends AbsView<MapPresenter> implements ApiListener {
	
	public LocationClient locationClient;
	private final LocationReceiver locationReceiver = new LocationReceiver();
	private Boolean cityUpdateEnabled = true;            //返回当前位置所在城市后，是否更新当前城市。默认 true。
	private String defaultCity = "杭州";
	private String defaultDistrict = "西湖区";
	private double defaultLongitude = 120.108161;
	private double defaultLatitude = 30.273128;
	private String defaultProvince = "浙江";
	private String defaultAddress = "示例路1号";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		initLocationClient();
	}
	
	private void initLocationClient(){
		// The application context keeps the long-lived client from holding this activity; the
		// receiver registered here is the one removed in onDestroy.
		locationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
		locationClient.registerLocationListener(locationReceiver); // 注册监听函数

		LocationClientOption option = new LocationClientOption();
	    option.setLocationMode(LocationMode.Hight_Accuracy);
	    option.setOpenGps(true);
	    option.setCoorType("bd09ll");//返回的定位结果是百度经纬度，默认值gcj02
	    // Address data is requested because onReceiveLocation reads the city from each result.
	    option.setIsNeedAddress(true);
	    option.setLocationMode(LocationMode.Hight_Accuracy); //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
	    option.setScanSpan(1);//可选，设置发起定位请求的间隔，int类型，单位ms 如果设置为0，则代表单次定位，即仅定位一次，默认为0
	    locationClient.setLocOption(option);
	}
	
	/**
	 * 开始定位
	 * 定位结果回调 LocationReceiver 的 onReceiveLocation 方法
	 */
	public void startLocation() {
		System.out.println("location.....");
		// Offline, no request is made and the default path runs at once with the no-internet
		// message.
		if(App.getInstance().isNetworkAvailable()){
			locationClient.start();// 开始定位
		} else {
			fallbackToDefaultLocation(getString(R.string.no_internet));
		}
	}
	
	public void refreshLocation(){
		startLocation();
	}
	
	public void locateWithoutUpdatingCity(){
		// The field is private and nothing in this class sets it back to true, so later
		// refreshLocation calls on this activity also leave the app city unchanged.
		this.cityUpdateEnabled = false;
		startLocation();
	}
	
	public void fallbackToDefaultLocation(String errMessage){
		App.getInstance().useDefaultLocation = true;
		// A previously located city is kept: defaults are written, and the toast shown, only when
		// no city is cached. On a first offline start the stored values become 30.273128,
		// 120.108161 and the default city; the broadcast below is sent either way.
		if(EmptyChecker.isEmpty(abSharedPreferences.getString("LAST_GEO_CITY", ""))){
			// 本地没有缓存城市，使用默认城市
			Editor editor = abSharedPreferences.edit();
			editor.putString("LAST_GEO_LAT", defaultLatitude + "");
			editor.putString("LAST_GEO_LON", defaultLongitude + "");
			editor.putString("LAST_GEO_CITY", defaultCity);
			editor.commit();
			if(!EmptyChecker.isEmpty(errMessage)) showToast(errMessage);
		}
		sendLocationBroadcast();
	}
	
	private void sendLocationBroadcast() {
		Intent intent = new Intent("com.besttone.car.intent.action.a900003");
		sendBroadcast(intent);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (locationClient != null){
			locationClient.stop();
			locationClient.unRegisterLocationListener(locationReceiver);
		}
	}
	
	@Override
	public void notifyUpdateView(int type, Object... args) {
		switch(type){
		case 260001:
			try {
				String message = null;
				// For this type args[0] is an error message, empty meaning success, and args[1]
				// the response bean; a null message or a wrong argument type throws and is caught,
				// so nothing is written.
				message = (String)args[0];
				if(message.length() == 0){
					GetZhjtPackageBean zhjtPackage = null;
					zhjtPackage = (GetZhjtPackageBean)args[1];
					Editor editor = abSharedPreferences.edit();
					ByteArrayOutputStream bao = new ByteArrayOutputStream();
					// The bean is Java-serialized and Base64-encoded so it fits in a string
					// preference; if the bean is not Serializable, writeObject throws and nothing
					// is saved.
					ObjectOutputStream oos = new ObjectOutputStream(bao);
					oos.writeObject(zhjtPackage);
					String json = new String(Base64.encode(bao.toByteArray(), Base64.DEFAULT));
					editor.putString("zhjt_apps", json);
					oos.close();
					editor.commit();
				}else{
					this.showToast(message);
				}
				Thread.sleep(300);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		
	}
	
	//将常用（国测局）坐标转换为百度坐标
	public LatLng convertCoordinate(LatLng sourceLatLng){
		CoordinateConverter converter = new CoordinateConverter();
		converter.from(CoordType.COMMON);
		converter.coord(sourceLatLng);
		return converter.convert();
	}
	
	/**
	 * 定位接收类
	 */
	private class LocationReceiver implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			System.out.println("start location ...");
			boolean located = false;
			try {
				if (location != null) {
					if(!EmptyChecker.isEmpty(location.getCity())){
						// The suffix 市 is dropped, so "杭州市" is stored as "杭州".
						String city = location.getCity().replace("市", "");
						System.out.println("LAT="+location.getLatitude());
						System.out.println("LON="+location.getLongitude());
						if(cityUpdateEnabled){
							App.getInstance().setCity(city);
						}
						Editor editor = abSharedPreferences.edit();
						editor.putString("LAST_GEO_LAT", location.getLatitude() + "");
						editor.putString("LAST_GEO_LON", location.getLongitude() + "");
						editor.putString("LAST_GEO_CITY", city);
						editor.commit();						
						App.getApiClient().setHeader(abSharedPreferences.getString("mobile", ""), abSharedPreferences.getString("token", ""), "", city, "");
						located = true;
					}else{
						fallbackToDefaultLocation("获取城市失败:"+ getString(R.string.navigation_locate_city_default));
					}
				} else{
					fallbackToDefaultLocation("获取城市失败:"+ getString(R.string.navigation_locate_city_default));
				}
			} catch (Exception e) {
				e.printStackTrace();
				fallbackToDefaultLocation("获取城市失败:"+ getString(R.string.navigation_locate_city_default));
			} finally {
				// Stopping in finally makes each start yield one result even though a scan span is
				// set. The broadcast here fires only on success with city updates enabled, because
				// every failure path already broadcast through fallbackToDefaultLocation; the
				// event is posted on every path.
				locationClient.stop();// 停止定位
				if(cityUpdateEnabled && located) sendLocationBroadcast();
				EventBus.getDefault().post(new LocationEvent(true));
			}
			System.out.println("end location ...");
		}
	}
}
