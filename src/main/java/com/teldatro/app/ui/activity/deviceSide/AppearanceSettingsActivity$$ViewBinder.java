/*
 * Connects an AppearanceSettingsActivity instance to the views of its layout through ButterKnife.
 * bind looks up each required view by resource id, casts it to the type of the matching activity
 * field and assigns it, and unbind clears every one of those fields again. Six row layouts and the
 * back button titleLeft2 also get click listeners, and each forwards to the activity's single
 * onViewClicked method, which switches on the clicked view's id. bind has to run before the
 * activity touches any of these fields, and unbind after it stops using them.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * T is bounded by the activity type, so the same binder also accepts subclasses of
 * AppearanceSettingsActivity and writes their package-visible fields directly.
 */
public class AppearanceSettingsActivity$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.AppearanceSettingsActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the target's fields in one pass. source is the object views are searched in, and finder
   * hides whether that is an activity, a view or a dialog. Each findRequiredView throws instead of
   * returning null when the id is missing from the layout, so a renamed or deleted id fails here
   * at bind time rather than later in initView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only feeds the error message raised when the id is not found. The same
    // reference is kept in view so the listener below attaches to that view.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so one double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title text and the right-hand title view are bound without a listener, so taps on them
    // never reach onViewClicked.
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    target.titleRight2 = finder.castView(finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2'"), R.id.title_right2, "field 'titleRight2'");
    view = finder.findRequiredView(source, R.id.layout_other_settings1, "field 'layoutOtherSettings1' and method 'onViewClicked'");
    target.layoutOtherSettings1 = finder.castView(view, R.id.layout_other_settings1, "field 'layoutOtherSettings1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherSettings1 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings1, "field 'tvOtherSettings1'"), R.id.tv_other_settings1, "field 'tvOtherSettings1'");
    target.tvOtherSettings2 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings2, "field 'tvOtherSettings2'"), R.id.tv_other_settings2, "field 'tvOtherSettings2'");
    view = finder.findRequiredView(source, R.id.layout_other_settings2, "field 'layoutOtherSettings2' and method 'onViewClicked'");
    target.layoutOtherSettings2 = finder.castView(view, R.id.layout_other_settings2, "field 'layoutOtherSettings2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherSettings3 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings3, "field 'tvOtherSettings3'"), R.id.tv_other_settings3, "field 'tvOtherSettings3'");
    view = finder.findRequiredView(source, R.id.layout_other_settings3, "field 'layoutOtherSettings3' and method 'onViewClicked'");
    target.layoutOtherSettings3 = finder.castView(view, R.id.layout_other_settings3, "field 'layoutOtherSettings3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherSettings4 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings4, "field 'tvOtherSettings4'"), R.id.tv_other_settings4, "field 'tvOtherSettings4'");
    view = finder.findRequiredView(source, R.id.layout_other_settings4, "field 'layoutOtherSettings4' and method 'onViewClicked'");
    target.layoutOtherSettings4 = finder.castView(view, R.id.layout_other_settings4, "field 'layoutOtherSettings4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherSettings5 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings5, "field 'tvOtherSettings5'"), R.id.tv_other_settings5, "field 'tvOtherSettings5'");
    // Rows five and six get listeners too, even though initView hides them.
    view = finder.findRequiredView(source, R.id.layout_other_settings5, "field 'layoutOtherSettings5' and method 'onViewClicked'");
    target.layoutOtherSettings5 = finder.castView(view, R.id.layout_other_settings5, "field 'layoutOtherSettings5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherSettings6 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings6, "field 'tvOtherSettings6'"), R.id.tv_other_settings6, "field 'tvOtherSettings6'");
    view = finder.findRequiredView(source, R.id.layout_other_settings6, "field 'layoutOtherSettings6' and method 'onViewClicked'");
    target.layoutOtherSettings6 = finder.castView(view, R.id.layout_other_settings6, "field 'layoutOtherSettings6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six views are typed as plain View, so findRequiredView's result is assigned without a
    // cast.
    target.viewOtherSettings1 = finder.findRequiredView(source, R.id.view_other_settings1, "field 'viewOtherSettings1'");
    target.viewOtherSettings2 = finder.findRequiredView(source, R.id.view_other_settings2, "field 'viewOtherSettings2'");
    target.viewOtherSettings3 = finder.findRequiredView(source, R.id.view_other_settings3, "field 'viewOtherSettings3'");
    target.viewOtherSettings4 = finder.findRequiredView(source, R.id.view_other_settings4, "field 'viewOtherSettings4'");
    target.viewOtherSettings5 = finder.findRequiredView(source, R.id.view_other_settings5, "field 'viewOtherSettings5'");
    target.viewOtherSettings6 = finder.findRequiredView(source, R.id.view_other_settings6, "field 'viewOtherSettings6'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no view references after unbinding. Any
   * use of these fields after this point throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.layoutOtherSettings1 = null;
    target.tvOtherSettings1 = null;
    target.tvOtherSettings2 = null;
    target.layoutOtherSettings2 = null;
    target.tvOtherSettings3 = null;
    target.layoutOtherSettings3 = null;
    target.tvOtherSettings4 = null;
    target.layoutOtherSettings4 = null;
    target.tvOtherSettings5 = null;
    target.layoutOtherSettings5 = null;
    target.tvOtherSettings6 = null;
    target.layoutOtherSettings6 = null;
    target.viewOtherSettings1 = null;
    target.viewOtherSettings2 = null;
    target.viewOtherSettings3 = null;
    target.viewOtherSettings4 = null;
    target.viewOtherSettings5 = null;
    target.viewOtherSettings6 = null;
  }
}
