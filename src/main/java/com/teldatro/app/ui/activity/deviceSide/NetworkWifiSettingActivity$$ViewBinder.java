/*
 * Connects the WiFi setting screen's layout views to the activity's four view fields and routes
 * clicks on the back and save title views to the activity's onViewClicked. The unbind method
 * clears those same fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class NetworkWifiSettingActivity$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.NetworkWifiSettingActivity>
        implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup fails with the quoted description if the layout has no such view. The same
        // view then serves both the field and the click handler.
        view = (View) finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
        target.titleContext2 = (TextView) finder.castView(view, R.id.title_context2, "field 'titleContext2'");
        view = (View) finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
        target.rvOtherSettingList = (MaxHeightRecyclerView) finder.castView(view, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
    }

    /**
     * Nulls exactly the four fields that bind assigned, so the activity stops holding references
     * to the views.
     */
    public void unbind(T target) {
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvOtherSettingList = null;
    }
}
