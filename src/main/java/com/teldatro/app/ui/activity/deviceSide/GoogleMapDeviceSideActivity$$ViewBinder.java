/*
 * Binds the device-side Google map screen's views to GoogleMapDeviceSideActivity's package-private
 * fields and wires its back button. bind looks up each view by resource id in source, casts it to
 * the field's type and stores it on the target. unbind later clears the same fields so the target
 * no longer holds the views. Because T is bounded by the activity, subclasses of it can be bound
 * by the same code.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class GoogleMapDeviceSideActivity$$ViewBinder<T extends GoogleMapDeviceSideActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails during binding
   * with a message built from the quoted description instead of leaving a null field. castView
   * likewise fails if the view's class doesn't match the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view, then casts it and
    // assigns it.
    View view;
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // DebouncingOnClickListener drops a tap that arrives while a previous one is still being
    // handled. A quick double tap therefore calls onViewClicked, which finishes the activity, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
    target.titleContext2 = finder.castView(view, R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2'");
    target.titleRight2 = finder.castView(view, R.id.title_right2, "field 'titleRight2'");
    view = finder.findRequiredView(source, R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'");
    target.tvMapVehicleLicense = finder.castView(view, R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'");
    view = finder.findRequiredView(source, R.id.iv_map_close, "field 'ivMapClose'");
    target.ivMapClose = finder.castView(view, R.id.iv_map_close, "field 'ivMapClose'");
    view = finder.findRequiredView(source, R.id.tv_map_time, "field 'tvMapTime'");
    target.tvMapTime = finder.castView(view, R.id.tv_map_time, "field 'tvMapTime'");
    view = finder.findRequiredView(source, R.id.tv_map_address, "field 'tvMapAddress'");
    target.tvMapAddress = finder.castView(view, R.id.tv_map_address, "field 'tvMapAddress'");
    view = finder.findRequiredView(source, R.id.tv_map_speed, "field 'tvMapSpeed'");
    target.tvMapSpeed = finder.castView(view, R.id.tv_map_speed, "field 'tvMapSpeed'");
    view = finder.findRequiredView(source, R.id.layout_map_monitor, "field 'layoutMapMonitor'");
    target.layoutMapMonitor = finder.castView(view, R.id.layout_map_monitor, "field 'layoutMapMonitor'");
    view = finder.findRequiredView(source, R.id.layout_map_track, "field 'layoutMapTrack'");
    target.layoutMapTrack = finder.castView(view, R.id.layout_map_track, "field 'layoutMapTrack'");
    view = finder.findRequiredView(source, R.id.layout_map_replay, "field 'layoutMapReplay'");
    target.layoutMapReplay = finder.castView(view, R.id.layout_map_replay, "field 'layoutMapReplay'");
    view = finder.findRequiredView(source, R.id.layout_map_alarm, "field 'layoutMapAlarm'");
    target.layoutMapAlarm = finder.castView(view, R.id.layout_map_alarm, "field 'layoutMapAlarm'");
    view = finder.findRequiredView(source, R.id.layout_map_archive, "field 'layoutMapArchive'");
    target.layoutMapArchive = finder.castView(view, R.id.layout_map_archive, "field 'layoutMapArchive'");
    view = finder.findRequiredView(source, R.id.layout_map_bottom, "field 'layoutMapBottom'");
    target.layoutMapBottom = finder.castView(view, R.id.layout_map_bottom, "field 'layoutMapBottom'");
    view = finder.findRequiredView(source, R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'");
    target.layoutMapDeviceDetails = finder.castView(view, R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'");
  }

  /**
   * Nulls all 15 fields that bind assigned. The click listener set on title_left2 stays attached
   * to the view itself.
   */
  @Override
  public void unbind(T target) {
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.tvMapVehicleLicense = null;
    target.ivMapClose = null;
    target.tvMapTime = null;
    target.tvMapAddress = null;
    target.tvMapSpeed = null;
    target.layoutMapMonitor = null;
    target.layoutMapTrack = null;
    target.layoutMapReplay = null;
    target.layoutMapAlarm = null;
    target.layoutMapArchive = null;
    target.layoutMapBottom = null;
    target.layoutMapDeviceDetails = null;
  }
}
