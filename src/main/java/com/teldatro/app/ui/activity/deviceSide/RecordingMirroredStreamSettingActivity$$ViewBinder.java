/*
 * Finds the mirrored stream screen's title views and settings list by resource id in the given
 * source, and stores them in the activity's fields. It wires only the left title button, to the
 * activity's no-argument onViewClicked. The right title view is stored but gets no click listener.
 * unbind clears all four fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class RecordingMirroredStreamSettingActivity$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.RecordingMirroredStreamSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The string only feeds that
    // error message.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // The debouncing listener drops rapid repeat clicks. No view is passed, because this screen
    // handles only one click target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    target.titleRight2 = finder.castView(finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2'"), R.id.title_right2, "field 'titleRight2'");
    target.rvOtherSettingList = finder.castView(finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'"), R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
  }

  @Override
  public void unbind(T target) {
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.rvOtherSettingList = null;
  }
}
