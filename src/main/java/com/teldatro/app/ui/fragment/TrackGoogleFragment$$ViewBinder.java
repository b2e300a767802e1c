/*
 * Connects a TrackGoogleFragment to the views of its inflated layout. bind looks up each of 17
 * views by id, stores it in the matching package-private field of the fragment and attaches a
 * click listener to seven of them. Every listener forwards to the same onViewClicked method, which
 * tells the views apart by id. unbind sets all 17 fields back to null, so it must run only after
 * bind and before the fields are used again.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * T can be the fragment or a subclass, and the fields are package-private, so the binder writes
 * them directly without reflection.
 */
public class TrackGoogleFragment$$ViewBinder<T extends TrackGoogleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for each lookup, so each cast or listener call below applies to the
    // view found just before it.
    View view;
    // findRequiredView throws when source has no view with this id, so a layout missing any of
    // these ids fails at bind time; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_track_time, "field 'tvTrackTime'");
    // castView converts the found view to the field's declared type and reports the same field
    // name if the type does not match.
    target.tvTrackTime = finder.castView(view, R.id.tv_track_time, "field 'tvTrackTime'");
    view = finder.findRequiredView(source, R.id.tv_track_speed, "field 'tvTrackSpeed'");
    target.tvTrackSpeed = finder.castView(view, R.id.tv_track_speed, "field 'tvTrackSpeed'");
    view = finder.findRequiredView(source, R.id.tv_track_status, "field 'tvTrackStatus'");
    target.tvTrackStatus = finder.castView(view, R.id.tv_track_status, "field 'tvTrackStatus'");
    view = finder.findRequiredView(source, R.id.tv_track_mile, "field 'tvTrackMile'");
    target.tvTrackMile = finder.castView(view, R.id.tv_track_mile, "field 'tvTrackMile'");
    view = finder.findRequiredView(source, R.id.tv_track_location, "field 'tvTrackLocation'");
    target.tvTrackLocation = finder.castView(view, R.id.tv_track_location, "field 'tvTrackLocation'");
    view = finder.findRequiredView(source, R.id.layout_track_gps_info, "field 'layoutTrackGpsInfo'");
    target.layoutTrackGpsInfo = finder.castView(view, R.id.layout_track_gps_info, "field 'layoutTrackGpsInfo'");
    view = finder.findRequiredView(source, R.id.view_map_track_mask, "field 'viewMapTrackMask'");
    // No cast is needed because this field is declared as a plain View.
    target.viewMapTrackMask = view;
    // The description names both the field and the handler, because this view is required for
    // both.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation'");
    target.tvStartLocation = finder.castView(view, R.id.tv_start_location, "field 'tvStartLocation'");
    view = finder.findRequiredView(source, R.id.tv_end_location, "field 'tvEndLocation'");
    target.tvEndLocation = finder.castView(view, R.id.tv_end_location, "field 'tvEndLocation'");
    view = finder.findRequiredView(source, R.id.layout_bottom_dialog, "field 'layoutBottomDialog'");
    target.layoutBottomDialog = finder.castView(view, R.id.layout_bottom_dialog, "field 'layoutBottomDialog'");
    view = finder.findRequiredView(source, R.id.iv_map_play, "field 'ivMapPlay' and method 'onViewClicked'");
    target.ivMapPlay = finder.castView(view, R.id.iv_map_play, "field 'ivMapPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map_pause, "field 'ivMapPause' and method 'onViewClicked'");
    target.ivMapPause = finder.castView(view, R.id.iv_map_pause, "field 'ivMapPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map_stop, "field 'ivMapStop' and method 'onViewClicked'");
    target.ivMapStop = finder.castView(view, R.id.iv_map_stop, "field 'ivMapStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTrackTime = null;
    target.tvTrackSpeed = null;
    target.tvTrackStatus = null;
    target.tvTrackMile = null;
    target.tvTrackLocation = null;
    target.layoutTrackGpsInfo = null;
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
