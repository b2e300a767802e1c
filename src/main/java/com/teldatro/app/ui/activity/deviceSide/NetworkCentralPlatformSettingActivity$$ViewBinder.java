/*
 * Binds the settings screen's views to the activity's package-private fields, so the activity does
 * no lookups of its own. The bind method finds each view by its layout id through the supplied
 * finder and casts it to the field's type. It also attaches a debouncing click listener to the
 * back icon and to the save text, and both listeners call the activity's onViewClicked. The unbind
 * method sets the same thirteen fields back to null, so the activity may touch them only between
 * bind and unbind.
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

public class NetworkCentralPlatformSettingActivity$$ViewBinder<T extends NetworkCentralPlatformSettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // In ButterKnife, findRequiredView throws when the id is not in the source layout. The
        // description string names the field and method that need the view, for that error
        // message.
        view = (View) finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
        // ButterKnife's debouncing listener ignores a click that arrives before an earlier bound
        // click has been handled, so a fast double tap on back or save produces one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                // The clicked view is passed through unchanged, and onViewClicked tells back from
                // save by its id.
                target.onViewClicked(clicked);
            }
        });
        // Views that need no listener are found and cast in one expression, because the local view
        // variable is kept only to attach a listener.
        target.titleContext2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
        view = (View) finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // castView checks the found view against the field's declared type, so a layout that holds
        // another widget type under this id fails here at bind time, not at first use.
        target.rvOtherSettingList = (MaxHeightRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'"), R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
        target.tvPlatformName1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_1, "field 'tvPlatformName1'"), R.id.tv_platform_name_1, "field 'tvPlatformName1'");
        target.tvPlatformName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_2, "field 'tvPlatformName2'"), R.id.tv_platform_name_2, "field 'tvPlatformName2'");
        target.tvPlatformName3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_3, "field 'tvPlatformName3'"), R.id.tv_platform_name_3, "field 'tvPlatformName3'");
        target.tvPlatformName4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_4, "field 'tvPlatformName4'"), R.id.tv_platform_name_4, "field 'tvPlatformName4'");
        target.tvPlatformName5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_5, "field 'tvPlatformName5'"), R.id.tv_platform_name_5, "field 'tvPlatformName5'");
        target.tvPlatformName6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_6, "field 'tvPlatformName6'"), R.id.tv_platform_name_6, "field 'tvPlatformName6'");
        target.tvPlatformName7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_7, "field 'tvPlatformName7'"), R.id.tv_platform_name_7, "field 'tvPlatformName7'");
        target.tvPlatformName8 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_platform_name_8, "field 'tvPlatformName8'"), R.id.tv_platform_name_8, "field 'tvPlatformName8'");
        target.layoutPlatform = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_platform, "field 'layoutPlatform'"), R.id.layout_platform, "field 'layoutPlatform'");
    }

    /**
     * Only the field references are cleared. The click listeners set in bind stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvOtherSettingList = null;
        target.tvPlatformName1 = null;
        target.tvPlatformName2 = null;
        target.tvPlatformName3 = null;
        target.tvPlatformName4 = null;
        target.tvPlatformName5 = null;
        target.tvPlatformName6 = null;
        target.tvPlatformName7 = null;
        target.tvPlatformName8 = null;
        target.layoutPlatform = null;
    }
}
