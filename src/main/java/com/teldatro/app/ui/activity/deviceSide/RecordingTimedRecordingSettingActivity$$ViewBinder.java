/*
 * Binds the timed-recording settings screen's views. It finds each of the four views by id in
 * source, casts it into the activity's package-private field, and routes clicks on the left and
 * right title views to onViewClicked. bind must run before the activity reads those fields, and
 * unbind sets them back to null.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class RecordingTimedRecordingSettingActivity$$ViewBinder<T extends RecordingTimedRecordingSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
        // DebouncingOnClickListener drops a click that arrives right after one it has just passed
        // on, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleContext2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
        view = (View) finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvOtherSettingList = (MaxHeightRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'"), R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be released even while the activity object itself
        // lives on.
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvOtherSettingList = null;
    }
}
