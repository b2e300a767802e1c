/*
 * Connects EnterSettingThreeActivity's fields to the views in its layout and sends clicks on the
 * left and right title views to the activity's onViewClicked. bind runs every lookup in order, and
 * a missing id makes findRequiredView fail with the quoted description. unbind undoes only the
 * field assignments.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class EnterSettingThreeActivity$$ViewBinder<T extends EnterSettingThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler, which is why the view is kept in the
    // reusable local.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // The debouncing listener drops rapid repeat taps, then passes the clicked view on, and
    // onViewClicked branches on its id. The title bar only needs one handler because of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title text and the four input boxes are fields only, with no listener, so tapping them
    // never reaches onViewClicked.
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = finder.castView(view, R.id.title_right2, "field 'titleRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etEnterThreePort = finder.castView(finder.findRequiredView(source, R.id.et_enter_three_port, "field 'etEnterThreePort'"), R.id.et_enter_three_port, "field 'etEnterThreePort'");
    target.etEnterThreeIp = finder.castView(finder.findRequiredView(source, R.id.et_enter_three_ip, "field 'etEnterThreeIp'"), R.id.et_enter_three_ip, "field 'etEnterThreeIp'");
    target.etEnterThreeUsername = finder.castView(finder.findRequiredView(source, R.id.et_enter_three_username, "field 'etEnterThreeUsername'"), R.id.et_enter_three_username, "field 'etEnterThreeUsername'");
    target.etEnterThreePassword = finder.castView(finder.findRequiredView(source, R.id.et_enter_three_password, "field 'etEnterThreePassword'"), R.id.et_enter_three_password, "field 'etEnterThreePassword'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bound above so the activity no longer holds the views. The click listeners
    // stay attached to the views themselves.
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.etEnterThreePort = null;
    target.etEnterThreeIp = null;
    target.etEnterThreeUsername = null;
    target.etEnterThreePassword = null;
  }
}
