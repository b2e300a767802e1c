/*
 * Drives the home dashboard: vehicle totals, online, offline and alarm counts, a monthly
 * alarm-trend bar chart and an alarm-type pie chart. Counts arrive three ways: a WebSocket push
 * opened on a background thread in onCreateView, a runnable that polls presenter.getVehicleStatus
 * every five seconds, and setCarData reading App lists whenever chart data arrives; each path
 * writes the same text views on the UI thread. Chart data is requested from the presenter with a
 * start date derived from the chart's month label and a style tag, and comes back through
 * showHistoryAlarmData, which routes to showBarChart or showPieChart. The month popup changes a
 * label and refetches, using isLoading to refuse another pick until data returns. Polling stops
 * when the fragment is hidden or its view destroyed, and pushView, read under a lock, keeps a
 * late-connecting push handler from outliving its view.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.chart.BarChartManager;
import com.teldatro.app.chart.PieChartManage;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.http.Api;
import com.teldatro.app.mvp.contract.HomeContact;
import com.teldatro.app.mvp.model.AlarmMonthData;
import com.teldatro.app.mvp.model.response.GroupVehicleData;
import com.teldatro.app.mvp.model.response.VehicleStatusBean;
import com.teldatro.app.mvp.presenter.HomePresenter;
import com.teldatro.app.tcp.WebSocketPushHandler;
import com.teldatro.app.tcp.WebSocketPushListener;
import com.teldatro.app.ui.activity.DataAnalysisDetailsActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.DensityUtils;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.streaminglib.signalling.SignallingClientService;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * 首页
 *
 */
public class HomeFragment extends BaseFragment implements HomeContact.View{
    /**
     * Created with the fragment and given this fragment as its HomeContact.View.
     */
    private HomePresenter presenter = new HomePresenter(this);
    /**
     * These view fields are filled by the view binder during onCreateView and nulled in
     * onDestroyView, so code running outside that window sees null.
     */
    TextView tvHomeDeviceNumber;
    TextView tvHomeDeviceOnlineNumber;
    TextView tvHomeDeviceOfflineNumber;
    TextView tvHomeAlarmNumber;
    ImageView ivHomeTrend;
    TextView tvHomeTrend;
    TextView tvHomeTrendMonths;
    ImageView ivHomeTrendMonths;
    LinearLayout layoutHomeTrendMonths;
    BarChart barChart;
    TextView tvHomeProportionMonths;
    ImageView ivHomeProportionMonths;
    LinearLayout layoutHomeProportionMonths;
    PieChart pieChart;
    TextView tvNoDataBar;
    TextView tvNoDataPie;
    private BarChartManager barChartManage;//条形图管理
    private PieChartManage pieChartManage;//饼状图管理
    private PopupWindow pop;
    /**
     * Static, so every instance shares it; it holds whatever getStartTime computed last, whichever
     * chart asked.
     */
    public static String startTime;
    /**
     * Formats a fraction as a percentage, e.g. 0.5 becomes "50.00%".
     */
    private DecimalFormat df = new DecimalFormat("0.00%");
    /**
     * Digits and colons are not pattern letters, so the time part is fixed text and any date
     * formats as the last second of its day; the pattern below gives the first second.
     */
    private SimpleDateFormat endTimeFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    /**
     * Reset to the current time on every getStartTime call before the month offset is applied.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Style tags sent with each request and matched again in showHistoryAlarmData to pick the
     * chart to redraw.
     */
    private final String PIE_CHART = "pie";
    private final String BAR_CHART = "bar";
    private GroupVehicleData groupVehicleData;
    /**
     * Static lists rebuilt by showPieChart: slice fractions and their labels at matching indexes.
     */
    public static ArrayList<Float> ran = new ArrayList<>();//比例
    public static ArrayList<String> par = new ArrayList<>();//图表名字
    private String totalCount ="0";
    Activity activity;
    /**
     * Set when a popup month is picked and cleared in showHistoryAlarmData, so only one range
     * change is in flight at a time.
     */
    private boolean isLoading = false;
    private WebSocketPushHandler webSocketPushHandler;
    /**
     * The view this fragment currently shows, or null after onDestroyView; the push thread
     * compares it with the view it captured, always under this object's lock.
     */
    private View pushView;
    private long millisInFuture = 0L;
    private long countDownInterval = 5L;
    private Handler handler = new Handler();
    /**
     * Each run fetches vehicle status and posts itself again 5000 ms later, so the chain continues
     * until removeCallbacks stops it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //定时访问接口 更新首页数据
            presenter.getVehicleStatus();
            handler.postDelayed(this, 5000);
        }
    };
    @Override
    public void onDestroy() {
        SignallingClientService.close();
        SignallingClientService.setNotifyService(null);
        if(webSocketPushHandler != null) {
            webSocketPushHandler.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            handler.removeCallbacks(runnable);
        } else{
            handler.postDelayed(runnable, 5000);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first: getData and the push callbacks write to the bound fields.
        ButterKnife.bind(this, view);
        activity = getActivity();
        pushView = view;
        // The push handler is built and connected on its own thread, off the UI thread.
        new Thread(()->{
            String ip = SpUtils.get("ip", "");
            WebSocketPushHandler pushHandler = new WebSocketPushHandler(ip, Api.NOTIFY_SERVICE_PORT, "vehicleStatisticsWs", new WebSocketPushListener() {
                @Override
                public void onMessage(String key, String content) {
                    // Only messages on the statistics key are read, and only when they carry
                    // alertNum; the other three fields are then read alongside it.
                    if(key.equals("vehicleStatisticsWs")) {
                        JsonObject jsonObject = JsonParser.parseString(content).getAsJsonObject();
                        if(jsonObject.get("alertNum") != null) {
                            String alertNum = jsonObject.get("alertNum").getAsString();
                            String onlineNum = jsonObject.get("onlineNum").getAsString();
                            String offlineNum = jsonObject.get("offlineNum").getAsString();
                            String vehicleTotal = jsonObject.get("vehicleTotal").getAsString();
                            // The fields are rechecked on the UI thread because the view may have
                            // been unbound between the message arriving and this block running.
                            activity.runOnUiThread(()->{
                                if(alertNum != null) {
                                    if(tvHomeAlarmNumber != null) {
                                        tvHomeAlarmNumber.setText(alertNum);
                                    }
                                }
                                if(onlineNum != null) {
                                    if(tvHomeDeviceOnlineNumber != null) {
                                        tvHomeDeviceOnlineNumber.setText(onlineNum);
                                    }
                                }
                                if(offlineNum != null) {
                                    if(tvHomeDeviceOfflineNumber != null) {
                                        tvHomeDeviceOfflineNumber.setText(offlineNum);
                                    }
                                }
                                if(vehicleTotal != null) {
                                    if(tvHomeDeviceNumber != null) {
                                        tvHomeDeviceNumber.setText(vehicleTotal);
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onMessage(String key, ByteString content) {

                }
            });
            // If the view was destroyed or replaced while the handler was being built, the thread
            // exits without connecting; otherwise the handler is published so onDestroyView can
            // cancel it.
            synchronized (HomeFragment.this) {
                if (pushView != view) {
                    return;
                }
                webSocketPushHandler = pushHandler;
            }
            pushHandler.connect();
            // If the view went away during connect, onDestroyView's cancel may have run before the
            // connection finished, so it is cancelled again here.
            synchronized (HomeFragment.this) {
                if (pushView != view) {
                    pushHandler.cancel();
                }
            }
        }).start();
        // Requests both charts and starts polling once the view is bound.
        getData();
        return view;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case EventCode.EVENT_UPDATA_DATA_ANALYSIS:
                Date date = new Date(System.currentTimeMillis());
                presenter.getHistoryAlarmMonthCount(getStartTime(tvHomeProportionMonths),endTimeFormat.format(date), "pie");
                break;
        }
    }

    private void setCarData() {
        // Counts come from App.CarList and App.OnLineCar; with no cars the views are left
        // untouched. Offline is total minus online, e.g. 10 cars with 7 online shows 3.
        activity.runOnUiThread(() -> {
            if (App.CarList == null || App.CarList.size() == 0) {
                return;
            }
            tvHomeDeviceNumber.setText(App.CarList.size() + "");
            tvHomeDeviceOnlineNumber.setText(App.OnLineCar.size() + "");
            //计算离线车辆数量
            int count = App.CarList.size() - App.OnLineCar.size();
            tvHomeDeviceOfflineNumber.setText(count + "");
        });
    }


    /**
     * Both charts share one end-of-today bound but each takes its start from its own month label.
     * Removing callbacks before posting with zero delay keeps a single polling chain running.
     */
    private void getData() {
        Date date = new Date();
        presenter.getHistoryAlarmMonthCount(getStartTime(tvHomeTrendMonths),endTimeFormat.format(date), BAR_CHART);
        presenter.getHistoryAlarmMonthCount(getStartTime(tvHomeProportionMonths),endTimeFormat.format(date), PIE_CHART);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    /**
     * 获取开始时间
     *
     * @param tvPie
     */
    public String getStartTime(TextView tvPie) {
        if (c == null) {
            c = Calendar.getInstance();
        }
        c.setTime(new Date());
        String pie = tvPie.getText().toString().trim();
        int intervalMonth = -12;
        if (pie.equals(getString(R.string.str_12_month))) {
            intervalMonth = -12;
        } else if (pie.equals(getString(R.string.str_6_month))) {
            intervalMonth = -6;
        } else if (pie.equals(getString(R.string.str_3_month))) {
            intervalMonth = -3;
        }
        c.setTime(new Date());
        c.add(Calendar.MONTH, intervalMonth);
        Date date = c.getTime();
        startTime = simpleDateFormat.format(date).toString();
        return startTime;
    }

    /**
     * A new chart manager is made on every call. The bar count follows the trend label through the
     * same mapping as getStartTime, but as a positive number.
     */
    private void showBarChart(Map<String, String> data) {
        barChartManage = new BarChartManager(activity, barChart);
        String trend = tvHomeTrendMonths.getText().toString().trim();
        int intervalMonth = 12;
        if (trend.equals(getString(R.string.str_12_month))) {
            intervalMonth = 12;
        } else if (trend.equals(getString(R.string.str_6_month))) {
            intervalMonth = 6;
        } else if (trend.equals(getString(R.string.str_3_month))) {
            intervalMonth = 3;
        }
        ArrayList<AlarmMonthData> completionTime = new ArrayList<>();
        // Month slots come from presenter.completionTime and are then ordered by
        // presenter.timeSequencing; the last two slots are read below as this month and last
        // month, so at least two are needed.
        List<AlarmMonthData> alarmMonthData = presenter.completionTime(completionTime, intervalMonth);
        List<AlarmMonthData> alarmMonthDataList = presenter.timeSequencing(alarmMonthData);
        String[] horizontal = new String[alarmMonthDataList.size()];
        Float[] ver = new Float[alarmMonthDataList.size()];
        // Each slot's month string is the x label; its count is parsed from data when present and
        // is 0 otherwise, so months without alarms still get a bar.
        for (int i = 0; i < alarmMonthDataList.size(); i++) {
            horizontal[i] = alarmMonthDataList.get(i).getMonth();
            if (data.containsKey(alarmMonthDataList.get(i).getMonth())) {
                ver[i] = Float.parseFloat(data.get(alarmMonthDataList.get(i).getMonth()));
            } else {
                ver[i] = 0f;
            }
        }
        //本月和上月
        final float currentMonths = ver[ver.length - 1];
        final float lastMonths = ver[ver.length - 2];
        activity.runOnUiThread(() -> {
            barChartManage.showBarChart(horizontal, ver);

            // With no alarms in either month the text shows 0.00% and the method returns early,
            // leaving the arrow, colour and visibility as they were.
            if (currentMonths == 0 && lastMonths == 0) {
                tvHomeTrend.setText("0.00%");
                return;
            }
            // The ratio is always non-negative; the arrow and colour carry the direction. For
            // example, 12 this month against 8 last gives (12-8)/8 = 0.5, shown as "50.00%". A rise
            // from a month without alarms shows "100.00%", as a fall to none does.
            float ratio = 0f;
            if (currentMonths >= lastMonths) {
                ratio = lastMonths == 0 ? 1f : (currentMonths- lastMonths) / lastMonths;
                ivHomeTrend.setImageResource(R.drawable.icon_index_arrow_up);
                tvHomeTrend.setTextColor(Color.parseColor("#FF9C00"));
            } else {
                ratio = (lastMonths - currentMonths) / lastMonths;
                ivHomeTrend.setImageResource(R.drawable.icon_index_arrow_down);
                tvHomeTrend.setTextColor(Color.parseColor("#0087FD"));
            }
            tvHomeTrend.setText(df.format(ratio));
            tvNoDataBar.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The manager is created once and reused. data must contain an "All" entry holding the total.
     */
    private void showPieChart(Map<String, String> data) {
        if(pieChartManage == null) {
            pieChartManage = new PieChartManage(pieChart);
        }
        ran.clear();
        par.clear();
        //所有报警次数
        int dataNumber = Integer.parseInt(data.get("All"));
        DecimalFormat df = new DecimalFormat("0.00%");
        //当饼图没数据时候
        if (dataNumber == 0) {
            ran.add(1f);
            par.add(getString(R.string.alarm_type_zero) + "  " + df.format(1));
        } else {
            // Every other key becomes one slice in the map's iteration order, e.g. 3 of 12 gives
            // 0.25, labelled with the key and "25.00%".
            for (String key : data.keySet()) {
                String s = data.get(key);
                if (key.equals("All")) {
                    continue;
                }
                float a = Float.parseFloat(s) / dataNumber;
                ran.add(a);
                par.add(key + "  " + df.format(Float.parseFloat(s) / dataNumber));
            }
        }
        // The event is posted only after the chart has been drawn with the refilled static lists.
        activity.runOnUiThread(() -> {
            pieChartManage.showPicChart(ran, par);
            tvNoDataPie.setVisibility(View.GONE);
            pieChart.setVisibility(View.VISIBLE);
            EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_UPDATA_PIE));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
        synchronized (this) {
            pushView = null;
            if (webSocketPushHandler != null) {
                webSocketPushHandler.cancel();
                webSocketPushHandler = null;
            }
        }
        ButterKnife.unbind(this);
    }

    /**
     * The count views post EVENT_DEVICE with 0 for all vehicles, 1 for online and 2 for offline.
     * The alarm count opens the details screen for all alarm types, and each month row opens the
     * popup for its own chart.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //车辆数量
            case R.id.tv_home_device_number:
                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_DEVICE, 0));
                break;
            //在线
            case R.id.layout_home_device_online_number:
                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_DEVICE, 1));
                break;
            //离线
            case R.id.layout_home_device_offline_number:
                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_DEVICE, 2));
                break;
            //全部数据
            case R.id.tv_home_alarm_number:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAllType", true);
                openActivity(DataAnalysisDetailsActivity.class, bundle);
                break;
            //走势
            case R.id.layout_home_trend_months:
                showPopWindow(layoutHomeTrendMonths, tvHomeTrendMonths, BAR_CHART);
                break;
            //比例
            case R.id.layout_home_proportion_months:
                showPopWindow(layoutHomeProportionMonths, tvHomeProportionMonths, PIE_CHART);
                break;
        }
    }

    /**
     * 月份选择器
     *
     * @param anchor     弹窗的锚点
     * @param textView   设置月份的TextView
     * @param chartStyle 柱状还是饼状
     */

    private void showPopWindow(LinearLayout anchor, TextView textView, String chartStyle) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_months, null);
        String month = textView.getText().toString().trim();
        ImageView iv_3_month = (ImageView) view.findViewById(R.id.iv_pop_3_month);
        ImageView iv_6_month = (ImageView) view.findViewById(R.id.iv_pop_6_month);
        ImageView iv_12_month = (ImageView) view.findViewById(R.id.iv_pop_12_month);

        if (month.equals(getString(R.string.str_3_month))) {
            iv_3_month.setVisibility(View.VISIBLE);
            iv_6_month.setVisibility(View.INVISIBLE);
            iv_12_month.setVisibility(View.INVISIBLE);
        } else if (month.equals(getString(R.string.str_6_month))) {
            iv_3_month.setVisibility(View.INVISIBLE);
            iv_6_month.setVisibility(View.VISIBLE);
            iv_12_month.setVisibility(View.INVISIBLE);
        } else if (month.equals(getString(R.string.str_12_month))) {
            iv_3_month.setVisibility(View.INVISIBLE);
            iv_6_month.setVisibility(View.INVISIBLE);
            iv_12_month.setVisibility(View.VISIBLE);
        }
        View layoutPop3Month = view.findViewById(R.id.layout_pop_3_month);
        // While a load is pending the pick only shows a toast. Otherwise the label is set before
        // getStartTime runs, so the new range is read from it; the popup is then dismissed.
        layoutPop3Month.setOnClickListener(v -> {
            if (isLoading) {
                toast(getString(R.string.str_loading));
            } else {
                isLoading = true;
                textView.setText(getString(R.string.str_3_month));
                iv_3_month.setVisibility(View.VISIBLE);
                iv_6_month.setVisibility(View.INVISIBLE);
                iv_12_month.setVisibility(View.INVISIBLE);
                presenter.getHistoryAlarmMonthCount(getStartTime(textView), endTimeFormat.format(new Date(System.currentTimeMillis())), chartStyle);
                if (pop != null) {
                    pop.dismiss();
                }
            }
        });
        view.findViewById(R.id.layout_pop_6_month).setOnClickListener(v -> {
            if (isLoading) {
                toast(getString(R.string.str_loading));
            } else {
                isLoading = true;
                textView.setText(getString(R.string.str_6_month));
                iv_3_month.setVisibility(View.INVISIBLE);
                iv_6_month.setVisibility(View.VISIBLE);
                iv_12_month.setVisibility(View.INVISIBLE);
                presenter.getHistoryAlarmMonthCount(getStartTime(textView), endTimeFormat.format(new Date(System.currentTimeMillis())), chartStyle);
                if (pop != null) {
                    pop.dismiss();
                }
            }
        });
        view.findViewById(R.id.layout_pop_12_month).setOnClickListener(v -> {
            if (isLoading) {
                toast(getString(R.string.str_loading));
            } else {
                isLoading = true;
                textView.setText(getString(R.string.str_12_month));
                iv_3_month.setVisibility(View.INVISIBLE);
                iv_6_month.setVisibility(View.INVISIBLE);
                iv_12_month.setVisibility(View.VISIBLE);
                presenter.getHistoryAlarmMonthCount(getStartTime(textView), endTimeFormat.format(new Date(System.currentTimeMillis())), chartStyle);
                if (pop != null) {
                    pop.dismiss();
                }
            }
        });
        // The popup is 150 dp square. Setting a background drawable together with
        // outside-touchable and focusable lets a tap outside dismiss it.
        pop = new PopupWindow(view, DensityUtils.dip2px(getActivity(), 150), DensityUtils.dip2px(getActivity(), 150));
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The x offset centres the popup under its anchor, e.g. a 400 px anchor and a 300 px popup
        // give 200 - 150 = 50.
        pop.showAsDropDown(anchor, anchor.getWidth() / 2 - pop.getWidth() / 2, 0);
    }

    @Override
    public void showVehicleStatus(VehicleStatusBean mData) {
        activity.runOnUiThread(() -> {
            tvHomeDeviceOnlineNumber.setText(String.valueOf(mData.getOnlineNum()));
            tvHomeDeviceOfflineNumber.setText(String.valueOf(mData.getOfflineNum()));
            tvHomeDeviceNumber.setText(String.valueOf(mData.getVehicleTotal()));
            tvHomeAlarmNumber.setText(String.valueOf(mData.getAlertNum()));
        });

    }

    @Override
    public void showHistoryAlarmData(Map<String, String> pieData, Map<String, String> barData, String style) {
        setCarData();
        if (style.equals(BAR_CHART)) {
            showBarChart(barData);
        } else if (style.equals(PIE_CHART)) {
            showPieChart(pieData);
        } else {
            showBarChart(barData);
            showPieChart(pieData);
        }
        isLoading = false;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void showMessage(String message) {
        activity.runOnUiThread(() -> {
            toast(message);
        });

    }
}
