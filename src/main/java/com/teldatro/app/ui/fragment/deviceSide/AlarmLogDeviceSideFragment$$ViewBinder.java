/*
 * Binds AlarmLogDeviceSideFragment's view fields to views in its inflated layout through
 * ButterKnife. bind looks up each view by resource id in the source and casts it to the field's
 * declared type, and unbind sets the same fields back to null. Every field assigned in bind is
 * cleared in unbind, so both lists must change together whenever a field or layout id is added or
 * removed.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.teldatro.app.R;

public class AlarmLogDeviceSideFragment$$ViewBinder<T extends AlarmLogDeviceSideFragment> implements ButterKnife.ViewBinder<T> {
    public AlarmLogDeviceSideFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the layout, and castView reports a type mismatch the same way.
        target.titleContext2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
        target.titleRight2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2'"), R.id.title_right2, "field 'titleRight2'");
        target.tvAlarmLogTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_alarm_log_device_side_time, "field 'tvAlarmLogTime'"), R.id.tv_alarm_log_device_side_time, "field 'tvAlarmLogTime'");
        target.tvCancel = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'");
        target.tvConfirm = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'"), R.id.tv_confirm, "field 'tvConfirm'");
        target.tvStartTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        target.tvEndTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
        target.tvLogType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_log_type, "field 'tvLogType'"), R.id.tv_log_type, "field 'tvLogType'");
        // There is no castView here because the field is a plain View, which every found view
        // already is.
        target.viewMask = (View)finder.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
        target.layoutMenu = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_menu, "field 'layoutMenu'"), R.id.layout_menu, "field 'layoutMenu'");
        target.rvAlarmLog = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_alarm_device_side_log, "field 'rvAlarmLog'"), R.id.rv_alarm_device_side_log, "field 'rvAlarmLog'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be released once the fragment's view hierarchy is
        // gone.
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.tvAlarmLogTime = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvLogType = null;
        target.viewMask = null;
        target.layoutMenu = null;
        target.rvAlarmLog = null;
    }
}
