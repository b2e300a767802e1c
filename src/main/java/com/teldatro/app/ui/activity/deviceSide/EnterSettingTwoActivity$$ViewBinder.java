/*
 * Binds EnterSettingTwoActivity's title bar and five numbered input boxes to its fields. Taps on
 * the left and right title views are routed to onViewClicked with the tapped view. bind fails
 * through findRequiredView if any listed id is absent from the layout. unbind clears the same
 * fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class EnterSettingTwoActivity$$ViewBinder<T extends EnterSettingTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left title view is looked up once and used both as a field and as a click source. That
    // is why the local view variable is reused.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // The debounced click hands over the view itself so the activity can tell back from confirm by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The centre title is only stored as a field; it gets no click handler.
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = finder.castView(view, R.id.title_right2, "field 'titleRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The inputs are bound by position, one to five. The activity decides which value each
    // position holds, so the binder knows nothing about the keys.
    target.etEnterSetting1 = finder.castView(finder.findRequiredView(source, R.id.et_enter_setting_1, "field 'etEnterSetting1'"), R.id.et_enter_setting_1, "field 'etEnterSetting1'");
    target.etEnterSetting2 = finder.castView(finder.findRequiredView(source, R.id.et_enter_setting_2, "field 'etEnterSetting2'"), R.id.et_enter_setting_2, "field 'etEnterSetting2'");
    target.etEnterSetting3 = finder.castView(finder.findRequiredView(source, R.id.et_enter_setting_3, "field 'etEnterSetting3'"), R.id.et_enter_setting_3, "field 'etEnterSetting3'");
    target.etEnterSetting4 = finder.castView(finder.findRequiredView(source, R.id.et_enter_setting_4, "field 'etEnterSetting4'"), R.id.et_enter_setting_4, "field 'etEnterSetting4'");
    target.etEnterSetting5 = finder.castView(finder.findRequiredView(source, R.id.et_enter_setting_5, "field 'etEnterSetting5'"), R.id.et_enter_setting_5, "field 'etEnterSetting5'");
  }

  @Override
  public void unbind(T target) {
    // Drops the references to all eight bound views after the activity is done with them.
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.etEnterSetting1 = null;
    target.etEnterSetting2 = null;
    target.etEnterSetting3 = null;
    target.etEnterSetting4 = null;
    target.etEnterSetting5 = null;
  }
}
