/*
 * Connects the activity's layout to its view fields and its click handling. bind looks up each
 * view by id in the source and casts it into the matching field on the target. The two title
 * buttons and the five NTRIP rows also get a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked, which branches on the view id. unbind clears the same ten fields that bind
 * assigned.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

/**
 * The type parameter lets this binder fill any subclass of the activity, since every field is
 * written through target.
 */
public class SystemFunctionSwitchSettingActivity$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.SystemFunctionSwitchSettingActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so each id
        // here must exist in the layout the activity inflates. The same looked-up view is used
        // both for the field and for the listener.
        view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = finder.<ImageView>castView(view, R.id.title_left2, "field 'titleLeft2'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released, so a rapid double tap on back or save reaches onViewClicked only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                })
        ;
        view = finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
        target.titleContext2 = finder.<TextView>castView(view, R.id.title_context2, "field 'titleContext2'");
        view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = finder.<TextView>castView(view, R.id.title_right2, "field 'titleRight2'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                })
        ;
        // The list, the NTRIP panel and its value views are bound without listeners. The activity
        // fills them from query replies and edit screens.
        view = finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
        target.rvOtherSettingList = finder.<MaxHeightRecyclerView>castView(view, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
        view = finder.findRequiredView(source, R.id.layout_ntrip, "field 'layoutNtrip'");
        target.layoutNtrip = finder.<LinearLayout>castView(view, R.id.layout_ntrip, "field 'layoutNtrip'");
        view = finder.findRequiredView(source, R.id.tv_ntrip_username, "field 'tvNtripUsername'");
        target.tvNtripUsername = finder.<TextView>castView(view, R.id.tv_ntrip_username, "field 'tvNtripUsername'");
        view = finder.findRequiredView(source, R.id.tv_ntrip_password, "field 'tvNtripPassword'");
        target.tvNtripPassword = finder.<TextView>castView(view, R.id.tv_ntrip_password, "field 'tvNtripPassword'");
        view = finder.findRequiredView(source, R.id.tv_ntrip_ip, "field 'tvNtripIp'");
        target.tvNtripIp = finder.<TextView>castView(view, R.id.tv_ntrip_ip, "field 'tvNtripIp'");
        view = finder.findRequiredView(source, R.id.tv_ntrip_port, "field 'tvNtripPort'");
        target.tvNtripPort = finder.<TextView>castView(view, R.id.tv_ntrip_port, "field 'tvNtripPort'");
        view = finder.findRequiredView(source, R.id.tv_ntrip_mount_point, "field 'tvNtripMountPoint'");
        target.tvNtripMountPoint = finder.<TextView>castView(view, R.id.tv_ntrip_mount_point, "field 'tvNtripMountPoint'");
        // The five NTRIP row containers get a listener but no field. The activity only sees their
        // ids inside onViewClicked and never holds the containers themselves.
        view = finder.findRequiredView(source, R.id.layout_username, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                })
        ;
        view = finder.findRequiredView(source, R.id.layout_password, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                })
        ;
        view = finder.findRequiredView(source, R.id.layout_ip, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                })
        ;
        view = finder.findRequiredView(source, R.id.layout_port, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                })
        ;
        view = finder.findRequiredView(source, R.id.layout_mount_point, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                })
        ;
    }

    /**
     * The five row containers have no field, so nothing is cleared for them.
     */
    @Override
    public void unbind(T target) {
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvOtherSettingList = null;
        target.layoutNtrip = null;
        target.tvNtripUsername = null;
        target.tvNtripPassword = null;
        target.tvNtripIp = null;
        target.tvNtripPort = null;
        target.tvNtripMountPoint = null;
    }
}
