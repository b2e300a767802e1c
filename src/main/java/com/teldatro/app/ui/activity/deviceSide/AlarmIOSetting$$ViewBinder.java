/*
 * Connects the AlarmIOSetting screen to its views. bind finds four required views by id and stores
 * them in the screen's fields, and it routes clicks on the left and right title views to
 * onViewClicked. unbind clears the same four fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class AlarmIOSetting$$ViewBinder<T extends AlarmIOSetting> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls onViewClicked once.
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
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.rvOtherSettingList = null;
  }
}
