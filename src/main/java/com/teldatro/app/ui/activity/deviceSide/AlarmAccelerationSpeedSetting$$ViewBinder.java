/*
 * Binds the settings activity's two title buttons, its title text and its settings list from the
 * inflated layout into the target's fields. Both title buttons are wired to the target's single
 * onViewClicked handler through debouncing listeners. unbind clears the same four fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class AlarmAccelerationSpeedSetting$$ViewBinder<T extends AlarmAccelerationSpeedSetting> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so the layout
        // must contain every id used here.
        view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        //noinspection UnnecessaryLocalVariable
        View view1 = view;
        target.titleLeft2 = finder.castView(view1, R.id.title_left2, "field 'titleLeft2'");
        // The debouncing listener drops a second tap that arrives while the first is still being
        // handled, so a double tap on Back or Save triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
        view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        //noinspection UnnecessaryLocalVariable
        View view2 = view;
        target.titleRight2 = finder.castView(view2, R.id.title_right2, "field 'titleRight2'");
        // Shares onViewClicked with the left button; the handler tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvOtherSettingList = finder.castView(finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'"), R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be released with the layout; any use of them after
        // unbind would throw.
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvOtherSettingList = null;
    }
}
