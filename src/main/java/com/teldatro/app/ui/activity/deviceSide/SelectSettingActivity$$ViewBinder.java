/*
 * Connects SelectSettingActivity's title bar and list to its fields and later drops them. bind
 * looks up the back icon, the title text, the confirm text and the recycler view by id, casts each
 * one to its field type and stores it on the target. The back icon and the confirm text also get a
 * debounced listener that calls the target's onViewClicked(View). unbind nulls the four fields
 * again.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The generic target lets the binder serve the activity or a subclass. It reaches package-private
 * fields, so it stays in the same package.
 */
public class SelectSettingActivity$$ViewBinder<T extends SelectSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
        // Both title controls share onViewClicked, which tells them apart by view id. The
        // debouncing stops a double tap from running it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
        target.titleContext2 = (TextView) finder.castView(view, R.id.title_context2, "field 'titleContext2'");
        view = (View) finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list gets no listener here. Item taps reach the activity through the adapter's
        // listener instead.
        view = (View) finder.findRequiredView(source, R.id.rv_select_setting_list, "field 'rvSelectSettingList'");
        target.rvSelectSettingList = (RecyclerView) finder.castView(view, R.id.rv_select_setting_list, "field 'rvSelectSettingList'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the four fields that bind assigned.
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvSelectSettingList = null;
    }
}
