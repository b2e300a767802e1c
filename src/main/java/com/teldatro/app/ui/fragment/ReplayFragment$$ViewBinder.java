/*
 * Connects ReplayFragment's view fields to the inflated layout and sends clicks back to it, in the
 * shape ButterKnife expects of a binder. bind looks up eleven views by resource id in the given
 * source, casts them where a concrete type is needed and stores them on the target. Eight of them
 * also get a click listener that forwards to target.onViewClicked, which tells them apart by id.
 * unbind clears the same eleven fields, so bind and unbind pair up over one view lifetime.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The type bound T lets the binder write the fragment's fields directly, which only works while
 * those fields stay non-private and in this package.
 */
public class ReplayFragment$$ViewBinder<T extends ReplayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the listener goes on the same object that was just stored
    // on the target.
    View view;
    target.rvReplayList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_replay_list, "field 'rvReplayList'"), R.id.rv_replay_list, "field 'rvReplayList'");
    target.viewMapReplayMask = (View) finder.findRequiredView(source, R.id.view_map_replay_mask, "field 'viewMapReplayMask'");
    view = (View) finder.findRequiredView(source, R.id.tv_replay_start_date, "field 'tvReplayStartDate' and method 'onViewClicked'");
    target.tvReplayStartDate = (TextView) finder.castView(view, R.id.tv_replay_start_date, "field 'tvReplayStartDate'");
    // DebouncingOnClickListener drops a second tap that lands before the main thread has run its
    // next queued task, so a quick double tap opens one picker or sends one query rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_replay_start_time, "field 'tvReplayStartTime' and method 'onViewClicked'");
    target.tvReplayStartTime = (TextView) finder.castView(view, R.id.tv_replay_start_time, "field 'tvReplayStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_replay_end_time, "field 'tvReplayEndTime' and method 'onViewClicked'");
    target.tvReplayEndTime = (TextView) finder.castView(view, R.id.tv_replay_end_time, "field 'tvReplayEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_replay_video_channel, "field 'tvReplayVideoChannel' and method 'onViewClicked'");
    target.tvReplayVideoChannel = (TextView) finder.castView(view, R.id.tv_replay_video_channel, "field 'tvReplayVideoChannel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_video_type, "field 'tvVideoType' and method 'onViewClicked'");
    target.tvVideoType = (TextView) finder.castView(view, R.id.tv_video_type, "field 'tvVideoType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_stream_type, "field 'tvStreamType' and method 'onViewClicked'");
    target.tvStreamType = (TextView) finder.castView(view, R.id.tv_stream_type, "field 'tvStreamType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_storage_location, "field 'tvStorageLocation' and method 'onViewClicked'");
    target.tvStorageLocation = (TextView) finder.castView(view, R.id.tv_storage_location, "field 'tvStorageLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_replay_confirm, "field 'tvReplayConfirm' and method 'onViewClicked'");
    target.tvReplayConfirm = (TextView) finder.castView(view, R.id.tv_replay_confirm, "field 'tvReplayConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The menu layout gets no listener; the fragment only changes its visibility once results
    // arrive.
    target.layoutReplayMenu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_replay_menu, "field 'layoutReplayMenu'"), R.id.layout_replay_menu, "field 'layoutReplayMenu'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here; the fragment tests layoutReplayMenu for null to tell
    // that its view is gone.
    target.rvReplayList = null;
    target.viewMapReplayMask = null;
    target.tvReplayStartDate = null;
    target.tvReplayStartTime = null;
    target.tvReplayEndTime = null;
    target.tvReplayVideoChannel = null;
    target.tvVideoType = null;
    target.tvStreamType = null;
    target.tvStorageLocation = null;
    target.tvReplayConfirm = null;
    target.layoutReplayMenu = null;
  }
}
