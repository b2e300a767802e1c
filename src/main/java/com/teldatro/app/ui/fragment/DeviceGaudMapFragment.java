/*
 * Shows every positioned vehicle of the fleet as clustered markers on an AMap map, refreshes their
 * positions every ten seconds while the fragment is visible, and opens a details card when a
 * single vehicle is tapped. onCreateView binds the views and runs initView. initView sets up the
 * map and the cluster overlay, loads the vehicles from MainActivity.vehicleListBean into
 * deviceItems and deviceIDs, starts the polling timer and centres the map on the first vehicle. On
 * each tick the presenter is asked for the positions of deviceIDs; upVehicleGpsInfo merges the
 * answer into deviceItems and upDataGpsInfo redraws the clusters. These paths share deviceItems,
 * deviceIDs, deviceItem and mClusterOverlay, and the overlay must exist before any vehicle is
 * added to it.
 */
package com.teldatro.app.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.teldatro.app.App;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.map.ClusterClickListener;
import com.teldatro.app.map.ClusterItem;
import com.teldatro.app.map.ClusterOverlay;
import com.teldatro.app.map.ClusterRender;
import com.teldatro.app.map.RegionItem;
import com.teldatro.app.mvp.contract.DeviceMapContact;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.mvp.presenter.DeviceMapPresenter;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.MapFixUtil;
import com.teldatro.app.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for DeviceMapPresenter, as the renderer and click listener for its own
 * ClusterOverlay, and as the map's load listener.
 */
public class DeviceGaudMapFragment extends BaseFragment implements DeviceMapContact.View, ClusterRender,
        AMap.OnMapLoadedListener, ClusterClickListener {

    // Views are bound by DeviceGaudMapFragment$$ViewBinder
    TextureMapView mMapView;
    TextView tvMapVehicleLicense;
    ImageView ivMapClose;
    TextView tvMapTime;
    TextView tvMapAddress;
    TextView tvMapSpeed;
    LinearLayout layoutMapMonitor;
    LinearLayout layoutMapTrack;
    LinearLayout layoutMapReplay;
    LinearLayout layoutMapAlarm;
    LinearLayout layoutMapArchive;
    CardView layoutMapDeviceDetails;

    private AMap aMap;
    /**
     * Created with this at construction, so presenter callbacks such as upVehicleGpsInfo and
     * showMessage come back to this fragment.
     */
    private DeviceMapPresenter presenter = new DeviceMapPresenter(this);
    private MainActivity mainActivity;
    /**
     * The vehicle shown in the details card. It is set by a click on a single-vehicle cluster and
     * swapped for the refreshed object when a GPS update for the same vehicle arrives. The action
     * rows send it to the details screen.
     */
    private VehicleListBean.MotorcadesBean.VehiclesBean deviceItem;
    /**
     * Ids of the vehicles currently on the map, in the order they were added. This is the list the
     * timer polls, so a vehicle left off the map is no longer polled.
     */
    private List<Long> deviceIDs = new ArrayList<>();
    /**
     * The vehicles currently placed on the map. showDevice rebuilds it, and an update event
     * replaces it wholesale.
     */
    private List<VehicleListBean.MotorcadesBean.VehiclesBean> deviceItems = new ArrayList<>();
    //倒计时
    private CountDownTimer updateGPSTimer;
    /**
     * 24 h in milliseconds, with a 10 s interval, gives about 8640 ticks before the timer
     * finishes; polling then stops until the timer is started again.
     */
    private final long millisInFuture = 24 * 60 * 60 * 1000;
    private final long countDownInterval = 10 * 1000;
    private String speedUnit;
    /**
     * Read from preferences at creation and each time the fragment is shown again. When true,
     * every coordinate goes through MapFixUtil.transform before it is placed on the map.
     */
    private boolean gpsCorrecting;

    /**
     * The marker whose info window is open, kept so the next single-vehicle click can hide it
     * first.
     */
    private Marker marker;

    private ClusterOverlay mClusterOverlay;
    /**
     * Given in dp. init converts it to pixels for the overlay, so 100 dp at density 3.0 becomes
     * 300 px.
     */
    private int clusterRadius = 100; //聚合范围的大小（指点像素单位距离内的点会聚合到一个点显示）
    /**
     * Caches one cluster background per size band, under keys 1 to 4, so each bitmap is built only
     * once.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    /**
     * Handed to the overlay while still empty; vehicles are added later one at a time through
     * addClusterItem.
     */
    private List<ClusterItem> regionItems = new ArrayList<>(); //点的集合

    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_device_gaud_map;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true makes the base class deliver events to receiveEvent.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the overlay after the base teardown; the overlay was created in init during
        // onCreateView.
        mClusterOverlay.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields must be bound here, because mMapView is used on the very next line.
        ButterKnife.bind(this, view);
        // The texture map view needs the fragment lifecycle forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroyView below do the same.
        mMapView.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false);
        initView();
        return view;
    }

    /**
     * The order matters. initMap creates the cluster overlay through init, and showDevice adds
     * items to that overlay, so swapping the two calls would call into a null overlay.
     */
    private void initView() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        initMap();
        showDevice();
        // CountDownTimer fires its first tick right after start, so positions are requested at
        // once and then every 10 s. When deviceIDs is empty, the request is skipped.
        updateGPSTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (deviceIDs.size() > 0) {
                    presenter.getVehicleGpsInfo(deviceIDs);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
        // Centres the camera at zoom 15 on the first vehicle with a non-zero latitude and
        // longitude. After showDevice every entry meets that test, so this is simply the first
        // vehicle found. With no vehicles the camera is left where it is.
        for (VehicleListBean.MotorcadesBean.VehiclesBean item : deviceItems) {

            if (item.getDevicePosition().getLatitude() != 0 && item.getDevicePosition().getLongitude() != 0) {
                LatLng devL;
                if (gpsCorrecting) {
                    double[] latLng = MapFixUtil.transform(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                    devL = new LatLng(latLng[0], latLng[1]);
                } else {
                    devL = new LatLng(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(devL, 15f));
                break;
            }
        }
    }

    /**
     * Called at the end of initMap, and it must finish before showDevice runs.
     */
    private void init() {
        aMap.setOnMapLoadedListener(this);

        // The radius is converted from dp to px, so 100 dp at density 2.0 is passed as 200.
        mClusterOverlay = new ClusterOverlay(aMap, regionItems,
                dp2px(HT.get().getApplication(), clusterRadius),
                HT.get().getApplication());
        mClusterOverlay.setClusterRenderer(this);
        mClusterOverlay.setOnClusterClickListener(this);
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {

        //地图移动方法
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ClusterItem clusterItem : clusterItems) {
            builder.include(clusterItem.getPosition());
        }
        LatLngBounds latLngBounds = builder.build();
        //设置移动缩放或扩大所要图标的大小
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 3));

        if (clusterItems.size() == 1) {
            layoutMapDeviceDetails.setVisibility(View.VISIBLE);

            deviceItem = clusterItems.get(0).getVehiclesBean();
            tvMapVehicleLicense.setText(deviceItem.getLicenseNum());
            tvMapTime.setText(deviceItem.getDevicePosition().getPositioningTime());
            tvMapAddress.setText(deviceItem.getDevicePosition().getLocation());
            // The speed unit is read on each click, so a settings change applies to the next tap.
            // With km the raw speed is shown; otherwise the speed is multiplied by App.scale and
            // given the other unit label.
            speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
            if (speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
                tvMapSpeed.setText(deviceItem.getDevicePosition().getSpeed() + getString(R.string.str_speed_unit));
            } else {
                tvMapSpeed.setText(deviceItem.getDevicePosition().getSpeed() * App.scale + getString(R.string.str_speed_unit3));
            }
            // Only one info window stays open at a time: the previous marker's window is hidden,
            // then the tapped marker's window is shown and the marker is remembered.
            if (this.marker != null) {     //点完点后图标消失
                this.marker.hideInfoWindow();
            }
            marker.showInfoWindow();
            this.marker = marker;
            if (mClusterOverlay != null) {
                // Passes the licence number of the selected vehicle to the overlay through
                // setShowMarkerTitle.
                mClusterOverlay.setShowMarkerTitle(deviceItem.getLicenseNum());
            }

        }
    }


    @Override
    public Drawable getDrawAble(int clusterNum) {
        // 80 dp, which is 240 px at density 3.0 and gives a 480 × 480 px circle bitmap.
        int radius = dp2px(HT.get().getApplication().getApplicationContext(), 80);

        if (clusterNum == 1) {
            // Each band is built on first use and then served from mBackDrawAbles, so all clusters
            // of one band share a single Drawable instance.
            Drawable bitmapDrawable = mBackDrawAbles.get(1);
            if (bitmapDrawable == null) {
                bitmapDrawable = ContextCompat.getDrawable(HT.get().getApplication().getApplicationContext(),
                        R.drawable.icon_equip_map_car_n);
                mBackDrawAbles.put(1, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 5) {
            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(159, 210, 154, 6)));
                mBackDrawAbles.put(2, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(199, 217, 114, 0)));
                mBackDrawAbles.put(3, bitmapDrawable);
            }

            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(235, 215, 66, 2)));
                mBackDrawAbles.put(4, bitmapDrawable);
            }

            return bitmapDrawable;
        }
    }

    /**
     * 绘制一个anchor点
     *
     * @param radius 半径
     * @param color  颜色
     * @return Bitmap
     */
    private Bitmap drawCircle(int radius, int color) {
        // Width and height are twice the radius. drawArc with useCenter true over 360 degrees
        // fills a full disc that touches all four edges.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    /**
     * 根据手机分辨率从DP转成PX
     *
     * @param context Context
     * @param dpValue dp
     * @return PX
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 1.75 is
        // 17.5, plus 0.5 gives 18.0, so the result is 18.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Rebuilds the map from MainActivity.vehicleListBean. It clears the map, the overlay,
     * deviceItems and deviceIDs, then adds every vehicle whose position has a non-zero latitude
     * and a non-zero longitude. Nested motorcades are walked through addVehicleListBean. There is
     * no de-duplication, so a vehicle listed under two motorcades is added twice.
     */
    private void showDevice() {
        aMap.clear();
        mClusterOverlay.removeCluster();
        deviceItems.clear();
        deviceIDs.clear();
        for (VehicleListBean.MotorcadesBean bean : MainActivity.vehicleListBean.getMotorcades()) {
            for (VehicleListBean.MotorcadesBean.VehiclesBean item : bean.getVehicles()) {
                // Vehicles without a position are skipped, and a position with exactly 0 latitude
                // or 0 longitude is treated as unset.
                if (item.getDevicePosition() == null) continue;

                if (item.getDevicePosition().getLatitude() != 0 && item.getDevicePosition().getLongitude() != 0) {
                    LatLng devL;
                    if (gpsCorrecting) {
                        double[] latLng = MapFixUtil.transform(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                        devL = new LatLng(latLng[0], latLng[1]);
                    } else {
                        devL = new LatLng(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                    }
                    RegionItem regionItem = new RegionItem(devL, "", item);
                    mClusterOverlay.addClusterItem(regionItem);
                    deviceItems.add(item);
                    deviceIDs.add((long) item.getVehicleId());
                }
            }
            // Sub-motorcades are visited only after this level's own vehicles.
            if (bean.getMotorcades().size() > 0) {
                addVehicleListBean(bean.getMotorcades());
            }
        }
        // A one-pixel animated scroll issued after all items are added, so the camera changes once
        // the new set is in place.
        aMap.animateCamera(CameraUpdateFactory.scrollBy(1, 1));
    }

    /**
     * Applies the same filtering and coordinate handling as showDevice to each nested level,
     * recursing until a motorcade has no children.
     */
    private void addVehicleListBean(List<VehicleListBean.MotorcadesBean> vehiclesBeans) {
        for (VehicleListBean.MotorcadesBean bean : vehiclesBeans) {
            for (VehicleListBean.MotorcadesBean.VehiclesBean item : bean.getVehicles()) {
                if (item.getDevicePosition() == null) continue;

                if (item.getDevicePosition().getLatitude() != 0 && item.getDevicePosition().getLongitude() != 0) {
                    LatLng devL;
                    if (gpsCorrecting) {
                        double[] latLng = MapFixUtil.transform(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                        devL = new LatLng(latLng[0], latLng[1]);
                    } else {
                        devL = new LatLng(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                    }
                    RegionItem regionItem = new RegionItem(devL, "", item);
                    mClusterOverlay.addClusterItem(regionItem);
                    deviceItems.add(item);
                    deviceIDs.add((long) item.getVehicleId());
                }
            }
            if (bean.getMotorcades().size() > 0) {
                addVehicleListBean(bean.getMotorcades());
            }
        }
    }

    /**
     * Redraws the clusters from the existing deviceItems without reloading the fleet; deviceItems
     * itself is kept and only deviceIDs is rebuilt. Only the latitude is tested here. An item with
     * latitude 0 is therefore dropped from the map and from deviceIDs, and so from later polls,
     * while it stays in deviceItems.
     */
    private void upDataGpsInfo() {
        aMap.clear();
        if (mClusterOverlay != null) {
            mClusterOverlay.removeCluster();
        }
        deviceIDs.clear();
        for (VehicleListBean.MotorcadesBean.VehiclesBean item : deviceItems) {
            if (item.getDevicePosition().getLatitude() != 0) {
                LatLng devL;
                if (gpsCorrecting) {
                    double[] latLng = MapFixUtil.transform(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                    devL = new LatLng(latLng[0], latLng[1]);
                } else {
                    devL = new LatLng(item.getDevicePosition().getLatitude(), item.getDevicePosition().getLongitude());
                }
                RegionItem regionItem = new RegionItem(devL, "", item);
                mClusterOverlay.addClusterItem(regionItem);
                deviceIDs.add((long) item.getVehicleId());
            }
        }
        aMap.animateCamera(CameraUpdateFactory.scrollBy(1, 1));
    }

    private void initMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Locations update every 2000 ms. The own-location marker is hidden through
        // showMyLocation(false), while the location layer and its button stay enabled.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
            }
        });

        // Map labels follow the "isEnglish" preference and default to Chinese when it is unset.
        if (SpUtils.get("isEnglish", false)) {
            //英文
            aMap.setMapLanguage("en");
        } else {
            aMap.setMapLanguage("zh_cn");
        }

        // With rotation gestures off, the map keeps its orientation.
        uiSettings.setRotateGesturesEnabled(false);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
        // init builds the cluster overlay here, so the overlay exists once initMap returns.
        init();
    }

    /**
     * Reached through the debounced listeners set by the view binder. The close icon hides the
     * card. Each action row opens DeviceDetailsActivity with the selected vehicle under "device"
     * and a label under "type" that names the chosen action. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_map_close:
                layoutMapDeviceDetails.setVisibility(View.GONE);
                break;
            case R.id.layout_map_monitor:
                bundle = new Bundle();
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "监控");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_track:
                bundle = new Bundle();
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "轨迹");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_replay:
                bundle = new Bundle();
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "回放");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_alarm:
                bundle = new Bundle();
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "报警");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_archive:
                bundle = new Bundle();
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "存档");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        // Events that arrive while the fragment is hidden are dropped, and nothing replays them
        // when it is shown again.
        if (isHidden()) return;
        switch (event.getCode()) {
            case EventCode.EVENT_RESET_DEVICE_LIST:
                // A reset reloads the whole fleet from MainActivity.
                showDevice();
                break;
            case EventCode.EVENT_UPDATA_DEVICE_LIST:
                // The event's list replaces deviceItems, the card is hidden, and the map is
                // redrawn from the new list without touching MainActivity's data.
                deviceItems = (ArrayList<VehicleListBean.MotorcadesBean.VehiclesBean>) event.getData();
                layoutMapDeviceDetails.setVisibility(View.GONE);
                upDataGpsInfo();
                break;
        }
    }

    @Override
    public void upVehicleGpsInfo(List<VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean> datas) {
        mainActivity.runOnUiThread(() -> {
        for (VehicleListBean.MotorcadesBean.VehiclesBean device : deviceItems) {
            for (VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean devicePosition : datas) {
                if (device.getVehicleId() == devicePosition.getVehicleId()) {
                    device.setDevicePosition(devicePosition);

                    // The card is refreshed only while it is visible and showing this vehicle, so
                    // updates for other vehicles never overwrite it.
                    if (layoutMapDeviceDetails.getVisibility() == View.VISIBLE && deviceItem != null && deviceItem.getVehicleId() == devicePosition.getVehicleId()) {
                        deviceItem = device;
                        // This block already runs on the UI thread, so runOnUiThread executes the
                        // inner code at once instead of posting it.
                        mainActivity.runOnUiThread(() -> {
                            tvMapVehicleLicense.setText(deviceItem.getLicenseNum());
                            tvMapTime.setText(deviceItem.getDevicePosition().getPositioningTime());
                            tvMapAddress.setText(deviceItem.getDevicePosition().getLocation());

                            speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
                            if (speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
                                tvMapSpeed.setText(deviceItem.getDevicePosition().getSpeed() + getString(R.string.str_speed_unit));
                            } else {
                                tvMapSpeed.setText(deviceItem.getDevicePosition().getSpeed() * App.scale + getString(R.string.str_speed_unit3));
                            }
                        });
                    }
                    // Stops at the first matching position, so a second entry for the same vehicle
                    // in datas is ignored.
                    break;
                }
            }
        }
        // the answer arrives on the HTTP thread; the list is updated and the map redrawn on the UI thread
        upDataGpsInfo();
        });
    }

    @Override
    public void showMessage(String msg) {
        // Presenter messages can come from a background thread, so the toast is posted to the UI
        // thread.
        mainActivity.runOnUiThread(() -> toast(msg));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // A hidden fragment stops polling. Showing it again rereads the GPS correction setting
            // and restarts the timer from a fresh 24 h, with an immediate first tick.
            updateGPSTimer.cancel();
        } else {
            gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false);
            updateGPSTimer.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mMapView is null after unbind, hence the guard here and in the next callbacks.
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map view is destroyed before unbinding, because unbind sets mMapView to null. The
        // timer is then cancelled so that no further poll is started.
        if (mMapView != null)
            mMapView.onDestroy();
        ButterKnife.unbind(this);

        if (updateGPSTimer != null)
            updateGPSTimer.cancel();
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onComplete() {

    }
}
