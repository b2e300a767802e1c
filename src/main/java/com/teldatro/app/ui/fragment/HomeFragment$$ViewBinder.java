/*
 * Binds the home screen's views into the fragment's fields and wires its click handling. bind
 * looks up each view by resource id in the source, casts it to the field's declared type and
 * stores it on the target. Six views get a debouncing click listener that forwards to
 * target.onViewClicked: four of them are also stored in fields, and two layouts are looked up only
 * to receive the listener. unbind clears every field bind assigned, so the fragment holds no view
 * references once its view is gone. The text passed with each lookup names the field or method the
 * view serves.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.teldatro.app.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails here
     * instead of leaving a field null for later code to trip over.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view so the same instance both fills the field and receives
        // the listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_home_device_number, "field 'tvHomeDeviceNumber' and method 'onViewClicked'");
        target.tvHomeDeviceNumber = finder.castView(view, R.id.tv_home_device_number, "field 'tvHomeDeviceNumber'");
        // ButterKnife's debouncing listener collapses rapid repeated taps into one call, so a
        // double tap cannot open two screens or two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display fields are only cast and stored, with no listener.
        target.tvHomeDeviceOnlineNumber = finder.castView(finder.findRequiredView(source, R.id.tv_home_device_online_number, "field 'tvHomeDeviceOnlineNumber'"), R.id.tv_home_device_online_number, "field 'tvHomeDeviceOnlineNumber'");
        target.tvHomeDeviceOfflineNumber = finder.castView(finder.findRequiredView(source, R.id.tv_home_device_offline_number, "field 'tvHomeDeviceOfflineNumber'"), R.id.tv_home_device_offline_number, "field 'tvHomeDeviceOfflineNumber'");
        view = finder.findRequiredView(source, R.id.tv_home_alarm_number, "field 'tvHomeAlarmNumber' and method 'onViewClicked'");
        target.tvHomeAlarmNumber = finder.castView(view, R.id.tv_home_alarm_number, "field 'tvHomeAlarmNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHomeTrend = finder.castView(finder.findRequiredView(source, R.id.iv_home_trend, "field 'ivHomeTrend'"), R.id.iv_home_trend, "field 'ivHomeTrend'");
        target.tvHomeTrend = finder.castView(finder.findRequiredView(source, R.id.tv_home_trend, "field 'tvHomeTrend'"), R.id.tv_home_trend, "field 'tvHomeTrend'");
        target.tvHomeTrendMonths = finder.castView(finder.findRequiredView(source, R.id.tv_home_trend_months, "field 'tvHomeTrendMonths'"), R.id.tv_home_trend_months, "field 'tvHomeTrendMonths'");
        target.ivHomeTrendMonths = finder.castView(finder.findRequiredView(source, R.id.iv_home_trend_months, "field 'ivHomeTrendMonths'"), R.id.iv_home_trend_months, "field 'ivHomeTrendMonths'");
        // The month selector row for the bar chart; its click opens the month popup in the
        // fragment.
        view = finder.findRequiredView(source, R.id.layout_home_trend_months, "field 'layoutHomeTrendMonths' and method 'onViewClicked'");
        target.layoutHomeTrendMonths = finder.castView(view, R.id.layout_home_trend_months, "field 'layoutHomeTrendMonths'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barChart = finder.castView(finder.findRequiredView(source, R.id.chart_trend, "field 'barChart'"), R.id.chart_trend, "field 'barChart'");
        target.tvHomeProportionMonths = finder.castView(finder.findRequiredView(source, R.id.tv_home_proportion_months, "field 'tvHomeProportionMonths'"), R.id.tv_home_proportion_months, "field 'tvHomeProportionMonths'");
        target.ivHomeProportionMonths = finder.castView(finder.findRequiredView(source, R.id.iv_home_proportion_months, "field 'ivHomeProportionMonths'"), R.id.iv_home_proportion_months, "field 'ivHomeProportionMonths'");
        // The matching month selector row for the pie chart, wired the same way.
        view = finder.findRequiredView(source, R.id.layout_home_proportion_months, "field 'layoutHomeProportionMonths' and method 'onViewClicked'");
        target.layoutHomeProportionMonths = finder.castView(view, R.id.layout_home_proportion_months, "field 'layoutHomeProportionMonths'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pieChart = finder.castView(finder.findRequiredView(source, R.id.chart_proportion, "field 'pieChart'"), R.id.chart_proportion, "field 'pieChart'");
        target.tvNoDataBar = finder.castView(finder.findRequiredView(source, R.id.tv_no_data_bar, "field 'tvNoDataBar'"), R.id.tv_no_data_bar, "field 'tvNoDataBar'");
        target.tvNoDataPie = finder.castView(finder.findRequiredView(source, R.id.tv_no_data_pie, "field 'tvNoDataPie'"), R.id.tv_no_data_pie, "field 'tvNoDataPie'");
        // No field keeps this layout or the offline one below, so unbind has nothing to clear for
        // them; the listeners live on the views themselves.
        view = finder.findRequiredView(source, R.id.layout_home_device_online_number, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_home_device_offline_number, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same sixteen fields bind set, in the same order; listeners stay attached to the
     * views and go away with them.
     */
    @Override public void unbind(T target) {
        target.tvHomeDeviceNumber = null;
        target.tvHomeDeviceOnlineNumber = null;
        target.tvHomeDeviceOfflineNumber = null;
        target.tvHomeAlarmNumber = null;
        target.ivHomeTrend = null;
        target.tvHomeTrend = null;
        target.tvHomeTrendMonths = null;
        target.ivHomeTrendMonths = null;
        target.layoutHomeTrendMonths = null;
        target.barChart = null;
        target.tvHomeProportionMonths = null;
        target.ivHomeProportionMonths = null;
        target.layoutHomeProportionMonths = null;
        target.pieChart = null;
        target.tvNoDataBar = null;
        target.tvNoDataPie = null;
    }
}
