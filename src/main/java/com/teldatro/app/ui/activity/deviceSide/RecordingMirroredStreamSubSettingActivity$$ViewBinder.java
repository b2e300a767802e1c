/*
 * Wires the views of RecordingMirroredStreamSubSettingActivity. bind looks up four required views
 * in the source, casts each into the matching activity field, and hooks the back button to
 * onViewClicked. unbind clears the same four fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class RecordingMirroredStreamSubSettingActivity$$ViewBinder<T extends RecordingMirroredStreamSubSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent. The description string names both the field
    // and the click method that depend on it, so the error points at the right member.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // DebouncingOnClickListener ignores taps that come right after an accepted one, so a fast
    // double tap on the back button is handled once.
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
