/*
 * Connects TrackFragment's view fields and click handling to its inflated layout. bind looks up
 * each layout id in the source view, casts it to the field's declared type and stores it on the
 * target. Seven of the views also get a click listener, and every one of them forwards to the
 * single target.onViewClicked, which tells the buttons apart by view id. unbind sets all eighteen
 * fields back to null, so the fragment must not touch them after unbinding until bind runs again.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.TextureMapView;
import com.teldatro.app.R;

public class TrackFragment$$ViewBinder<T extends TrackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws with the quoted field name
    // when an id is absent from the layout, so binding fails at once instead of leaving a field
    // null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_track_time, "field 'tvTrackTime'");
    target.tvTrackTime = (TextView) finder.castView(view, R.id.tv_track_time, "field 'tvTrackTime'");
    view = finder.findRequiredView(source, R.id.tv_track_speed, "field 'tvTrackSpeed'");
    target.tvTrackSpeed = (TextView) finder.castView(view, R.id.tv_track_speed, "field 'tvTrackSpeed'");
    view = finder.findRequiredView(source, R.id.tv_track_status, "field 'tvTrackStatus'");
    target.tvTrackStatus = (TextView) finder.castView(view, R.id.tv_track_status, "field 'tvTrackStatus'");
    view = finder.findRequiredView(source, R.id.tv_track_mile, "field 'tvTrackMile'");
    target.tvTrackMile = (TextView) finder.castView(view, R.id.tv_track_mile, "field 'tvTrackMile'");
    view = finder.findRequiredView(source, R.id.tv_track_location, "field 'tvTrackLocation'");
    target.tvTrackLocation = (TextView) finder.castView(view, R.id.tv_track_location, "field 'tvTrackLocation'");
    view = finder.findRequiredView(source, R.id.layout_track_gps_info, "field 'layoutTrackGpsInfo'");
    target.layoutTrackGpsInfo = (LinearLayout) finder.castView(view, R.id.layout_track_gps_info, "field 'layoutTrackGpsInfo'");
    view = finder.findRequiredView(source, R.id.map_gaud_track, "field 'mMapView'");
    target.mMapView = (TextureMapView) finder.castView(view, R.id.map_gaud_track, "field 'mMapView'");
    // The mask is stored as a plain View with no cast, so any view type under that id is accepted.
    view = finder.findRequiredView(source, R.id.view_map_track_mask, "field 'viewMapTrackMask'");
    target.viewMapTrackMask = view;
    // The description names both the field and the handler, so a missing view reports both
    // bindings in one error.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // The debouncing listener drops repeat clicks that land before it re-enables itself on the
    // main thread, so a fast double tap on confirm cannot send two track queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end time labels take clicks so that onViewClicked can open the matching date
    // picker for each.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation'");
    target.tvStartLocation = (TextView) finder.castView(view, R.id.tv_start_location, "field 'tvStartLocation'");
    view = finder.findRequiredView(source, R.id.tv_end_location, "field 'tvEndLocation'");
    target.tvEndLocation = (TextView) finder.castView(view, R.id.tv_end_location, "field 'tvEndLocation'");
    view = finder.findRequiredView(source, R.id.layout_bottom_dialog, "field 'layoutBottomDialog'");
    target.layoutBottomDialog = (LinearLayout) finder.castView(view, R.id.layout_bottom_dialog, "field 'layoutBottomDialog'");
    // Play, pause and stop are bound the same way. The fragment toggles their visibility, and a
    // GONE view receives no clicks, so only the visible controls can fire.
    view = finder.findRequiredView(source, R.id.iv_map_play, "field 'ivMapPlay' and method 'onViewClicked'");
    target.ivMapPlay = (ImageView) finder.castView(view, R.id.iv_map_play, "field 'ivMapPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map_pause, "field 'ivMapPause' and method 'onViewClicked'");
    target.ivMapPause = (ImageView) finder.castView(view, R.id.iv_map_pause, "field 'ivMapPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map_stop, "field 'ivMapStop' and method 'onViewClicked'");
    target.ivMapStop = (ImageView) finder.castView(view, R.id.iv_map_stop, "field 'ivMapStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every reference that bind set, so the fragment no longer holds the old view hierarchy.
   * The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTrackTime = null;
    target.tvTrackSpeed = null;
    target.tvTrackStatus = null;
    target.tvTrackMile = null;
    target.tvTrackLocation = null;
    target.layoutTrackGpsInfo = null;
    target.mMapView = null;
    target.viewMapTrackMask = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStartLocation = null;
    target.tvEndLocation = null;
    target.layoutBottomDialog = null;
    target.ivMapPlay = null;
    target.ivMapPause = null;
    target.ivMapStop = null;
  }
}
