/*
 * Connects the temperature-alarm screen's title bar and settings list to the activity's fields,
 * and sends clicks on the back and save title views to its onViewClicked. bind must run before the
 * activity touches these fields. unbind clears them again.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class AlarmTemperatureSetting$$ViewBinder<T extends AlarmTemperatureSetting> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached before the next
        // lookup reassigns it.
        View view;
        view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // trigger onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
        target.titleContext2 = (TextView) finder.castView(view, R.id.title_context2, "field 'titleContext2'");
        view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list gets no click listener here; taps on its rows reach the activity through the
        // adapter's item-click callback.
        view = finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
        target.rvOtherSettingList = (MaxHeightRecyclerView) finder.castView(view, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the four fields lets the activity stop holding the views after unbinding.
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvOtherSettingList = null;
    }
}
