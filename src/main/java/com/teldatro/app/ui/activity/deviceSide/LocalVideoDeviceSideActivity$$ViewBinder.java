/*
 * Binds the local video query screen's layout views into the activity's fields and sends the
 * clicks of eleven of them to its single onViewClicked method, which tells them apart by view id.
 * bind must run before the activity reads any of these fields. unbind clears all fifteen fields
 * afterwards.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The type parameter lets one binder serve the activity or any subclass, since every field and
 * onViewClicked are reached through target.
 */
public class LocalVideoDeviceSideActivity$$ViewBinder<T extends LocalVideoDeviceSideActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view in source through finder. A findRequiredView call fails with the quoted
   * description when the layout lacks that id, so every id listed here must exist in the layout
   * the activity inflates. The local view is reused for each clickable view, so its listener is
   * attached right after the lookup, before view is reassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view that is both a field and a click target is looked up once and then cast, so the
    // listener lands on the same object stored in the field.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // Every listener in bind forwards to target.onViewClicked, which branches on v.getId().
    // ButterKnife's debouncing base class drops a click that arrives before the previous one has
    // been handled, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one expression and get no listener.
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = finder.castView(view, R.id.title_right2, "field 'titleRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvReplayList = finder.castView(finder.findRequiredView(source, R.id.rv_replay_list, "field 'rvReplayList'"), R.id.rv_replay_list, "field 'rvReplayList'");
    // Kept as a plain View, so it needs no cast.
    target.viewMapReplayMask = finder.findRequiredView(source, R.id.view_map_replay_mask, "field 'viewMapReplayMask'");
    view = finder.findRequiredView(source, R.id.tv_replay_confirm, "field 'tvReplayConfirm' and method 'onViewClicked'");
    target.tvReplayConfirm = finder.castView(view, R.id.tv_replay_confirm, "field 'tvReplayConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replay_start_date, "field 'tvReplayStartDate' and method 'onViewClicked'");
    target.tvReplayStartDate = finder.castView(view, R.id.tv_replay_start_date, "field 'tvReplayStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replay_start_time, "field 'tvReplayStartTime' and method 'onViewClicked'");
    target.tvReplayStartTime = finder.castView(view, R.id.tv_replay_start_time, "field 'tvReplayStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replay_end_time, "field 'tvReplayEndTime' and method 'onViewClicked'");
    target.tvReplayEndTime = finder.castView(view, R.id.tv_replay_end_time, "field 'tvReplayEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replay_video_channel, "field 'tvReplayVideoChannel' and method 'onViewClicked'");
    target.tvReplayVideoChannel = finder.castView(view, R.id.tv_replay_video_channel, "field 'tvReplayVideoChannel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video_type, "field 'tvVideoType' and method 'onViewClicked'");
    target.tvVideoType = finder.castView(view, R.id.tv_video_type, "field 'tvVideoType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stream_type, "field 'tvStreamType' and method 'onViewClicked'");
    target.tvStreamType = finder.castView(view, R.id.tv_stream_type, "field 'tvStreamType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_storage_location, "field 'tvStorageLocation' and method 'onViewClicked'");
    target.tvStorageLocation = finder.castView(view, R.id.tv_storage_location, "field 'tvStorageLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the title text and the list, these two containers only fill fields and take no clicks.
    target.layoutReplayMenu = finder.castView(finder.findRequiredView(source, R.id.layout_replay_menu, "field 'layoutReplayMenu'"), R.id.layout_replay_menu, "field 'layoutReplayMenu'");
    target.layoutPro = finder.castView(finder.findRequiredView(source, R.id.layout_pro, "field 'layoutPro'"), R.id.layout_pro, "field 'layoutPro'");
    // The cancel view gets only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tv_replay_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops the activity's references to all fifteen bound fields, so any field read after this is
   * null. Listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.rvReplayList = null;
    target.viewMapReplayMask = null;
    target.tvReplayConfirm = null;
    target.tvReplayStartDate = null;
    target.tvReplayStartTime = null;
    target.tvReplayEndTime = null;
    target.tvReplayVideoChannel = null;
    target.tvVideoType = null;
    target.tvStreamType = null;
    target.tvStorageLocation = null;
    target.layoutReplayMenu = null;
    target.layoutPro = null;
  }
}
