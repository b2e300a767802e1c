/*
 * Wires the data-analysis screen's views into DataAnalysisFragment. Six view fields are looked up
 * by id, and the two date text views also get click listeners that forward to the fragment's
 * onViewClicked. unbind clears the fields again when the fragment's view is destroyed.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;
import com.teldatro.app.R;

public class DataAnalysisFragment$$ViewBinder<T extends DataAnalysisFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rv = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        target.pieChart = finder.<PieChart>castView(finder.<View>findRequiredView(source, R.id.chart_data_analysis, "field 'pieChart'"), R.id.chart_data_analysis, "field 'pieChart'");
        View view;
        // One lookup serves both the field and the click target. The description names both uses,
        // so a missing id reports each of them.
        view = finder.<View>findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = finder.<TextView>castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        // DebouncingOnClickListener ignores further taps on any debounced view until the main
        // thread runs its queued re-enable step, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.<View>findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = finder.<TextView>castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutRefresh = finder.<SwipeRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
        target.tvNoDataPie = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_no_data_pie, "field 'tvNoDataPie'"), R.id.tv_no_data_pie, "field 'tvNoDataPie'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views.
        target.rv = null;
        target.pieChart = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.layoutRefresh = null;
        target.tvNoDataPie = null;
    }
}
