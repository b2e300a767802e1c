/*
 * Connects MeFragment to its inflated layout. bind looks up each required view by id in source and
 * stores it in the matching fragment field. For the clickable rows it also attaches a debouncing
 * listener that forwards the click to target.onViewClicked, which then tells the rows apart by
 * view id. unbind undoes the field assignments by nulling every field that bind set, and it leaves
 * the listeners on the views themselves. bind has to run before the fragment touches any of these
 * fields.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * T is bounded by MeFragment so the binder can write the fragment's package-private view fields
 * directly and call onViewClicked on it.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. Each listener captures target, not view, so reassigning
    // view does not change listeners already attached.
    View view;
    view = finder.findRequiredView(source, R.id.layout_system_settings, "field 'layoutSystemSettings' and method 'onViewClicked'");
    target.layoutSystemSettings = finder.<LinearLayout>castView(view, R.id.layout_system_settings, "field 'layoutSystemSettings'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens one screen
    // or dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row shares this one handler, and onViewClicked switches on v.getId(), so
        // v must be the clicked view itself.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_recording_settings, "field 'layoutRecordingSettings' and method 'onViewClicked'");
    target.layoutRecordingSettings = finder.<LinearLayout>castView(view, R.id.layout_recording_settings, "field 'layoutRecordingSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_network_settings, "field 'layoutNetworkSettings' and method 'onViewClicked'");
    target.layoutNetworkSettings = finder.<LinearLayout>castView(view, R.id.layout_network_settings, "field 'layoutNetworkSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_alarm_settings, "field 'layoutAlarmSettings' and method 'onViewClicked'");
    target.layoutAlarmSettings = finder.<LinearLayout>castView(view, R.id.layout_alarm_settings, "field 'layoutAlarmSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_appearance_settings, "field 'layoutAppearanceSettings' and method 'onViewClicked'");
    target.layoutAppearanceSettings = finder.<LinearLayout>castView(view, R.id.layout_appearance_settings, "field 'layoutAppearanceSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment only shows or hides these two containers, so they get a field but no listener.
    view = finder.findRequiredView(source, R.id.layout_me_other_settings, "field 'layoutMeOtherSettings'");
    target.layoutMeOtherSettings = finder.<LinearLayout>castView(view, R.id.layout_me_other_settings, "field 'layoutMeOtherSettings'");
    view = finder.findRequiredView(source, R.id.layout_map_setting, "field 'layoutMapSetting'");
    target.layoutMapSetting = finder.<LinearLayout>castView(view, R.id.layout_map_setting, "field 'layoutMapSetting'");
    // Value labels like this one only display the current setting; the click belongs to the
    // enclosing layout bound next.
    view = finder.findRequiredView(source, R.id.tv_set_language, "field 'tvSetLanguage'");
    target.tvSetLanguage = finder.<TextView>castView(view, R.id.tv_set_language, "field 'tvSetLanguage'");
    view = finder.findRequiredView(source, R.id.layout_set_language, "field 'layoutSetLanguage' and method 'onViewClicked'");
    target.layoutSetLanguage = finder.<LinearLayout>castView(view, R.id.layout_set_language, "field 'layoutSetLanguage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_map, "field 'tvSetMap'");
    target.tvSetMap = finder.<TextView>castView(view, R.id.tv_set_map, "field 'tvSetMap'");
    view = finder.findRequiredView(source, R.id.layout_set_map, "field 'layoutSetMap' and method 'onViewClicked'");
    target.layoutSetMap = finder.<LinearLayout>castView(view, R.id.layout_set_map, "field 'layoutSetMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_car_number, "field 'tvSetCarNumber'");
    target.tvSetCarNumber = finder.<TextView>castView(view, R.id.tv_set_car_number, "field 'tvSetCarNumber'");
    view = finder.findRequiredView(source, R.id.layout_set_car_number, "field 'layoutSetCarNumber' and method 'onViewClicked'");
    target.layoutSetCarNumber = finder.<LinearLayout>castView(view, R.id.layout_set_car_number, "field 'layoutSetCarNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_gps, "field 'tvSetGps'");
    target.tvSetGps = finder.<TextView>castView(view, R.id.tv_set_gps, "field 'tvSetGps'");
    view = finder.findRequiredView(source, R.id.layout_set_gps, "field 'layoutSetGps' and method 'onViewClicked'");
    target.layoutSetGps = finder.<LinearLayout>castView(view, R.id.layout_set_gps, "field 'layoutSetGps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_speed, "field 'tvSetSpeed'");
    target.tvSetSpeed = finder.<TextView>castView(view, R.id.tv_set_speed, "field 'tvSetSpeed'");
    view = finder.findRequiredView(source, R.id.layout_set_speed, "field 'layoutSetSpeed' and method 'onViewClicked'");
    target.layoutSetSpeed = finder.<LinearLayout>castView(view, R.id.layout_set_speed, "field 'layoutSetSpeed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvLogout is the one TextView that is both stored in a field and clickable.
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = finder.<TextView>castView(view, R.id.tv_logout, "field 'tvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_me_name, "field 'tvMeName'");
    target.tvMeName = finder.<TextView>castView(view, R.id.tv_me_name, "field 'tvMeName'");
    // layout_ai_settings gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_ai_settings, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the same 19 fields that bind assigned, so the fragment holds no view references once its
   * view is gone.
   */
  @Override
  public void unbind(T target) {
    target.layoutSystemSettings = null;
    target.layoutRecordingSettings = null;
    target.layoutNetworkSettings = null;
    target.layoutAlarmSettings = null;
    target.layoutAppearanceSettings = null;
    target.layoutMeOtherSettings = null;
    target.layoutMapSetting = null;
    target.tvSetLanguage = null;
    target.layoutSetLanguage = null;
    target.tvSetMap = null;
    target.layoutSetMap = null;
    target.tvSetCarNumber = null;
    target.layoutSetCarNumber = null;
    target.tvSetGps = null;
    target.layoutSetGps = null;
    target.tvSetSpeed = null;
    target.layoutSetSpeed = null;
    target.tvLogout = null;
    target.tvMeName = null;
  }
}
