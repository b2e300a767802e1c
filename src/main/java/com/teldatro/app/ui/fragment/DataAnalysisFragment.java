/*
 * Shows alarm statistics for a date range as a list of alarm types and a pie chart of their
 * shares. initView sets the range to seven days ago through today and asks DataAnalysisPresenter
 * for counts. The two date pickers and pull-to-refresh repeat that request, with the range running
 * from 00:00:00 on the start day to 23:59:59 on the end day. The presenter answers through
 * onProgress, showHistoryAlarmData and onComplete, and showHistoryAlarmData passes the per-type
 * counts on to showPieChart. When HomeFragment.startTime is null, initView stops early and none of
 * this is set up.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.teldatro.app.R;
import com.teldatro.app.chart.PieChartManage;
import com.teldatro.app.mvp.contract.DataAnalysisContact;
import com.teldatro.app.mvp.model.response.AlarmInfo;
import com.teldatro.app.mvp.presenter.DataAnalysisPresenter;
import com.teldatro.app.ui.activity.DataAnalysisDetailsActivity;
import com.teldatro.app.ui.adapter.AlarmTypeListAdapter;
import com.teldatro.app.ui.adapter.SpacesItemDecoration;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataAnalysisFragment extends BaseFragment implements DataAnalysisContact.View {


    /**
     * Package-private so the generated binder can assign them; null after onDestroyView.
     */
    RecyclerView rv;
    PieChart pieChart;
    TextView tvStartTime;
    TextView tvEndTime;
    SwipeRefreshLayout layoutRefresh;
    TextView tvNoDataPie;

    private DataAnalysisPresenter presenter = new DataAnalysisPresenter(this);
    private AlarmTypeListAdapter adapter;
    private TimePickerView pvTime;
    /**
     * Parallel lists rebuilt on every chart update: par holds the slice labels and ran the
     * matching fractions of the total.
     */
    public ArrayList<String> par = new ArrayList<>();
    public ArrayList<Float> ran = new ArrayList<>();
    public int allNum = 0;
    public int num01 = 0;
    public int num02 = 0;
    public int num03 = 0;
    public int num04 = 0;
    public int num05 = 0;
    public int num06 = 0;
    public int num07 = 0;
    public int num08 = 0;
    public int num09 = 0;
    public int num10 = 0;
    public int num11 = 0;
    public int num12 = 0;
    private SimpleDateFormat endTimeFormat;
    private Date date;
    private PieChartManage pieChartManage;

    /**
     * Replaced by each presenter response, so item-click positions index the same list the adapter
     * was given.
     */
    private List<AlarmInfo> list = new ArrayList<>();
    private Activity activity;
    private TimePickerView pvTime2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        activity = getActivity();
        initView();
        return view;
    }

    private void initView() {
        // With no HomeFragment.startTime, the adapter, pickers and listeners are never created;
        // onViewClicked checks for that.
        if (HomeFragment.startTime == null) {
            return;
        }
        date = new Date(System.currentTimeMillis());
        // Must be set before getStartTime runs, because getStartTime formats with it.
        endTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
        // getStartTime already yields a ten-character yyyy-MM-dd string, so the substring keeps
        // all of it.
        tvStartTime.setText(getStartTime().substring(0, 10));
        tvEndTime.setText(endTimeFormat.format(date));
        layoutRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary));
        initTimePicker();
        initTimePicker2();
        adapter = new AlarmTypeListAdapter();
        rv.addItemDecoration(new SpacesItemDecoration(25));
        rv.setAdapter(adapter);
        // The first load covers the displayed range, from midnight on the start day to the last
        // second of today.
        presenter.getHistoryAlarmMonthCount(tvStartTime.getText().toString().trim() + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59");
        // Opens the detail screen for the tapped alarm type, passing its key, its key_c as title,
        // and the range currently shown in the two text views.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("alarmType", list.get(position).getKey());
            bundle.putString("title", list.get(position).getKey_c());
            bundle.putString("startTime", tvStartTime.getText().toString().trim() + " 00:00:00");
            bundle.putString("endTime", tvEndTime.getText().toString().trim() + " 23:59:59");
            openActivity(DataAnalysisDetailsActivity.class, bundle);
        });
        layoutRefresh.setOnRefreshListener(() -> presenter.getHistoryAlarmMonthCount(tvStartTime.getText().toString().trim() + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59"));
    }

    /**
     * Returns the date seven days before now as yyyy-MM-dd, for example the 3rd when today is the
     * 10th. It relies on endTimeFormat already being set.
     */
    public String getStartTime() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, -7);
        Date monday = c.getTime();
        return endTimeFormat.format(monday);
    }


    /**
     * 初始化时间控件
     */
    private void initTimePicker() {
        // v is the view given to show(), here tvStartTime. When DateUtils.timeCompare of the
        // picked start day and the shown end day returns 1, a toast appears and nothing changes;
        // otherwise the text is updated and the counts are reloaded.
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            if (DateUtils.timeCompare(DateUtils.dateToStr(date) + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59") == 1) {
                toast(getString(R.string.str_start_time_must_be_smaller_than_end_time));
            } else {
                ((TextView) v).setText(DateUtils.dateToStr(date));
                presenter.getHistoryAlarmMonthCount(DateUtils.dateToStr(date) + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59");
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0F)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * 初始化时间控件
     */
    private void initTimePicker2() {
        pvTime2 = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            // Same flow for the end date, but any timeCompare result below 3 is refused; here v is
            // tvEndTime.
            if (DateUtils.timeCompare(tvStartTime.getText().toString().trim() + " 00:00:00", DateUtils.dateToStr(date) + " 23:59:59") < 3) {
                toast(getString(R.string.str_end_time_must_be_greater_than_start_time));
            } else {
                ((TextView) v).setText(DateUtils.dateToStr(date));
                presenter.getHistoryAlarmMonthCount(tvStartTime.getText().toString().trim() + " 00:00:00", DateUtils.dateToStr(date) + " 23:59:59");
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0F)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_data_analysis;
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // The pickers are only built when initView ran through.
        if (pvTime == null || pvTime2 == null) {
            return;
        }
        // Each text view opens its own picker and passes itself as the view the picker's callback
        // writes into.
        switch (view.getId()) {
            case R.id.tv_start_time:
                pvTime.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                pvTime2.show(tvEndTime);
                break;
        }
    }

    private void showPieChart(Map<String, String> dataMap) {
        DecimalFormat df = new DecimalFormat("0.00%");
        // Returns quietly when the views have already been unbound.
        if (pieChart == null || tvNoDataPie == null) {
            return;
        }
        // Created once and reused for later updates.
        if (pieChartManage == null) {
            pieChartManage = new PieChartManage(pieChart);
        }
        ran.clear();
        par.clear();
        // The total comes from the "All" entry. A zero total draws a single full slice labelled
        // with alarm_type_zero and 100.00%.
        int allNum = Integer.parseInt(dataMap.get("All"));
        if (allNum == 0) {
            ran.add(1F);
            par.add(getString(R.string.alarm_type_zero) + "  " + df.format(1));
        } else {
            Set<String> keys = dataMap.keySet();
            // Each other key becomes a slice equal to its count over the total. For example,
            // counts 3 and 1 with a total of 4 give 0.75 labelled 75.00% and 0.25 labelled 25.00%.
            // HashMap iteration sets the slice order, so that order is not fixed.
            for (String key : keys) {
                String value = dataMap.get(key);
                if (!key.equals("All")) {
                    ran.add(Float.parseFloat(value) / allNum);
                    par.add(key + "  " + df.format(Float.parseFloat(value) / allNum));
                }
            }
        }
        // Chart drawing and view visibility are changed on the main thread.
        activity.runOnUiThread(() -> {
            pieChartManage.showPicChart(ran, par);
            tvNoDataPie.setVisibility(View.GONE);
            pieChart.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * 获取历史表数据
     */
    @Override
    public void showHistoryAlarmData(List<AlarmInfo> alarmInfoList) {
        // The previous list is cleared and then replaced by the new response, which the adapter
        // also receives below.
        list.clear();
        list = alarmInfoList;
        int i = 0;
        int allNum = 0;
        Map<String, String> dataMap = new HashMap<>();
        // Only the first nine items reach the map and the total, while the adapter still shows
        // them all. Items that share a key_c keep only the later count in the map, but both add to
        // the total.
        for (AlarmInfo item : alarmInfoList) {
            i++;
            dataMap.put(item.getKey_c(), String.valueOf(item.getNum()));
            allNum += item.getNum();
            if (i >= 9) {
                break;
            }
        }
        // "All" carries the total of those nine or fewer counts for showPieChart.
        dataMap.put("All", String.valueOf(allNum));
        // The adapter and chart are updated on the main thread.
        activity.runOnUiThread(() -> {
            adapter.setNewData(alarmInfoList);
            showPieChart(dataMap);
        });
    }

    @Override
    public void onProgress() {
        // Skipped when the view is no longer bound.
        if (layoutRefresh != null) {
            layoutRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onComplete() {
        // The presenter reports from the HTTP thread; the spinner is stopped on the main thread.
        activity.runOnUiThread(() -> {
            if (layoutRefresh != null) {
                layoutRefresh.setRefreshing(false);
            }
        });
    }
}
