/*
 * Connects SelectTimeSettingActivity's title bar and its four time labels to its fields and later
 * drops them. bind looks up each view by id, casts it to its field type and stores it on the
 * target. Every view except the title text also gets a debounced listener that forwards to the
 * target's onViewClicked(View), which tells them apart by id. unbind nulls the seven fields again.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The type parameter lets the binder serve the activity or a subclass. It writes package-private
 * fields directly, so it must stay in this package.
 */
public class SelectTimeSettingActivity$$ViewBinder<T extends SelectTimeSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only names the field and method in ButterKnife's error when the view is
        // missing or has another type.
        view = (View) finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title text is only assigned and gets no listener.
        view = (View) finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
        target.titleContext2 = (TextView) finder.castView(view, R.id.title_context2, "field 'titleContext2'");
        view = (View) finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All four time labels are clickable. onViewClicked opens the shared time picker for
        // whichever label was tapped.
        view = (View) finder.findRequiredView(source, R.id.tv_select_start_time1, "field 'tvSelectStartTime1' and method 'onViewClicked'");
        target.tvSelectStartTime1 = (TextView) finder.castView(view, R.id.tv_select_start_time1, "field 'tvSelectStartTime1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining time label repeats the same find, cast and listener steps with its own
        // id.
        view = (View) finder.findRequiredView(source, R.id.tv_select_ent_time1, "field 'tvSelectEntTime1' and method 'onViewClicked'");
        target.tvSelectEntTime1 = (TextView) finder.castView(view, R.id.tv_select_ent_time1, "field 'tvSelectEntTime1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_select_start_time2, "field 'tvSelectStartTime2' and method 'onViewClicked'");
        target.tvSelectStartTime2 = (TextView) finder.castView(view, R.id.tv_select_start_time2, "field 'tvSelectStartTime2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_select_ent_time2, "field 'tvSelectEntTime2' and method 'onViewClicked'");
        target.tvSelectEntTime2 = (TextView) finder.castView(view, R.id.tv_select_ent_time2, "field 'tvSelectEntTime2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls all seven bound fields. The click listeners stay on the views.
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.tvSelectStartTime1 = null;
        target.tvSelectEntTime1 = null;
        target.tvSelectStartTime2 = null;
        target.tvSelectEntTime2 = null;
    }
}
