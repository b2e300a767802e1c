/*
 * Finds the disk management screen's two title buttons, title text and settings list by resource
 * id in the given source, and stores them in the activity's fields. It routes clicks on both title
 * buttons to the activity's onViewClicked, and unbind clears the four fields again. The fields
 * must be set before the activity's initView runs, because that method uses them directly.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class RecordingDiskManagerSettingActivity$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.RecordingDiskManagerSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string only
    // feeds that error message.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on so
    // onViewClicked can tell left from right by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    // The right title button shares the same handler; it is the save action.
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = finder.castView(view, R.id.title_right2, "field 'titleRight2'");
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
    // Only the field references are cleared here; the click listeners stay attached to the views.
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.rvOtherSettingList = null;
  }
}
