/*
 * Shows a vehicle's historical track on an AMap map and replays it. The user picks start and end
 * times with two pickers; confirming sends a query through TrackPresenter, and the result arrives
 * in showHistoryTrackInfo, which filters the points, optionally converts them, fills trackBeans
 * and draws the route with setSmoothMove. Replay runs two things side by side: a SmoothMoveMarker
 * moving along the line, and a Handler runnable that steps postion through trackBeans every
 * duration milliseconds to update the info labels. Pause, stop and view destruction each stop the
 * marker and remove the runnable, and the map view is driven through the fragment's lifecycle
 * callbacks.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrackFragment extends BaseFragment implements TrackContact.View {

    TextView tvTrackTime;
    TextView tvTrackSpeed;
    TextView tvTrackStatus;
    TextView tvTrackMile;
    TextView tvTrackLocation;
    LinearLayout layoutTrackGpsInfo;
    TextureMapView mMapView;
    View viewMapTrackMask;
    TextView tvCancel;
    TextView tvConfirm;

    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvStartLocation;
    TextView tvEndLocation;

    LinearLayout layoutBottomDialog;
    ImageView ivMapPlay;
    ImageView ivMapPause;
    ImageView ivMapStop;

    private Activity activity;
    /**
     * Built at field initialisation with this fragment as its view, so it exists before any view
     * is bound. Its results come back through the TrackContact.View methods near the end of this
     * class.
     */
    private TrackPresenter presenter = new TrackPresenter(this);
    /**
     * pvTime fills the start time label and pvTime2 the end time label; both are built in
     * onCreateView after binding.
     */
    private TimePickerView pvTime, pvTime2;

    private AMap aMap;
    /**
     * 轨迹纠偏客户端
     */
    private LBSTraceClient mTraceClient;
    /**
     * 轨迹数据
     */
    private List<TrackBean> trackBeans = new ArrayList<>();

    /**
     * 轨迹线
     */
    private Polyline mOriginPolyline;
    /**
     * Created anew by every setSmoothMove call. Play, pause, stop and onDestroyView all skip
     * marker work while it is still null.
     */
    private SmoothMoveMarker mSmoothMarker;
    /**
     * 轨迹信息的刷新间隔
     */
    private long duration = 100;
    /**
     * Created with the no-argument constructor on the thread that builds the fragment, so the
     * runnable runs there and can write to the labels.
     */
    private Handler mHandler = new Handler();

    /**
     * Index into trackBeans of the next row the runnable will show. Stop and the end of the
     * marker's run reset it to 0; pause leaves it, so play resumes from the same row.
     */
    private int postion = 0;
    /**
     * Number of entries in trackBeans, set when a query result arrives; the runnable stops once
     * postion reaches it.
     */
    private int len;

    /**
     * Both are read once from preferences in onCreateView, so a change made elsewhere takes effect
     * only when the view is created again.
     */
    private boolean gpsCorrecting;
    private String speedUnit;

    /**
     * Shows one trackBeans row per call and reposts itself every duration ms, so 250 rows take
     * about 25 seconds of updates. After the last row it resets postion to 0 without reposting.
     * With the km unit, speed and mileage are printed as stored; otherwise both are multiplied by
     * App.scale and shown with the other unit strings.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (postion < len) {
                TrackBean trackBean = trackBeans.get(postion);
                tvTrackTime.setText(trackBean.getTime());
                if (speedUnit.equals(SpUtils.SPEED_UNIT_KM)) {
                    tvTrackSpeed.setText(trackBean.getSpeed() + getString(R.string.str_speed_unit));
                    tvTrackMile.setText(trackBean.getMile() + getString(R.string.str_km));
                } else {
                    tvTrackSpeed.setText((trackBean.getSpeed() * App.scale) + getString(R.string.str_speed_unit3));
                    tvTrackMile.setText((trackBean.getMile() * App.scale) + getString(R.string.str_speed_mile));
                }
                // Any speed above zero counts as driving; zero or a negative value shows the
                // stopped text.
                if (trackBean.getSpeed() > 0) {
                    tvTrackStatus.setText(getString(R.string.str_driving));
                } else {
                    tvTrackStatus.setText(getString(R.string.str_stoping));
                }
                tvTrackLocation.setText(trackBean.getLocation());
                postion++;
                mHandler.postDelayed(runnable, duration);
            } else {
                postion = 0;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind must come first: until it runs every view field, mMapView included, is null.
        ButterKnife.bind(this, view);
        activity = getActivity();

        // The saved state is forwarded to the map view before initView takes the map from it.
        mMapView.onCreate(savedInstanceState);
        gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false);
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);

        initView();
        initTimePicker();
        initTimePicker2();
        return view;
    }


    /**
     * 初始化地图
     */
    private void initView() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //不显示地图上的缩放图标
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // This language flag is a preference separate from the speed unit. false, and a missing
        // key, give Chinese map labels.
        boolean isEnglish = SpUtils.get("isEnglish", false);
        if (isEnglish) {
            aMap.setMapLanguage("en");
        } else {
            aMap.setMapLanguage("zh_cn");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        aMap.clear();
        // The runnable is posted only from the play branch, and only when a marker exists.
        // Removing callbacks inside this check therefore covers every pending post and keeps it
        // from writing to unbound labels.
        if (mSmoothMarker != null) {
            mSmoothMarker.stopMove();
            mHandler.removeCallbacks(runnable);
        }
        //在fragment执行onDestroyView时执行mapView.onDestroy()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_track;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The checks run in order: empty start, empty end, then the ordering check. Only
                // the first failure is shown.
                if (tvStartTime.getText().toString().trim().equals("")) {
                    toast(getString(R.string.str_please_enter_an_start_time));
                } else if (tvEndTime.getText().toString().trim().equals("")) {
                    toast(getString(R.string.str_please_enter_an_end_time));
                } else if (DateUtils.timeCompare(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim()) < 3) {
                    toast(getString(R.string.str_end_time_must_be_greater_than_start_time));
                } else {
                    // The query covers only the vehicle currently held in
                    // DeviceDetailsActivity.deviceItem, wrapped in a one-element list.
                    List<Integer> list = new ArrayList<>();
                    list.add(DeviceDetailsActivity.deviceItem.getVehicleId());
                    presenter.queryHistoryTrackInfo(new QueryTrackInfoReq(1, 1, 1,
                            tvStartTime.getText().toString().trim(),
                            tvEndTime.getText().toString().trim(), list));
                }
                break;
            case R.id.tv_start_time:
                // The picker receives the label to fill, and its select callback writes the
                // formatted date straight into that view.
                pvTime.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                pvTime2.show(tvEndTime);
                break;
            case R.id.iv_map_play:
                // The marker and the label runnable start together, so both advance from the
                // current postion. With no track loaded only the icons change.
                if (mSmoothMarker != null) {
                    mSmoothMarker.startSmoothMove();
                    mHandler.postDelayed(runnable, duration);
                }
                ivMapPlay.setVisibility(View.GONE);
                ivMapPause.setVisibility(View.VISIBLE);
                ivMapStop.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_map_pause:
                // Stop stays visible while paused, and postion is kept, so the next play continues
                // the label updates from the same row.
                ivMapPlay.setVisibility(View.VISIBLE);
                ivMapPause.setVisibility(View.GONE);
                if (mSmoothMarker != null) {
                    mSmoothMarker.stopMove();
                    mHandler.removeCallbacks(runnable);
                }
                break;
            case R.id.iv_map_stop:
                // Clearing the map removes the polyline, both end markers and the moving marker's
                // drawing. The bottom dialog and mask come back so a new range can be queried.
                aMap.clear();
                postion = 0;
                layoutBottomDialog.setVisibility(View.VISIBLE);
                ivMapPlay.setVisibility(View.GONE);
                ivMapPause.setVisibility(View.GONE);
                ivMapStop.setVisibility(View.GONE);
                viewMapTrackMask.setVisibility(View.VISIBLE);
                if (mSmoothMarker != null) {
                    mSmoothMarker.stopMove();
                    mHandler.removeCallbacks(runnable);
                }
                // The dash placeholders show that no track point is selected.
                tvTrackTime.setText("- -");
                tvTrackSpeed.setText("- -");
                tvTrackStatus.setText("- -");
                tvTrackMile.setText("- -");
                tvTrackLocation.setText("- -");
                break;
        }
    }


    private void initTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar.set with five fields leaves seconds and milliseconds at the current time, and
        // month 0 is January. The earliest selectable moment is therefore 1 January 2008 00:00
        // plus the current seconds.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2008, 0, 1,0,0);
        // The range ends at the moment the picker is built, so times later than the view's
        // creation cannot be chosen.
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            ((TextView) v).setText(DateUtils.dateToStrLong(date));
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, true, true, true})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Same settings as initTimePicker, kept as a second instance so the end time picker holds its
     * own selection.
     */
    private void initTimePicker2() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2008, 0, 1,0,0);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTime2 = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            ((TextView) v).setText(DateUtils.dateToStrLong(date));
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, true, true, true})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Draws the track, frames it and prepares the moving car marker. It needs a non-empty list.
     * The total duration is the point count divided by 10, rounded up: 250 points give 25, and
     * fewer than 10 points give 1.
     */
    private void setSmoothMove(List<LatLng> pointList) {
        // Hides the query dialog and the mask and shows play, so the replay controls appear only
        // once a track is drawn.
        layoutBottomDialog.setVisibility(View.GONE);
        viewMapTrackMask.setVisibility(View.GONE);
        ivMapPlay.setVisibility(View.VISIBLE);
        // 绘制轨迹线及起终点marker
        List<LatLng> originList = setPolylineMarker(pointList);

        // Frames all points with a 50 pixel margin. This animation runs after setPolylineMarker's
        // fixed zoom 12 on the first point and replaces that view.
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : originList) {
            bounds.include(point);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        // 设置移动的marker
        mSmoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        mSmoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_n1));

        // Each callback value is logged. When the value prints as exactly 0.0, the run counts as
        // finished: play reappears, the label runnable is removed and postion resets. That view
        // work is posted to the UI thread, while the camera follows the marker on every call.
        mSmoothMarker.setMoveListener(aDouble -> {
            Log.d("moveMap", String.valueOf(aDouble));
            if (String.valueOf(aDouble).equals("0.0")) {
                activity.runOnUiThread(() -> {
                    ivMapPlay.setVisibility(View.VISIBLE);
                    ivMapPause.setVisibility(View.GONE);
                    mHandler.removeCallbacks(runnable);
                    postion = 0;
                });
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLng(mSmoothMarker.getMarker().getPosition()));
        });

        // originList is the same list object as pointList, so the set below writes into the
        // caller's list. The index nearest to the start point marks where the marker begins. That
        // entry is replaced by the start point, and any earlier points are left out of subList,
        // which is a view on originList.
        LatLng drivePoint = originList.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(originList, drivePoint);
        originList.set(pair.first, drivePoint);
        List<LatLng> subList = originList.subList(pair.first, originList.size());

        // 设置滑动的轨迹坐标点
        mSmoothMarker.setPoints(subList);
        // 设置滑动的总时间
        mSmoothMarker.setTotalDuration((pointList.size() + 9) / 10);
    }

    /**
     * 绘制轨迹线及起终点marker
     *
     * @param originList 轨迹点
     * @return 轨迹点
     */
    private List<LatLng> setPolylineMarker(List<LatLng> originList) {
        // The line is drawn opaque and near-black, width 10. The reference is stored, but
        // aMap.clear on stop removes it from the map.
        mOriginPolyline = aMap.addPolyline(new PolylineOptions().
                addAll(originList).width(10).color(Color.argb(255, 1, 1, 1)));
        // The first point gets the start icon and the last point the end icon; with a single point
        // both markers sit on the same spot.
        LatLng dst = originList.get(0);
        LatLng src = originList.get(originList.size() - 1);
        aMap.addMarker(new MarkerOptions().position(dst).icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_start_marker))));
        aMap.addMarker(new MarkerOptions().position(src).icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_end_marker))));
        // Centres on the first point at zoom 12 straight away; setSmoothMove then animates to the
        // bounds of the whole track.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(dst.latitude, dst.longitude), 12));
        // Returns its argument itself, not a copy, which is why setSmoothMove's later edits reach
        // the caller's list.
        return originList;
    }

    @Override
    public void showHistoryTrackInfo(TrackInfoBean list) {
        // A null result shows the no-data toast and returns early. An empty one is handled below.
        if (list == null) {
            activity.runOnUiThread(() -> {
                toast(getString(R.string.str_no_trajectory_data_in_this_period));
            });
        }
        if (list == null) {
            return;
        }
        // Earlier results are dropped before filling, so trackBeans holds only this query's
        // points.
        trackBeans.clear();
        List<TraceLocation> traceList = new ArrayList<>();
        List<LatLng> pointList = new ArrayList<>();
        for (TrackInfoBean.LocusListBean bean : list.getLocusList()) {
            TrackBean trackBean = new TrackBean();
            // Points with a latitude or longitude of exactly 0 are skipped. The three lists
            // receive only the kept points, so their entries stay index-aligned.
            if (bean.getLatitude() != 0 && bean.getLongitude() != 0) {
                double lon = bean.getLongitude();
                double lat = bean.getLatitude();
                long gpsTime = bean.getPositioningTime();
                double spe = bean.getSpeed();
                double mile = bean.getMileage();
                int bear = bean.getDirection();
                // With correction on, the point goes through MapFixUtil.transform; a result
                // shorter than two values leaves the raw coordinates in place.
                if (gpsCorrecting) {
                    double[] doubles = MapFixUtil.transform(lat, lon);
                    if (doubles.length >= 2) {
                        lat = doubles[0];
                        lon = doubles[1];
                    }
                }
                trackBean.setLat(lat);
                trackBean.setLon(lon);
                // new Date reads the positioning time as epoch milliseconds, and the result is
                // formatted for the time label.
                trackBean.setTime(DateUtils.timeToStr(new Date(gpsTime)));
                trackBean.setSpeed(spe);
                trackBean.setMile(mile);
                trackBean.setLocation(bean.getLocation());
                trackBeans.add(trackBean);

                TraceLocation traceLocation = new TraceLocation();
                traceLocation.setLatitude(lat);
                traceLocation.setLongitude(lon);
                traceLocation.setSpeed((float) spe);
                traceLocation.setBearing(bear);
                traceLocation.setTime(gpsTime);
                traceList.add(traceLocation);

                LatLng mapLatLng = new LatLng(lat, lon);
                pointList.add(mapLatLng);
            }
        }
        // len equals pointList's size, so each label row lines up with one drawn point.
        len = trackBeans.size();
        List<LatLng> finalPointList = pointList;
        // UI work is posted to the main thread so that this method works from whatever thread
        // delivers the result. The start and end locations are read from getLocusInfo only when at
        // least one point survived the filter; otherwise the same no-data toast as for a null
        // result is shown.
        activity.runOnUiThread(() -> {
            if (finalPointList.size() > 0) {
                tvStartLocation.setText(list.getLocusInfo().getStartLocation());
                tvEndLocation.setText(list.getLocusInfo().getEndLocation());
                setSmoothMove(finalPointList);
            } else {
                toast(getString(R.string.str_no_trajectory_data_in_this_period));
            }
        });
    }

    /**
     * 轨迹纠偏
     */
    private void queryProcessedTrace(List<TraceLocation> traceList, List<LatLng> pointList) {
        // 定义 轨迹纠偏类型
        int type = 1;
        // 初始化轨迹纠偏
        mTraceClient = new LBSTraceClient(getActivity());
        // 开始轨迹纠偏
        mTraceClient.queryProcessedTrace(1, traceList, type, new TraceListener() {
            // A failed request falls back to drawing the unprocessed points, so a track is still
            // shown.
            @Override
            public void onRequestFailed(int lineID, String errorInfo) {
                setSmoothMove(pointList);
            }

            // Partial segments are ignored; drawing waits for onFinished or onRequestFailed.
            @Override
            public void onTraceProcessing(int lineID, int index, List<LatLng> segments) {
            }

            // On success the processed points are drawn in place of the input; the distance and
            // waiting time are not used.
            @Override
            public void onFinished(int lineID, List<LatLng> linepoints, int distance, int waitingtime) {
                setSmoothMove(linepoints);
            }
        });
    }

    @Override
    public void onProgress() {
        // Shows the loading dialog when a request starts; onComplete hides it.
        showProgressDialog(getString(R.string.str_loading));
    }

    @Override
    public void showMessage(String msg) {
        // The message is posted to the main thread because the caller's thread is not assumed.
        activity.runOnUiThread(() -> {
            T.s(msg);
        });
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }



}
