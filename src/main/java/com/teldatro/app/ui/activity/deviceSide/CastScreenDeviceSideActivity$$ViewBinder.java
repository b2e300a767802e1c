/*
 * Connects the cast-screen activity to its layout. bind looks up each view by resource id and
 * stores it in the matching field of the target activity. For the clickable views it also attaches
 * a debouncing click listener that forwards the tap to the activity's single onViewClicked
 * handler. unbind clears the same fields again. The activity reads these fields in initView and in
 * its touch and click handlers, so bind has to run before any of them, and a view missing from the
 * layout makes bind fail rather than leave a null field.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * Generic over the activity type, so the binder can also serve a subclass of the activity. It
 * writes the target's fields directly, which is why those fields are not private and this class
 * sits in the same package.
 */
public class CastScreenDeviceSideActivity$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.CastScreenDeviceSideActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence, and the first missing or mistyped view aborts the rest,
   * so later fields stay unset when an earlier one fails. Clickable views get a listener, while
   * the image and container views paired with them are only stored, because the activity changes
   * their pictures or visibility itself.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, and each listener is attached right after
    // its lookup, before the next findRequiredView overwrites the variable.
    View view;
    // findRequiredView fails with an error carrying this description when the id is absent from
    // the source view tree, instead of returning null.
    view = finder.findRequiredView(source, R.id.surface_view_player, "field 'surfaceViewPlayer'");
    // castView converts the found view to the field's declared type; the description only feeds
    // the error message if the view is of another class.
    target.surfaceViewPlayer = finder.castView(view, R.id.surface_view_player, "field 'surfaceViewPlayer'");
    // The description mentions onViewClicked only for the error text; the link to that method
    // comes from the listener set just below.
    view = finder.findRequiredView(source, R.id.iv_break, "field 'ivBreak' and method 'onViewClicked'");
    target.ivBreak = finder.castView(view, R.id.iv_break, "field 'ivBreak'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable step, which is
    // posted to the main thread after the previous click, has run. A quick double tap therefore
    // gives one onViewClicked call and so one remote command. The handler passes the view, and
    // onViewClicked dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_esc, "field 'ivEsc' and method 'onViewClicked'");
    target.ivEsc = finder.castView(view, R.id.iv_esc, "field 'ivEsc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivScreenNum gets no listener of its own: taps are taken by layoutScreenNum below, and
    // onViewClicked changes this image when the keypad toggles.
    view = finder.findRequiredView(source, R.id.iv_screen_num, "field 'ivScreenNum'");
    target.ivScreenNum = finder.castView(view, R.id.iv_screen_num, "field 'ivScreenNum'");
    // layoutScreenNum is the tap target for switching between the arrow pad and the digit keypad;
    // the switch itself happens in onViewClicked.
    view = finder.findRequiredView(source, R.id.layout_screen_num, "field 'layoutScreenNum' and method 'onViewClicked'");
    target.layoutScreenNum = finder.castView(view, R.id.layout_screen_num, "field 'layoutScreenNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_login, "field 'layoutLogin' and method 'onViewClicked'");
    target.layoutLogin = finder.castView(view, R.id.layout_login, "field 'layoutLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onViewClicked'");
    target.layoutAdd = finder.castView(view, R.id.layout_add, "field 'layoutAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_less, "field 'layoutLess' and method 'onViewClicked'");
    target.layoutLess = finder.castView(view, R.id.layout_less, "field 'layoutLess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = finder.castView(view, R.id.tv_bottom, "field 'tvBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutContext1 and layoutContext2 are containers only; onViewClicked switches their
    // visibility to show either the arrow pad or the digit keypad.
    view = finder.findRequiredView(source, R.id.layout_context1, "field 'layoutContext1'");
    target.layoutContext1 = finder.castView(view, R.id.layout_context1, "field 'layoutContext1'");
    view = finder.findRequiredView(source, R.id.tv_num_key_1, "field 'tvNumKey1' and method 'onViewClicked'");
    target.tvNumKey1 = finder.castView(view, R.id.tv_num_key_1, "field 'tvNumKey1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_2, "field 'tvNumKey2' and method 'onViewClicked'");
    target.tvNumKey2 = finder.castView(view, R.id.tv_num_key_2, "field 'tvNumKey2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_3, "field 'tvNumKey3' and method 'onViewClicked'");
    target.tvNumKey3 = finder.castView(view, R.id.tv_num_key_3, "field 'tvNumKey3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_4, "field 'tvNumKey4' and method 'onViewClicked'");
    target.tvNumKey4 = finder.castView(view, R.id.tv_num_key_4, "field 'tvNumKey4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_5, "field 'tvNumKey5' and method 'onViewClicked'");
    target.tvNumKey5 = finder.castView(view, R.id.tv_num_key_5, "field 'tvNumKey5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_6, "field 'tvNumKey6' and method 'onViewClicked'");
    target.tvNumKey6 = finder.castView(view, R.id.tv_num_key_6, "field 'tvNumKey6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_7, "field 'tvNumKey7' and method 'onViewClicked'");
    target.tvNumKey7 = finder.castView(view, R.id.tv_num_key_7, "field 'tvNumKey7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_8, "field 'tvNumKey8' and method 'onViewClicked'");
    target.tvNumKey8 = finder.castView(view, R.id.tv_num_key_8, "field 'tvNumKey8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_key_9, "field 'tvNumKey9' and method 'onViewClicked'");
    target.tvNumKey9 = finder.castView(view, R.id.tv_num_key_9, "field 'tvNumKey9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The digit keys are bound 1 through 9 and then 0, but all of them route to the same handler,
    // so binding order does not change which code is sent; onViewClicked picks the code from the
    // view id.
    view = finder.findRequiredView(source, R.id.tv_num_key_0, "field 'tvNumKey0' and method 'onViewClicked'");
    target.tvNumKey0 = finder.castView(view, R.id.tv_num_key_0, "field 'tvNumKey0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_context2, "field 'layoutContext2'");
    target.layoutContext2 = finder.castView(view, R.id.layout_context2, "field 'layoutContext2'");
    view = finder.findRequiredView(source, R.id.layout_f2, "field 'layoutF2' and method 'onViewClicked'");
    target.layoutF2 = finder.castView(view, R.id.layout_f2, "field 'layoutF2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPlay, ivGoto and ivInfo take clicks here and also have their own image swapped by onTouch,
    // unlike the layout-plus-image pairs.
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_goto, "field 'ivGoto' and method 'onViewClicked'");
    target.ivGoto = finder.castView(view, R.id.iv_goto, "field 'ivGoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = finder.castView(view, R.id.iv_info, "field 'ivInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvNetSpeed is stored but receives no listener.
    view = finder.findRequiredView(source, R.id.tv_net_speed, "field 'tvNetSpeed'");
    target.tvNetSpeed = finder.castView(view, R.id.tv_net_speed, "field 'tvNetSpeed'");
    view = finder.findRequiredView(source, R.id.layout_power, "field 'layoutPower' and method 'onViewClicked'");
    target.layoutPower = finder.castView(view, R.id.layout_power, "field 'layoutPower'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_f1, "field 'layoutF1' and method 'onViewClicked'");
    target.layoutF1 = finder.castView(view, R.id.layout_f1, "field 'layoutF1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPower and ivLogin are the pictures paired with layoutPower and layoutLogin. The activity's
    // onTouch swaps them between pressed and normal drawables while the layouts take the clicks.
    view = finder.findRequiredView(source, R.id.iv_power, "field 'ivPower'");
    target.ivPower = finder.castView(view, R.id.iv_power, "field 'ivPower'");
    view = finder.findRequiredView(source, R.id.iv_login, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.iv_login, "field 'ivLogin'");
    // tvNumKeyDel is bound after the other keypad views but behaves like them: a click forwarded
    // to onViewClicked and a touch handled for its background colour.
    view = finder.findRequiredView(source, R.id.tv_num_key_del, "field 'tvNumKeyDel' and method 'onViewClicked'");
    target.tvNumKeyDel = finder.castView(view, R.id.tv_num_key_del, "field 'tvNumKeyDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, each view is an image paired with a clickable layout or text key. They are
    // bound without a listener so that onTouch can show the pressed state on them.
    view = finder.findRequiredView(source, R.id.iv_f1, "field 'ivF1'");
    target.ivF1 = finder.castView(view, R.id.iv_f1, "field 'ivF1'");
    view = finder.findRequiredView(source, R.id.iv_f2, "field 'ivF2'");
    target.ivF2 = finder.castView(view, R.id.iv_f2, "field 'ivF2'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.iv_less, "field 'ivLess'");
    target.ivLess = finder.castView(view, R.id.iv_less, "field 'ivLess'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom'");
    target.ivBottom = finder.castView(view, R.id.iv_bottom, "field 'ivBottom'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    // ivOk is the last lookup; once it succeeds, every field the activity reads has been set.
    view = finder.findRequiredView(source, R.id.iv_ok, "field 'ivOk'");
    target.ivOk = finder.castView(view, R.id.iv_ok, "field 'ivOk'");
  }

  /**
   * Clears each field set by bind, in the same order, so the activity no longer holds the views.
   * The click listeners attached in bind stay on the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    // surfaceViewPlayer is nulled too; onClose checks for a null surface view, so a close after
    // unbind only skips the background change.
    target.surfaceViewPlayer = null;
    target.ivBreak = null;
    target.ivEsc = null;
    target.ivScreenNum = null;
    target.layoutScreenNum = null;
    target.layoutLogin = null;
    target.layoutAdd = null;
    target.layoutLess = null;
    target.tvOk = null;
    target.tvTop = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvBottom = null;
    target.layoutContext1 = null;
    target.tvNumKey1 = null;
    target.tvNumKey2 = null;
    target.tvNumKey3 = null;
    target.tvNumKey4 = null;
    target.tvNumKey5 = null;
    target.tvNumKey6 = null;
    target.tvNumKey7 = null;
    target.tvNumKey8 = null;
    target.tvNumKey9 = null;
    target.tvNumKey0 = null;
    target.layoutContext2 = null;
    target.layoutF2 = null;
    target.ivPlay = null;
    target.ivGoto = null;
    target.ivInfo = null;
    target.tvNetSpeed = null;
    target.layoutPower = null;
    target.layoutF1 = null;
    target.ivPower = null;
    target.ivLogin = null;
    target.tvNumKeyDel = null;
    target.ivF1 = null;
    target.ivF2 = null;
    target.ivAdd = null;
    target.ivLess = null;
    target.ivTop = null;
    target.ivRight = null;
    target.ivBottom = null;
    target.ivLeft = null;
    target.ivOk = null;
  }
}
