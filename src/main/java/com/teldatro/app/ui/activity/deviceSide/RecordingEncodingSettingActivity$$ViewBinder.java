/*
 * Binds the views of the recording encoding settings screen to the activity's fields. bind finds
 * each required view in the source by resource id and casts it into its field. It gives the left
 * and right title views click listeners that both call onViewClicked, which tells them apart by
 * view id. unbind sets the same four fields back to null, so the activity stops holding its views.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class RecordingEncodingSettingActivity$$ViewBinder<T extends RecordingEncodingSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to the
    // view has run, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = finder.castView(view, R.id.title_right2, "field 'titleRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
