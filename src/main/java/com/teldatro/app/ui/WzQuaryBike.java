/*
 * Map screen that shows the user's position and public bike stations as markers. initViews gets
 * the cache and runs initMap, which sets up the map, centers it on the position App already holds
 * or calls refreshLocation, and draws any stations cached earlier. Position updates arrive as
 * LocationEvent on the main thread and recenter the map. Station results arrive through
 * notifyUpdateView, which draws them with showStations and caches them under the key initMap
 * reads.
 */
package com.teldatro.app.ui;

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
import com.lorvavio.common.webapi.wzbean.GetBikeParkInfoBean;
import com.lorvavio.common.webapi.wzbean.PublicBikePoiBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

@EActivity(R.layout.wz_quarybike)
public class WzQuaryBike
        extends MyBaseMapActivity
        implements ApiListener {

    /**
     * cacheManager must be set before initMap, which reads the cache at its end.
     * This is called from onViewChanged in WzQuaryBike_.
     */
    @AfterViews
    void initViews() {
        this.cacheManager = CacheManager.get(this);
        initMap();
    }

    //地图相关
    private MapView mapView;
    BaiduMap baiduMap;
    private LatLng location;
    private BitmapDescriptor bikeIcon;
    InfoWindow infoWindow;
    private CacheManager cacheManager;
    private String tag = WzQuaryBike.class.getSimpleName();


    public void initMap() {
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16f);
        baiduMap.animateMapStatus(msu);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        bikeIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_bike);

        // isLocationOK picks the path. When it is true, the coordinates App already holds are
        // reused (refresh false); otherwise refreshLocation is called. Both paths ask for
        // animation.
        if (isLocationOK()) {
            updateLocation(false, true);
        } else {
            updateLocation(true, true);
        }

        baiduMap.setOnMapLoadedCallback(mapLoadedCallback);

        baiduMap.setOnMarkerClickListener(markerClickListener);

        GetBikeParkInfoBean result = (GetBikeParkInfoBean) cacheManager.getAsObject("public_bike");
        if (result != null) {
            // Cached stations are drawn with autoLocate false, while fresh results in
            // notifyUpdateView pass true.
            showStations(result.getStation(), false);
        }
    }

    /**
     * These are parallel lists. showStations adds each station and its marker together, so index i
     * in stations matches index i in markers.
     */
    ArrayList<PublicBikePoiBean> stations = new ArrayList<PublicBikePoiBean>();
    ArrayList<Marker> markers = new ArrayList<Marker>();

    boolean autoLocate = false;

    /**
     * When refresh is true, the call goes to refreshLocation and animate is ignored. When it is
     * false, App's stored latitude and longitude go into the my-location layer. If animate is also
     * true, they are saved in location and the map recenters on them.
     */
    private void updateLocation(boolean refresh, boolean animate) {
        if (refresh) {
            refreshLocation();
        } else {
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(App.getInstance().getLatitude()).longitude(App.getInstance().getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            if (animate) {
                location = new LatLng(App.getInstance().getLatitude(), App.getInstance().getLongitude());
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(location);
                baiduMap.animateMapStatus(msu);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationEvent location) {
        // The parameter shadows the location field, and only its nullness is used. For a non-null
        // event, isLocationOK decides between recentering on App's stored coordinates and a
        // failure toast.
        if (location != null) {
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
    void onBackClicked() {
        finish();
    }

    @Click
    void onLocationClicked() {
        // This always asks for a fresh fix, unlike initMap, which can reuse the stored position.
        updateLocation(true, true);
    }

    @Click
    void onZoomInClicked() {
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomIn();
        baiduMap.animateMapStatus(msu);
    }

    @Click
    void onZoomOutClicked() {
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomOut();
        baiduMap.animateMapStatus(msu);
    }

    BaiduMap.OnMapLoadedCallback mapLoadedCallback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
        }
    };

    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            return false;
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // mapView is assigned in initMap, and these lifecycle calls rely on that
        // having run.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding each lifecycle step to mapView keeps the map view's pause, resume and destroy
        // in step with the activity.
        mapView.onResume();

    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    @UiThread
    public void notifyUpdateView(int event, Object... data) {
        // The progress dialog is removed for every event, handled or not.
        removeProgressDialog();
        GetBikeParkInfoBean result;
        switch (event) {
            // 230302 is the only event handled here. Its result bean is expected at data[1].
            case 230302:
                try {
                    // A short data array, a value of another type, or a null result code throws
                    // here. The catch below only prints it.
                    result = (GetBikeParkInfoBean) data[1];
                    if (result != null) {
                        if (result.getResultCode().equals("0")) {
                            // A success with a null or empty station list shows a toast and
                            // returns early. The markers already drawn and the cached copy are
                            // left as they were.
                            if (result.getStation() == null || result.getStation().size() == 0) {
                                showToast("周边暂无公用自行车点");
                                return;
                            }
                            showStations(result.getStation(), true);
                            // Stored under the same key that initMap reads on the
                            // next start.
                            cacheManager.put("public_bike", result, 86400);
                        } else {
                            // For a non-zero result code, the response's description is shown and
                            // nothing is drawn or cached.
                            showToast(result.getResultDesc());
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

    /**
     * Redraws from scratch: baiduMap.clear removes the current overlays and both lists are
     * emptied. Each station then adds one marker and one list entry, in order. A lat or lng that
     * Double.valueOf cannot parse throws partway, leaving only the earlier stations drawn.
     */
    private void showStations(ArrayList<PublicBikePoiBean> stationsList, boolean autoLocate) {
        baiduMap.clear();
        stations.clear();
        markers.clear();
        for (PublicBikePoiBean item : stationsList) {
            LatLng marker = convertCoordinate(new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng())));
            MarkerOptions options = new MarkerOptions()
                    .position(marker)
                    .icon(bikeIcon);
            Marker temp = (Marker) baiduMap.addOverlay(options);
            stations.add(item);
            markers.add(temp);
            this.autoLocate = autoLocate;
        }
    }
}
