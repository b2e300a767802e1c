/*
 * Lets the user pick a start and end time, requests the current device's location history and
 * replays it on a Google map. Confirming the times validates them and calls the presenter;
 * showHistoryTrackInfo receives the result, drops points with zero latitude or longitude,
 * optionally corrects the rest, and fills trackBeans and len. It then hides the query panel and
 * draws the route with start, end and car markers. Play posts a runnable that shows one point
 * every interval ms and slides the car marker to it; pause removes it, and stop clears the map and
 * resets postion. mMap arrives asynchronously, so drawing and playback need the map to be ready
 * first.
 */
package com.teldatro.app.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.trace.TraceLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.mvp.contract.TrackContact;
import com.teldatro.app.mvp.model.TrackBean;
import com.teldatro.app.mvp.model.request.QueryTrackInfoReq;
import com.teldatro.app.mvp.model.response.TrackInfoBean;
import com.teldatro.app.mvp.presenter.TrackPresenter;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.app.utils.MapFixUtil;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.app.utils.T;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Google地图实现轨迹回放
 */
public class TrackGoogleFragment extends BaseFragment implements TrackContact.View {
    /**
     * Assigned by TrackGoogleFragment$$ViewBinder in onCreateView and set to null in
     * onDestroyView; package-private so the binder can write it.
     */
    TextView tvTrackTime;
    TextView tvTrackSpeed;
    TextView tvTrackStatus;
    TextView tvTrackMile;
    TextView tvTrackLocation;
    LinearLayout layoutTrackGpsInfo;

    /**
     * Shown while no track is on the map; hidden when a track is drawn and shown again on stop.
     */
    View viewMapTrackMask;
    TextView tvCancel;
    TextView tvConfirm;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvStartLocation;
    TextView tvEndLocation;
    /**
     * Holds the start and end time fields and the confirm button; hidden while a track is shown.
     */
    LinearLayout layoutBottomDialog;
    ImageView ivMapPlay;
    ImageView ivMapPause;
    ImageView ivMapStop;

    private Activity activity;
    /**
     * Read once per created view; when it equals SPEED_UNIT_KM, values are shown as stored,
     * otherwise they are multiplied by App.scale.
     */
    private String speedUnit;
    /**
     * When true, every kept point goes through MapFixUtil.transform before it is stored or drawn.
     */
    private boolean gpsCorrecting; //地图纠偏

    private TimePickerView pvTime;
    private TimePickerView pvTime2;
    /**
     * Null until onMapReady runs; stop, animateMarker and setSmoothMove use it without a null
     * check.
     */
    private GoogleMap mMap;
    /**
     * Receives this fragment as its TrackContact.View, so query results return through
     * showHistoryTrackInfo.
     */
    private TrackPresenter presenter = new TrackPresenter(this);
    /**
     * Holds only points with nonzero latitude and longitude, in response order; the runnable reads
     * it by postion.
     */
    private List<TrackBean> trackBeans = new ArrayList<>();
    private Marker markerCar;
    /**
     * Both the delay between playback steps and the duration of each marker slide, so a slide ends
     * about when the next step starts.
     */
    private long interval = 100;
    /**
     * Runs the playback runnable and the map drawing from setSmoothMove; onDestroyView removes the
     * runnable from it.
     */
    private Handler handler = new Handler();
    /**
     * Index of the next point to show; reset to 0 when playback reaches the end or stop is
     * pressed.
     */
    private int postion = 0;
    /**
     * Size of trackBeans taken after it is filled; the runnable stops rescheduling once postion
     * reaches it.
     */
    private int len;
    /**
     * Counts the slides started by animateMarker. Only the most recent slide keeps moving the marker.
     */
    private int slideCount;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_track_google;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before anything touches the view fields; unbinding in onDestroyView
        // nulls them again.
        ButterKnife.bind(this, view);
        activity = getActivity();
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT,SpUtils.SPEED_UNIT_KM);
        gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION,false);
        initView();
        initTimePicker();
        initTimePicker2();
        return view;
    }

    private void initView() {
        boolean isEnglish = SpUtils.get("isEnglish", false);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_google_track);
        // The map is delivered later on a callback, so mMap stays null until onMapReady runs.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mMap != null) {
            mMap.clear();
        }
        // Without this, a pending playback step could run after the view is gone and call setText
        // on a null field.
        handler.removeCallbacks(runnable);
    }

    /**
     * Slides the marker from its current position to trackBean's position along a straight line
     * over interval milliseconds, one frame every 16 ms. When the slide ends, the marker is made visible or
     * hidden according to hideMarker.
     */
    public void animateMarker( final Marker marker,final TrackBean trackBean,
                               final boolean hideMarker) {
        // A new local Handler is used, so removing the runnable from the field handler does not
        // stop a slide already in progress.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        // Each call bumps slideCount; frames of an older slide see a different number and stop.
        final int slide = ++slideCount;

        final LatLng toPosition = new LatLng(trackBean.getLat(),trackBean.getLon());

        // Converting the marker position to a screen point and back gives the start position as
        // seen through the current projection.
        Projection proj = mMap.getProjection();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (slide != slideCount) {
                    return;
                }
                long elapsed = SystemClock.uptimeMillis() - start;
                // Progress from 0 to 1 over interval milliseconds. Halfway through, t is 0.5 and the
                // marker sits midway. A newer slide ends this one, so only one moves the marker.
                float t = interpolator.getInterpolation((float) elapsed / interval);
                double lng = t * toPosition.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                // Rotation jumps to the target point's bearing on the first frame rather than
                // turning gradually.
                marker.setRotation(trackBean.getAngle());

                // A new frame every 16 ms, so with interval 100 a slide takes about six frames
                // before t reaches 1.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    // Visibility is only set once the slide ends; runnable passes false, so the
                    // car stays shown.
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Single handler for the seven clickable views bound by the binder, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_play:
                // The first step runs after interval ms and continues from postion, so play after
                // pause resumes where it stopped.
                if (trackBeans.size() > 0) {
                    handler.postDelayed(runnable, interval);
                }
                ivMapPlay.setVisibility(View.GONE);
                ivMapPause.setVisibility(View.VISIBLE);
                ivMapStop.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_map_pause:
                ivMapPlay.setVisibility(View.VISIBLE);
                ivMapPause.setVisibility(View.GONE);
                if (trackBeans.size() > 0) {
                    handler.removeCallbacks(runnable);
                }
                break;
            case R.id.iv_map_stop:
                // Removes the route, both end markers and the car marker from the map.
                mMap.clear();
                // Starting again from index 0 means the next playback begins at the first point.
                postion = 0;
                layoutBottomDialog.setVisibility(View.VISIBLE);
                ivMapPlay.setVisibility(View.GONE);
                ivMapPause.setVisibility(View.GONE);
                ivMapStop.setVisibility(View.GONE);
                viewMapTrackMask.setVisibility(View.VISIBLE);
                if (trackBeans.size() > 0) {
                    handler.removeCallbacks(runnable);
                }
                // Dashes stand in for the point details until playback runs again.
                tvTrackTime.setText("- -");
                tvTrackSpeed.setText("- -");
                tvTrackStatus.setText("- -");
                tvTrackMile.setText("- -");
                tvTrackLocation.setText("- -");
                break;
            case R.id.tv_start_time:
                // The TextView passed to show comes back as v in the picker's select callback,
                // which writes the chosen date into it.
                pvTime.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                pvTime2.show(tvEndTime);
                break;
            case R.id.tv_confirm:
                // Blank fields stop the request with a toast; only after both checks is the range
                // compared.
                if (tvStartTime.getText().toString().trim().equals("")) {
                    toast(getString(R.string.str_please_enter_an_start_time));
                } else if (tvEndTime.getText().toString().trim().equals("")) {
                    toast(getString(R.string.str_please_enter_an_end_time));
                } else if (DateUtils.timeCompare(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim()) < 3) {
                    toast(getString(R.string.str_end_time_must_be_greater_than_start_time));
                } else {
                    List<Integer> vehicleIds = new ArrayList<>();
                    // Only the vehicle of DeviceDetailsActivity.deviceItem is queried, so that
                    // static field must be set before confirm is pressed.
                    vehicleIds.add(DeviceDetailsActivity.deviceItem.getVehicleId());
                    QueryTrackInfoReq trackInfoReq = new QueryTrackInfoReq(1, 1, 1,
                            tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim(), vehicleIds);
                    presenter.queryHistoryTrackInfo(trackInfoReq);
                }
                break;
        }
    }

    /**
     * 初始化选择起始时间控件
     */
    private void initTimePicker() {
        // Casts v to TextView, so show must be given a TextView; the date is written with
        // DateUtils.dateToStrLong.
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            TextView textView = (TextView) v;
            textView.setText(DateUtils.dateToStrLong(date));
        })
                .setTimeSelectChangeListener(date -> {
                    Log.i("pvTime", "onTimeSelectChanged");
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * 初始化选择结束时间控件
     */
    private void initTimePicker2() {
        // Same setup as the start picker, kept as a separate instance for the end time field.
        pvTime2 = new TimePickerBuilder(getActivity(), (Date date, View v) -> {//选中事件回调
            TextView textView = (TextView) v;
            textView.setText(DateUtils.dateToStrLong(date));
        })
                .setTimeSelectChangeListener(date -> {
                    Log.i("pvTime", "onTimeSelectChanged");
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * 轨迹在地图上移动
     */
    Runnable runnable = new Runnable() {
        // Each step shows point postion, slides the car to it and reschedules itself; after the
        // last point it resets postion and stops without rescheduling.
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            if (postion < len) {
                TrackBean bean = trackBeans.get(postion);
                tvTrackTime.setText(bean.getTime());
                // Values are shown as stored in the km branch; the other branch multiplies speed
                // and mileage by App.scale and uses the other unit labels.
                if(speedUnit.equals(SpUtils.SPEED_UNIT_KM)){
                    tvTrackSpeed.setText(bean.getSpeed() + getString(R.string.str_speed_unit));
                    tvTrackMile.setText(bean.getMile() + getString(R.string.str_km));
                }else{
                    tvTrackSpeed.setText(bean.getSpeed()*App.scale + getString(R.string.str_speed_unit3));
                    tvTrackMile.setText(bean.getMile()*App.scale + getString(R.string.str_speed_mile));
                }
                // Any speed above zero shows as driving; zero or less shows as stopped.
                if (bean.getSpeed() > 0) {
                    tvTrackStatus.setText(getString(R.string.str_driving));
                } else {
                    tvTrackStatus.setText(getString(R.string.str_stoping));
                }
                tvTrackLocation.setText(bean.getLat() + "," + bean.getLon());
                // animateMarker reads the marker's start position before the next line moves it,
                // so the slide still starts from the previous point.
                animateMarker(markerCar,bean,false);

                // This jump only lasts until the slide's first frame, which puts the marker back
                // near its start.
                markerCar.setPosition(new LatLng(bean.getLat(), bean.getLon()));

                postion++;

                // Only one step is pending at a time, because each step posts the next and pause
                // or stop removes it.
                handler.postDelayed(this, interval);

            } else {
                // Reaching the end rewinds to the first point, but nothing is posted, so playback
                // stays stopped until play is pressed again.
                postion = 0;
            }
        }
    };

    /**
     * 地图上画出来轨迹
     */
    private void setSmoothMove(List<LatLng> points) {
        // Posted with zero delay, so drawing runs after the current message; points must be
        // non-empty, which the caller checks.
        handler.postDelayed(() -> {
            LatLng start = points.get(0);
            LatLng end = points.get(points.size() - 1);
            mMap.addMarker(new MarkerOptions().position(start)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_marker)));
            mMap.addMarker(new MarkerOptions().position(end)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_marker)));

            // The polyline joins the points in order with default styling.
            PolylineOptions polylineOptions = new PolylineOptions().addAll(points);

            mMap.addPolyline(polylineOptions);
            //移动到指定位置
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 13));
            //添加车辆Marker
            markerCar = mMap.addMarker(new MarkerOptions().position(start)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_n))
                    .rotation(trackBeans.get(0).getAngle())
                    .anchor(0.5f, 0.5f));
        }, 0);
    }

    @Override
    public void showHistoryTrackInfo(TrackInfoBean trackInfoBean) {
        // A null result or an empty list shows a toast and leaves the current map and trackBeans
        // unchanged.
        if(trackInfoBean == null || trackInfoBean.getLocusList().size() == 0){
            activity.runOnUiThread(() -> toast(getString(R.string.str_no_trajectory_data_in_this_period)));
            return;
        }
        // Clearing trackBeans makes each query replace the previous track instead of adding to it.
        trackBeans.clear();
        List<TraceLocation> locations = new ArrayList<>();
        List<LatLng> latLngs = new ArrayList<>();
        for (TrackInfoBean.LocusListBean data : trackInfoBean.getLocusList()) {
            TrackBean trackBean = new TrackBean();
            // A point is skipped when either its latitude or its longitude is exactly 0.0.
            if (data.getLatitude() != 0.0 && data.getLongitude() != 0.0) {
                double longitude = data.getLongitude();
                double latitude = data.getLatitude();
                long positioningTime = data.getPositioningTime();
                double speed = data.getSpeed();
                double mileage = data.getMileage();
                int bearing = data.getDirection();
                if (gpsCorrecting) {
                    double[] doubles = MapFixUtil.transform(latitude, longitude);
                    // The transform result is read as latitude then longitude; a shorter array
                    // leaves the point uncorrected.
                    if (doubles.length >= 2) {
                        latitude = doubles[0];
                        longitude = doubles[1];
                    }
                }
                trackBean.setLat(latitude);
                trackBean.setLon(longitude);
                trackBean.setTime(DateUtils.timeToStr(new Date(positioningTime)));
                trackBean.setSpeed(speed);
                trackBean.setMile(mileage);
                trackBean.setLocation(data.getLocation());
                trackBean.setAngle(bearing);
                trackBeans.add(trackBean);

                TraceLocation tracelocation = new TraceLocation();
                tracelocation.setLatitude(latitude);
                tracelocation.setLongitude(longitude);
                tracelocation.setSpeed((float) speed);
                tracelocation.setBearing(bearing);
                tracelocation.setTime(positioningTime);
                locations.add(tracelocation);
                latLngs.add(new LatLng(latitude, longitude));
            }
        }
        // If every point was filtered out, len becomes 0 and trackBeans is empty, so play posts
        // nothing.
        len = trackBeans.size();
        if (latLngs.isEmpty()) {
            activity.runOnUiThread(() -> toast(getString(R.string.str_no_trajectory_data_in_this_period)));
            return;
        }
        // The result may arrive off the main thread, so all view and map work is posted to the UI
        // thread.
        activity.runOnUiThread(() -> {
            layoutBottomDialog.setVisibility(View.GONE);
            viewMapTrackMask.setVisibility(View.GONE);
            ivMapPlay.setVisibility(View.VISIBLE);
            setSmoothMove(latLngs);
        });
    }

    @Override
    public void onProgress() {
        // Shows the loading dialog while the presenter's request runs; onComplete dismisses it.
        showProgressDialog(getString(R.string.str_loading));
    }

    @Override
    public void showMessage(String message) {
        // Posted to the UI thread because the presenter may report from another thread.
        activity.runOnUiThread(() -> T.s(message));
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

}
