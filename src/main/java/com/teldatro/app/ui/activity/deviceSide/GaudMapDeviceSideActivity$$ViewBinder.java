/*
 * Binds GaudMapDeviceSideActivity's map view, title bar and location-detail card views to its
 * fields. Only the left title view gets a click listener, and it calls the no-argument
 * onViewClicked. Every id must exist in the layout or findRequiredView fails with its description.
 * unbind clears all the bound fields.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class GaudMapDeviceSideActivity$$ViewBinder<T extends GaudMapDeviceSideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The map view is bound first and has no listener; the activity forwards lifecycle calls to
    // it.
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.map_gaud_details, "field 'mMapView'"), R.id.map_gaud_details, "field 'mMapView'");
    // Only the left title view is both a field and a click source, so only it uses the shared view
    // local.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // Debouncing drops quick repeat taps. The activity's handler takes no view argument because
    // there is only one clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    // The right title view is bound as a plain field here, with no click listener, unlike the two
    // entry screens.
    target.titleRight2 = finder.castView(finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2'"), R.id.title_right2, "field 'titleRight2'");
    target.tvMapVehicleLicense = finder.castView(finder.findRequiredView(source, R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'"), R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'");
    target.ivMapClose = finder.castView(finder.findRequiredView(source, R.id.iv_map_close, "field 'ivMapClose'"), R.id.iv_map_close, "field 'ivMapClose'");
    target.tvMapTime = finder.castView(finder.findRequiredView(source, R.id.tv_map_time, "field 'tvMapTime'"), R.id.tv_map_time, "field 'tvMapTime'");
    target.tvMapAddress = finder.castView(finder.findRequiredView(source, R.id.tv_map_address, "field 'tvMapAddress'"), R.id.tv_map_address, "field 'tvMapAddress'");
    target.tvMapSpeed = finder.castView(finder.findRequiredView(source, R.id.tv_map_speed, "field 'tvMapSpeed'"), R.id.tv_map_speed, "field 'tvMapSpeed'");
    // The bottom layout and details card are fields only; the activity decides their visibility.
    target.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.layout_map_bottom, "field 'layoutBottom'"), R.id.layout_map_bottom, "field 'layoutBottom'");
    target.layoutMapDeviceDetails = finder.castView(finder.findRequiredView(source, R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'"), R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, the map view included.
    target.mMapView = null;
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.tvMapVehicleLicense = null;
    target.ivMapClose = null;
    target.tvMapTime = null;
    target.tvMapAddress = null;
    target.tvMapSpeed = null;
    target.layoutBottom = null;
    target.layoutMapDeviceDetails = null;
  }
}
