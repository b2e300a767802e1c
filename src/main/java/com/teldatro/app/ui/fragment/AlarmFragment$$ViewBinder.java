/*
 * Copies the alarm list, the pull-to-refresh container and the empty-state layout from a bound
 * view hierarchy into the fragment's fields, and clears them again on unbind.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.teldatro.app.R;

public class AlarmFragment$$ViewBinder<T extends AlarmFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field if the id is missing from the
        // layout, so all three ids must exist in the inflated view.
        target.rvAlarmList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_alarm_list, "field 'rvAlarmList'"), R.id.rv_alarm_list, "field 'rvAlarmList'");
        target.layoutRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
        target.layoutNoData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fragment's fields are null, which is why its callbacks check them
        // before use.
        target.rvAlarmList = null;
        target.layoutRefresh = null;
        target.layoutNoData = null;
    }
}
