/*
 * Binds the serial-port settings screen's title bar and list from the layout into the activity's
 * fields, and sends clicks on the left icon and the right text to its onViewClicked handler. bind
 * runs once against the inflated views, and unbind clears the same four fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class AppearanceSerialPortSetting$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.AppearanceSerialPortSetting> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    // The view is looked up once so that the same instance gets both the field and the click
    // listener. ButterKnife throws if a required view is absent, and the quoted text appears in
    // its message.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.<ImageView>castView(view, R.id.title_left2, "field 'titleLeft2'");
    // Debouncing drops a second click that arrives right after the first, so one tap cannot fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleContext2 = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = finder.<TextView>castView(view, R.id.title_right2, "field 'titleRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvOtherSettingList = finder.<MaxHeightRecyclerView>castView(finder.<View>findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'"), R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
  }

  @Override
  public void unbind(final T target) {
    // Nulling the fields releases the activity's hold on its views, so handlers must not touch
    // them after unbind.
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.rvOtherSettingList = null;
  }
}
