/*
 * Wires the views of RecordingSettingsActivity. bind resolves three title views, six clickable row
 * layouts, six text labels and six plain views, and casts each into the matching activity field.
 * The back button and every row layout each get a DebouncingOnClickListener that forwards the
 * clicked view to onViewClicked(View), which tells them apart by id. unbind nulls the same
 * twenty-one fields. Every id must exist in the inflated layout, or bind fails at the first
 * missing one.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class RecordingSettingsActivity$$ViewBinder<T extends RecordingSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The local view is reused. Each clickable view is looked up, stored in its field and given a
    // listener before the next lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // Every clickable view gets its own listener instance. Each listener captures the final
    // target, so a tap on any of them reaches the same activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets onViewClicked switch on its id. For title_left2 that
        // switch finishes the activity instead of opening a screen.
        target.onViewClicked(p0);
      }
    });
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    target.titleRight2 = finder.castView(finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2'"), R.id.title_right2, "field 'titleRight2'");
    // Each row layout is bound and given a listener in the same three steps as the back button.
    // Only the id and field name change, so a new row should copy this pattern.
    view = finder.findRequiredView(source, R.id.layout_other_settings1, "field 'layoutOtherSettings1' and method 'onViewClicked'");
    target.layoutOtherSettings1 = finder.castView(view, R.id.layout_other_settings1, "field 'layoutOtherSettings1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels get no listener of their own; only the row layouts and the back button take
    // clicks. Each lookup is independent, so the interleaved binding order has no effect.
    target.tvOtherSettings1 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings1, "field 'tvOtherSettings1'"), R.id.tv_other_settings1, "field 'tvOtherSettings1'");
    target.tvOtherSettings2 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings2, "field 'tvOtherSettings2'"), R.id.tv_other_settings2, "field 'tvOtherSettings2'");
    view = finder.findRequiredView(source, R.id.layout_other_settings2, "field 'layoutOtherSettings2' and method 'onViewClicked'");
    target.layoutOtherSettings2 = finder.castView(view, R.id.layout_other_settings2, "field 'layoutOtherSettings2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherSettings3 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings3, "field 'tvOtherSettings3'"), R.id.tv_other_settings3, "field 'tvOtherSettings3'");
    view = finder.findRequiredView(source, R.id.layout_other_settings3, "field 'layoutOtherSettings3' and method 'onViewClicked'");
    target.layoutOtherSettings3 = finder.castView(view, R.id.layout_other_settings3, "field 'layoutOtherSettings3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherSettings4 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings4, "field 'tvOtherSettings4'"), R.id.tv_other_settings4, "field 'tvOtherSettings4'");
    view = finder.findRequiredView(source, R.id.layout_other_settings4, "field 'layoutOtherSettings4' and method 'onViewClicked'");
    target.layoutOtherSettings4 = finder.castView(view, R.id.layout_other_settings4, "field 'layoutOtherSettings4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherSettings5 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings5, "field 'tvOtherSettings5'"), R.id.tv_other_settings5, "field 'tvOtherSettings5'");
    view = finder.findRequiredView(source, R.id.layout_other_settings5, "field 'layoutOtherSettings5' and method 'onViewClicked'");
    target.layoutOtherSettings5 = finder.castView(view, R.id.layout_other_settings5, "field 'layoutOtherSettings5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherSettings6 = finder.castView(finder.findRequiredView(source, R.id.tv_other_settings6, "field 'tvOtherSettings6'"), R.id.tv_other_settings6, "field 'tvOtherSettings6'");
    view = finder.findRequiredView(source, R.id.layout_other_settings6, "field 'layoutOtherSettings6' and method 'onViewClicked'");
    target.layoutOtherSettings6 = finder.castView(view, R.id.layout_other_settings6, "field 'layoutOtherSettings6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six are stored as plain View with no cast. The activity only changes the visibility of
    // some of them.
    target.viewOtherSettings1 = finder.findRequiredView(source, R.id.view_other_settings1, "field 'viewOtherSettings1'");
    target.viewOtherSettings2 = finder.findRequiredView(source, R.id.view_other_settings2, "field 'viewOtherSettings2'");
    target.viewOtherSettings3 = finder.findRequiredView(source, R.id.view_other_settings3, "field 'viewOtherSettings3'");
    target.viewOtherSettings4 = finder.findRequiredView(source, R.id.view_other_settings4, "field 'viewOtherSettings4'");
    target.viewOtherSettings5 = finder.findRequiredView(source, R.id.view_other_settings5, "field 'viewOtherSettings5'");
    target.viewOtherSettings6 = finder.findRequiredView(source, R.id.view_other_settings6, "field 'viewOtherSettings6'");
  }

  @Override
  public void unbind(T target) {
    // unbind drops the activity's references to the bound views. The listeners set in bind stay on
    // the views and still hold the target.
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
    // This is the last of the twenty-one fields that bind assigns. A field added to bind needs a
    // matching null here.
    target.viewOtherSettings6 = null;
  }
}
