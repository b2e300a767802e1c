/*
 * Binds the map fragment's views to its fields and routes clicks to its handler. bind() looks up
 * twelve views by id in the given source, casts each to its field's type and stores it on the
 * target. Six of them (the close icon and the five action rows) also get a click listener that
 * forwards to target.onViewClicked. unbind() clears every field again, so the fields are only
 * usable between the two calls.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * Generic over the fragment type so that subclasses of DeviceGoogleMapFragment can reuse the same
 * bindings; T is the only type it writes to.
 */
public class DeviceGoogleMapFragment$$ViewBinder<T extends com.teldatro.app.ui.fragment.DeviceGoogleMapFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView makes every view mandatory: if an id is missing from the inflated layout,
   * ButterKnife throws at bind time and names the field in the description string. castView fails
   * the same way when the view's class does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'");
    target.tvMapVehicleLicense = finder.<TextView>castView(view, R.id.tv_map_vehicle_license, "field 'tvMapVehicleLicense'");
    // The description names both the field and the click method, so a missing view is reported for
    // both uses at once.
    view = finder.findRequiredView(source, R.id.iv_map_close, "field 'ivMapClose' and method 'onViewClicked'");
    target.ivMapClose = finder.<ImageView>castView(view, R.id.iv_map_close, "field 'ivMapClose'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so double taps do not open the details screen twice. All six listeners call the
    // same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_map_time, "field 'tvMapTime'");
    target.tvMapTime = finder.<TextView>castView(view, R.id.tv_map_time, "field 'tvMapTime'");
    view = finder.findRequiredView(source, R.id.tv_map_address, "field 'tvMapAddress'");
    target.tvMapAddress = finder.<TextView>castView(view, R.id.tv_map_address, "field 'tvMapAddress'");
    view = finder.findRequiredView(source, R.id.tv_map_speed, "field 'tvMapSpeed'");
    target.tvMapSpeed = finder.<TextView>castView(view, R.id.tv_map_speed, "field 'tvMapSpeed'");
    view = finder.findRequiredView(source, R.id.layout_map_monitor, "field 'layoutMapMonitor' and method 'onViewClicked'");
    target.layoutMapMonitor = finder.<LinearLayout>castView(view, R.id.layout_map_monitor, "field 'layoutMapMonitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_map_track, "field 'layoutMapTrack' and method 'onViewClicked'");
    target.layoutMapTrack = finder.<LinearLayout>castView(view, R.id.layout_map_track, "field 'layoutMapTrack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_map_replay, "field 'layoutMapReplay' and method 'onViewClicked'");
    target.layoutMapReplay = finder.<LinearLayout>castView(view, R.id.layout_map_replay, "field 'layoutMapReplay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_map_alarm, "field 'layoutMapAlarm' and method 'onViewClicked'");
    target.layoutMapAlarm = finder.<LinearLayout>castView(view, R.id.layout_map_alarm, "field 'layoutMapAlarm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_map_archive, "field 'layoutMapArchive' and method 'onViewClicked'");
    target.layoutMapArchive = finder.<LinearLayout>castView(view, R.id.layout_map_archive, "field 'layoutMapArchive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The bottom bar and the details card are bound without listeners; the fragment only reads or
    // changes their visibility.
    view = finder.findRequiredView(source, R.id.layout_map_bottom, "field 'layoutMapBottom'");
    target.layoutMapBottom = finder.<LinearLayout>castView(view, R.id.layout_map_bottom, "field 'layoutMapBottom'");
    view = finder.findRequiredView(source, R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'");
    target.layoutMapDeviceDetails = finder.<CardView>castView(view, R.id.layout_map_device_details, "field 'layoutMapDeviceDetails'");
  }

  /**
   * Only the field references are cleared. The listeners stay on the views, so the views still
   * hold the target until they are released.
   */
  @Override public void unbind(T target) {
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
