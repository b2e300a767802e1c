/*
 * Binds the alarm log screen's two date labels, its loading overlay and its list into the
 * fragment, and routes clicks on either date label to the fragment's onViewClicked. Each label is
 * looked up once, stored in its field and given a debouncing click listener, so a rapid second tap
 * is ignored. Unbinding nulls the four fields.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class AlarmLogFragment$$ViewBinder<T extends AlarmLogFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same required view serves as both the field and the click target, and the message
        // names both so a missing id reports which binding failed.
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clDataLoading = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_data_loading, "field 'clDataLoading'"), R.id.cl_data_loading, "field 'clDataLoading'");
        target.rvAlarmLog = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_alarm_log, "field 'rvAlarmLog'"), R.id.rv_alarm_log, "field 'rvAlarmLog'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.clDataLoading = null;
        target.rvAlarmLog = null;
    }
}
