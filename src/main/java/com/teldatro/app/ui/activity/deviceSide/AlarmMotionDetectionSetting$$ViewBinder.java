/*
 * Connects the motion detection screen's fields to views in its inflated layout, and sends clicks
 * on the left and right title views to its onViewClicked method; unbind later clears those fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class AlarmMotionDetectionSetting$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.AlarmMotionDetectionSetting> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain each of these ids.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // The debouncing listener ignores rapid repeat clicks, then passes the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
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
    // Clearing the references lets the views be released once the screen goes away.
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.rvOtherSettingList = null;
  }
}
