/*
 * Shows the user's vehicles as rotated car markers on a Google map and a details card for the
 * tapped one. Vehicles come from MainActivity.vehicleListBean, a fleet tree walked depth-first by
 * showDevice and addVehicleListBean, or from the list in an update event. Both paths are capped by
 * the "show device count" setting and share a counter. Every marker's id is stored on its vehicle
 * bean so that onMarkerClick can find the vehicle, fill the card and swap the highlight icon. A
 * CountDownTimer asks the presenter every two seconds for positions of the drawn vehicles;
 * upVehicleGpsInfo merges the reply and redraws on the UI thread. Drawing needs mMap, so it starts
 * only from the getMapAsync callback.
 */
package com.teldatro.app.ui.fragment;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.contract.DeviceMapContact;
import com.teldatro.app.mvp.model.DeviceItem;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.mvp.presenter.DeviceMapPresenter;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备地图
 */

public class DeviceGoogleMapFragment extends BaseFragment implements
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener,
        GoogleMap.OnMarkerClickListener,
        DeviceMapContact.View {

    /**
     * Filled by the generated ViewBinder in onCreateView and set back to null in onDestroyView;
     * they are not valid outside that window.
     */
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
    LinearLayout layoutMapBottom;
    CardView layoutMapDeviceDetails;

    /**
     * The presenter gets this fragment as its view, so GPS replies come back through
     * upVehicleGpsInfo.
     */
    private DeviceMapPresenter presenter = new DeviceMapPresenter(this);

    /**
     * The marker currently drawn with the highlighted car icon. onMarkerClick resets its icon when
     * another marker is chosen, and showDevice points it at the new Marker after a redraw.
     */
    private Marker marker;
    /**
     * Parsed with Integer.parseInt on every check. With the default "1", only the first vehicle
     * that has a position is drawn. A non-numeric setting throws NumberFormatException.
     */
    private String showDeviceNum;//显示数量
    /**
     * The vehicles that have a marker on the map right now, each tagged with that marker's id.
     * onMarkerClick and upVehicleGpsInfo both search it.
     */
    private List<VehicleListBean.MotorcadesBean.VehiclesBean> deviceItems = new ArrayList<>();
    // The vehicles the last code-2 event chose, which showDevice keeps to; null shows them all.
    private List<VehicleListBean.MotorcadesBean.VehiclesBean> chosenItems;

    private MainActivity mainActivity;
    private GeocodeSearch geocodeSearch;
    private boolean gpsCorrecting;
    private CountDownTimer updateGPSTimer;
    /**
     * Vehicle ids of the drawn markers, in drawing order; this is the request sent on every timer
     * tick.
     */
    private List<Long> ids = new ArrayList<>();
    private GoogleApiClient mGoogleApiClient;

    private GoogleMap mMap;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 24 h = 86,400,000 ms at one tick per 2,000 ms, so about 43,200 polls. After that onFinish
     * does nothing and polling stops until onHiddenChanged starts the timer again.
     */
    private final long millisInFuture = 24 * 60 * 60 * 1000;//默认24小时
    private final long countDownInterval = 1 * 2000;//2秒更新一次

    /**
     * Number of vehicles drawn in the current rebuild. It is shared by showDevice and the
     * recursive addVehicleListBean so the cap counts across all fleet levels, and it is reset to 0
     * at the start of each showDevice.
     */
    int i = 0;

    /**
     * Polling runs only while the fragment is shown. start() restarts the full 24-hour countdown
     * rather than resuming the old one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            updateGPSTimer.cancel();
        } else {
            gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false);
            //每隔2秒刷新一次数据
            updateGPSTimer.start();
        }
    }

    /**
     * Read from settings in onMarkerClick. The redraw callbacks in showDevice reuse the last value
     * read there.
     */
    private String speedUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class returns the root view; bind must run on it before initView, because the
        // map callback's showDevice reads layoutMapDeviceDetails.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Kept for runOnUiThread. The cast assumes the fragment is hosted by MainActivity and
        // throws ClassCastException otherwise.
        mainActivity = (MainActivity) getActivity();
        showDeviceNum = SpUtils.get(SpUtils.SHOW_DEVICE_NUM, "1");
        gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false);
        initView();
        return view;
    }

    private void initView() {
        // The Google map is a child fragment of this layout. mMap stays null until getMapAsync
        // calls back, which is why location and drawing start inside that callback.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_google);

        mapFragment.getMapAsync(googleMap -> {
            mMap = googleMap;
            mMap.setOnMarkerClickListener(this);
            getLocation();
            showDevice();
        });

        updateGPSTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With no markers drawn, nothing is requested, so the presenter is never called
                // with an empty id list.
                if (ids.size() > 0) {
                    presenter.getVehicleGpsInfo(ids);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        // Polling starts as soon as the view is created, even before the map is ready; replies
        // then redraw through showDevice.
        updateGPSTimer.start();
    }

    /**
     * Builds and connects the location client. onConnected moves the camera to the last known position at
     * zoom 10. If location permission is missing the SecurityException is logged, and a null
     * location leaves the camera where it was.
     */
    private void getLocation() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {


                    @Override
                    public void onConnected(Bundle bundle) {

                        Location location = null;
                        try {
                            // Both FusedLocationApi calls need location permission and throw
                            // SecurityException without it. The catch leaves location null, so the
                            // camera is not moved.
                            Log.i("位置", LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient) + "");
                            location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        if (location != null) {
                            LatLng sydney = new LatLng(location.getLatitude(), location.getLongitude());

                            //定位需要的信息
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(sydney);
                            markerOptions.title("Current Position");
                            // Centres the camera on the phone's own last known position, not on
                            // any vehicle.
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                                    location.getLatitude(), location.getLongitude()), 10));
                            Log.i("位置", location + "1111111");
                            Log.i("位置", "最新的位置 getProvider " + location.getProvider());
                            Log.i("位置", "最新的位置 getAccuracy " + location.getAccuracy());
                            Log.i("位置", "最新的位置 getAltitude " + location.getAltitude());
                            Log.i("位置", "最新的位置 Bearing() " + location.getBearing());
                            Log.i("位置", "最新的位置 Extras() " + location.getExtras());
                            Log.i("位置", "最新的位置 Latitude() " + location.getLatitude());
                            Log.i("位置", "最新的位置 Longitude()() " + location.getLongitude());
                            Log.i("位置", " =============  ");
                        }

                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        Log.i("google定位", i + "");
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        Log.i("google定位失败", "google定位失败");
                    }
                })
                .addApi(LocationServices.API)
                .build();
        // connect() returns at once; onConnected runs later, after the map is ready, because
        // getLocation is only called from the map callback.
        mGoogleApiClient.connect();
    }

    /**
     * 显示设备
     */
    private void showDevice() {
        // Full rebuild: clearing the map removes every Marker, so marker ids, deviceItems and ids
        // are all recreated from MainActivity.vehicleListBean below, among the chosen vehicles.
        mMap.clear();//清空地图
        deviceItems.clear();//清空集合

        // Without this reset the cap would count vehicles from earlier rebuilds and, after the
        // first poll, draw nothing.
        i = 0;
        showDeviceNum = SpUtils.get(SpUtils.SHOW_DEVICE_NUM, "1");
        ids.clear();
        // Expects MainActivity.vehicleListBean to be loaded before the map becomes ready or a
        // timer reply arrives.
        for (VehicleListBean.MotorcadesBean motorcadesBean : MainActivity.vehicleListBean.getMotorcades()) {
            // The cap is checked before each fleet and before each vehicle. Example: cap "3" with
            // fleets of 2 and 2 vehicles draws both of the first and one of the second, then
            // breaks out.
            if (i >= Integer.parseInt(showDeviceNum)) {
                break;
            }
            for (VehicleListBean.MotorcadesBean.VehiclesBean vehiclesBean : motorcadesBean.getVehicles()) {//遍历车队
                if (i >= Integer.parseInt(showDeviceNum)) {
                    break;
                }
                // When an update event set a chosen list, vehicles outside it are skipped and do
                // not count toward the cap.
                if (chosenItems != null && !chosenItems.contains(vehiclesBean)) continue;
                // A vehicle whose latitude or longitude is exactly 0 gets no marker and is not
                // counted.
                if (vehiclesBean.getDevicePosition().getLatitude() != 0 && vehiclesBean.getDevicePosition().getLongitude() != 0) {
                    LatLng sydney = new LatLng(vehiclesBean.getDevicePosition().getLatitude(), vehiclesBean.getDevicePosition().getLongitude());
                    Marker markerTemp;
                    // If the details card is open, the selected vehicle is drawn with the
                    // highlighted icon, so the selection survives the full redraw.
                    if (layoutMapDeviceDetails.getVisibility() == View.VISIBLE && deviceItem.getVehicleId() == vehiclesBean.getVehicleId()) {
                        markerTemp = mMap.addMarker(new MarkerOptions()
                                .position(sydney)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_y))
                                .rotation(vehiclesBean.getDevicePosition().getDirection()));
                    } else {
                        markerTemp = mMap.addMarker(new MarkerOptions()
                                .position(sydney)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_n))
                                .rotation(vehiclesBean.getDevicePosition().getDirection()));
                    }
                    // The stored id is how onMarkerClick maps a tapped Marker back to its vehicle.
                    vehiclesBean.setMarkerId(markerTemp.getId());
                    deviceItems.add(vehiclesBean);
                    ids.add((long) vehiclesBean.getVehicleId());

                    Marker finalMarker = markerTemp;
                    // mMap.clear() removed the old marker object. This points the marker field and
                    // deviceItem at the newly drawn ones and refreshes the open card with the new
                    // position, time and speed.
                    mainActivity.runOnUiThread(() -> {
                        if (layoutMapDeviceDetails.getVisibility() == View.VISIBLE && deviceItem.getVehicleId() == vehiclesBean.getVehicleId()) {
                            marker = finalMarker;
                            deviceItem = vehiclesBean;
                            tvMapVehicleLicense.setText(vehiclesBean.getLicenseNum());
                            tvMapTime.setText(vehiclesBean.getDevicePosition().getPositioningTime());
                            tvMapAddress.setText(vehiclesBean.getDevicePosition().getLocation());
                            if (speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
                                tvMapSpeed.setText("" + vehiclesBean.getDevicePosition().getSpeed() + getString(R.string.str_speed_unit));
                            } else {//英里
                                tvMapSpeed.setText("" + vehiclesBean.getDevicePosition().getSpeed() * App.scale + getString(R.string.str_speed_unit3));
                            }
                        }
                    });
                    i++;
                }
            }
            // Child fleets are visited after this fleet's own vehicles. If the cap is already
            // reached, the recursive call breaks out at once and adds nothing.
            if (motorcadesBean.getMotorcades().size() > 0) {
                addVehicleListBean(motorcadesBean.getMotorcades());
            }
        }
    }

    /**
     * Same per-vehicle drawing as showDevice, but for nested fleets. It keeps counting with the
     * shared i and recurses into each fleet's children, so the whole tree is walked depth-first.
     */
    private void addVehicleListBean(List<VehicleListBean.MotorcadesBean> motorcades) {
        for (VehicleListBean.MotorcadesBean motorcadesBean : motorcades) {
            if (i >= Integer.parseInt(showDeviceNum)) {
                break;
            }
            //车队
            for (VehicleListBean.MotorcadesBean.VehiclesBean vehiclesBean : motorcadesBean.getVehicles()) {//遍历车队
                if (i >= Integer.parseInt(showDeviceNum)) {
                    break;
                }
                if (chosenItems != null && !chosenItems.contains(vehiclesBean)) continue;
                if (vehiclesBean.getDevicePosition().getLatitude() != 0 && vehiclesBean.getDevicePosition().getLongitude() != 0) {
                    LatLng latLng = new LatLng(vehiclesBean.getDevicePosition().getLatitude(), vehiclesBean.getDevicePosition().getLongitude());

                    Marker markerTemp;
                    if (layoutMapDeviceDetails.getVisibility() == View.VISIBLE && deviceItem.getVehicleId() == vehiclesBean.getVehicleId()) {
                        markerTemp = mMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_y))
                                .rotation(vehiclesBean.getDevicePosition().getDirection()));
                    } else {
                        markerTemp = mMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_n))
                                .rotation(vehiclesBean.getDevicePosition().getDirection()));
                    }
                    vehiclesBean.setMarkerId(markerTemp.getId());
                    deviceItems.add(vehiclesBean);
                    ids.add((long) vehiclesBean.getVehicleId());
                    Marker finalMarker = markerTemp;
                    mainActivity.runOnUiThread(() -> {
                        if (layoutMapDeviceDetails.getVisibility() == View.VISIBLE && deviceItem.getVehicleId() == vehiclesBean.getVehicleId()) {
                            marker = finalMarker;
                            deviceItem = vehiclesBean;
                            tvMapVehicleLicense.setText(vehiclesBean.getLicenseNum());
                            tvMapTime.setText(vehiclesBean.getDevicePosition().getPositioningTime());
                            tvMapAddress.setText(vehiclesBean.getDevicePosition().getLocation());
                            if (speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
                                tvMapSpeed.setText("" + vehiclesBean.getDevicePosition().getSpeed() + getString(R.string.str_speed_unit));
                            } else {//英里
                                tvMapSpeed.setText("" + vehiclesBean.getDevicePosition().getSpeed() * App.scale + getString(R.string.str_speed_unit3));
                            }
                        }
                    });
                    i++;
                }

            }
            if (motorcadesBean.getMotorcades().size() > 0) {
                addVehicleListBean(motorcadesBean.getMotorcades());
            }


        }
    }

    /**
     * 获取地址
     *
     * @param deviceItem
     */
    private void getAddress(DeviceItem deviceItem) {

        // A new GeocodeSearch is created on every call; its listener writes into the DeviceItem
        // that was passed in.
        geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Runs asynchronously when the reverse-geocode answer arrives; it sets the address
                // on the item and does not touch any view.
                deviceItem.setAddress(result.getRegeocodeAddress().getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });

        // Asks for the address within 200 m of the item's coordinates, with "autonavi" as the
        // coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(deviceItem.getLatitude(), deviceItem.getLongitude()), 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);

    }

    /**
     * The vehicle shown in the details card. onMarkerClick sets it, and showDevice replaces it
     * with the refreshed bean after a redraw. It is sent as the "device" extra.
     */
    private VehicleListBean.MotorcadesBean.VehiclesBean deviceItem;

    /**
     * Closing hides the card, so the next redraw uses the normal icon for every vehicle. Each
     * action row opens DeviceDetailsActivity with the selected vehicle and a "type" string that
     * tells that screen which view to show.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_map_close:
                layoutMapDeviceDetails.setVisibility(View.GONE);
                break;
            case R.id.layout_map_monitor:
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "监控");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_track:
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "轨迹");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_replay:
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "回放");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_alarm:
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "报警");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
            case R.id.layout_map_archive:
                bundle.putSerializable("device", deviceItem);
                bundle.putString("type", "存档");
                openActivity(DeviceDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        // Events that arrive while the fragment is hidden are dropped, so a filter change made
        // then is not applied when it becomes visible again.
        if (isHidden()) {
            return;
        }
        switch (event.getCode()) {
            case EventCode.EVENT_RESET_DEVICE_LIST:
                // Clearing the filter makes showDevice draw from the whole fleet tree again, up to
                // the cap.
                chosenItems = null;
                showDevice();
                break;
            case EventCode.EVENT_UPDATA_DEVICE_LIST:
                // Draws straight from the event's list, in its order, without walking the fleet
                // tree. Later timer replies redraw through showDevice, which keeps to this list
                // but uses the fleet tree's order instead.
                List<VehicleListBean.MotorcadesBean.VehiclesBean> devItems = (ArrayList<VehicleListBean.MotorcadesBean.VehiclesBean>) event.getData();
                chosenItems = devItems;
                int index = 0;
                mMap.clear();//清空地图
                deviceItems.clear();//清空集合

                showDeviceNum = SpUtils.get(SpUtils.SHOW_DEVICE_NUM, "1");
                ids.clear();
                for (VehicleListBean.MotorcadesBean.VehiclesBean devItem : devItems) {
                    if (index >= Integer.parseInt(showDeviceNum)) {
                        // Returning here ends receiveEvent once the cap is reached. Example: cap
                        // "2" with three positioned vehicles draws the first two.
                        return;
                    }
                    // Vehicles with latitude 0 are skipped and not counted.
                    if (devItem.getDevicePosition().getLatitude() != 0) {
                        LatLng sydney = new LatLng(devItem.getDevicePosition().getLatitude(), devItem.getDevicePosition().getLongitude());

                        // These markers carry the licence number as their title and are always
                        // drawn with the normal icon, whatever the card shows.
                        Marker markerTempTemp = mMap.addMarker(new MarkerOptions()
                                .position(sydney)
                                .title(devItem.getLicenseNum())
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_equip_map_car_n)))
                                .rotation(devItem.getDevicePosition().getDirection()));
                        //给markder设置id
                        devItem.setMarkerId(markerTempTemp.getId());
                        deviceItems.add(devItem);
                        ids.add((long) devItem.getVehicleId());

                        index++;
                    }
                }

                break;

        }

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_device_google_map;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are null after this. The timer is cancelled too, so no later tick
        // requests positions for a destroyed view.
        ButterKnife.unbind(this);

        if (updateGPSTimer != null) {
            updateGPSTimer.cancel();
        }
    }

//======================================监听事件=====================================


    /**
     * marker点击事件
     *
     * @param markerClick
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker markerClick) {
        // The speed unit is read from settings on each tap, so a changed setting shows on the next
        // selection.
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
        // Linear search by marker id; markers from the current drawing are the only ones whose ids
        // are in deviceItems.
        for (int i = 0; i < deviceItems.size(); i++) {
            VehicleListBean.MotorcadesBean.VehiclesBean deviceItem = deviceItems.get(i);
            String designMarkerId = deviceItem.getMarkerId();

            if (markerClick.getId().equals(designMarkerId)) {//判断是否是该marker
                this.deviceItem = deviceItem;

                tvMapVehicleLicense.setText(deviceItem.getLicenseNum());
                tvMapTime.setText(deviceItem.getDevicePosition().getPositioningTime());
                tvMapAddress.setText(deviceItem.getDevicePosition().getLocation());
                // Kilometres show the raw speed; any other unit shows speed × App.scale with the
                // alternate unit label.
                if (speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
                    tvMapSpeed.setText("" + deviceItem.getDevicePosition().getSpeed() + getString(R.string.str_speed_unit));
                } else {//英里
                    tvMapSpeed.setText("" + deviceItem.getDevicePosition().getSpeed() * App.scale + getString(R.string.str_speed_unit3));
                }
                layoutMapDeviceDetails.setVisibility(View.VISIBLE);

                // The tapped marker is highlighted first. The previous one is reset only when it
                // is a different marker, so tapping the same car twice keeps its highlight.
                markerClick.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_y));
                if (marker == null) {//初始化marker
                    marker = markerClick;
                } else if (!marker.getId().equals(designMarkerId)) {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_n));
                    marker = markerClick;
                }

                break;
            }

        }
        // Returning false lets the map also run its default behaviour for the tapped marker.
        return false;
    }

    /**
     * gps返回值
     *
     * @param devicePosition
     */
    @Override
    public void upVehicleGpsInfo(List<VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean> devicePosition) {
        // Positions are matched by vehicle id, first match wins. Vehicles missing from the reply
        // keep their old position. The beans added by showDevice are the same objects as in
        // MainActivity.vehicleListBean, so the redraw below picks up these updates. The answer arrives on the HTTP
        // thread; the list is updated and the map redrawn on the UI thread.
        mainActivity.runOnUiThread(() -> {
        // Each drawn vehicle is compared with every returned position, so the cost is vehicles ×
        // positions per reply.
        for (VehicleListBean.MotorcadesBean.VehiclesBean bean : deviceItems) {
            for (VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean positionBean : devicePosition) {
                if (bean.getVehicleId() == positionBean.getVehicleId()) {
                    bean.setDevicePosition(positionBean);
                    break;
                }
            }
        }
        showDevice();
        });
    }

    /**
     * 当点击定位后会返回true，增加自己的功能，并且屏蔽点击定位后默认的功能；咱们此处不需要点击后的功能，返回false。
     *
     * @return
     */
    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false keeps the map's default behaviour when the my-location button is
        // pressed.
        return false;
    }

    /**
     * 点击定位的回调。
     *
     * @param location
     */
    @Override
    public void onMyLocationClick(Location location) {

    }
}
