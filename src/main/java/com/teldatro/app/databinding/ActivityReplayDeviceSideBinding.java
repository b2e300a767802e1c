/*
 * Turns the activity_replay_device_side layout into an object that holds typed references to its
 * eleven required child views and to its RelativeLayout root. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up every child by id in a fixed order, casts
 * each to its expected widget type and hands them all to the private constructor. bind can also
 * wrap a tree that was inflated elsewhere. Once built, the object holds no other state and none of
 * its fields change.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * Instances are made only through bind, so each one either holds every required view or is never
 * created.
 */
public final class ActivityReplayDeviceSideBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it receives to RelativeLayout after all lookups
   * succeed, so a root of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArchivePlayerCamera;

  @NonNull
  public final ImageView ivArchivePlayerSound;

  @NonNull
  public final ImageView ivPlayerBreak;

  @NonNull
  public final ImageView ivPlayerFastForward;

  @NonNull
  public final ImageView ivPlayerPlay;

  @NonNull
  public final LinearLayout layoutMediaControl;

  @NonNull
  public final ProgressBar progressBarPlayer;

  @NonNull
  public final SurfaceView surfaceViewPlayer;

  @NonNull
  public final TextView tvPlayerCurrentTime;

  @NonNull
  public final TextView tvPlayerTotalTime;

  @NonNull
  public final TextView tvReplayPlayerTitle;

  /**
   * Stores the references without checks; the non-null guarantee comes from bind, which is the
   * only caller.
   */
  private ActivityReplayDeviceSideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArchivePlayerCamera, @NonNull ImageView ivArchivePlayerSound,
      @NonNull ImageView ivPlayerBreak, @NonNull ImageView ivPlayerFastForward,
      @NonNull ImageView ivPlayerPlay, @NonNull LinearLayout layoutMediaControl,
      @NonNull ProgressBar progressBarPlayer, @NonNull SurfaceView surfaceViewPlayer,
      @NonNull TextView tvPlayerCurrentTime, @NonNull TextView tvPlayerTotalTime,
      @NonNull TextView tvReplayPlayerTitle) {
    this.rootView = rootView;
    this.ivArchivePlayerCamera = ivArchivePlayerCamera;
    this.ivArchivePlayerSound = ivArchivePlayerSound;
    this.ivPlayerBreak = ivPlayerBreak;
    this.ivPlayerFastForward = ivPlayerFastForward;
    this.ivPlayerPlay = ivPlayerPlay;
    this.layoutMediaControl = layoutMediaControl;
    this.progressBarPlayer = progressBarPlayer;
    this.surfaceViewPlayer = surfaceViewPlayer;
    this.tvPlayerCurrentTime = tvPlayerCurrentTime;
    this.tvPlayerTotalTime = tvPlayerTotalTime;
    this.tvReplayPlayerTitle = tvReplayPlayerTitle;
  }

  /**
   * Returns the exact view passed to bind, narrowed to RelativeLayout by the covariant return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree has no parent, so root layout
   * attributes are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityReplayDeviceSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayDeviceSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
    // rather than parent; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_replay_device_side, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReplayDeviceSideBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // holding the failed value. For example, if only R.id.progress_bar_player is absent, the first
    // six lookups succeed, id ends as that value and the message names it.
    missingId: {
      id = R.id.iv_archive_player_camera;
      ImageView ivArchivePlayerCamera = (ImageView) rootView.findViewById(id);
      if (ivArchivePlayerCamera == null) {
        break missingId;
      }

      id = R.id.iv_archive_player_sound;
      ImageView ivArchivePlayerSound = (ImageView) rootView.findViewById(id);
      if (ivArchivePlayerSound == null) {
        break missingId;
      }

      id = R.id.iv_player_break;
      ImageView ivPlayerBreak = (ImageView) rootView.findViewById(id);
      if (ivPlayerBreak == null) {
        break missingId;
      }

      id = R.id.iv_player_fast_forward;
      ImageView ivPlayerFastForward = (ImageView) rootView.findViewById(id);
      if (ivPlayerFastForward == null) {
        break missingId;
      }

      id = R.id.iv_player_play;
      ImageView ivPlayerPlay = (ImageView) rootView.findViewById(id);
      if (ivPlayerPlay == null) {
        break missingId;
      }

      id = R.id.layout_media_control;
      LinearLayout layoutMediaControl = (LinearLayout) rootView.findViewById(id);
      if (layoutMediaControl == null) {
        break missingId;
      }

      id = R.id.progress_bar_player;
      ProgressBar progressBarPlayer = (ProgressBar) rootView.findViewById(id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      id = R.id.surface_view_player;
      SurfaceView surfaceViewPlayer = (SurfaceView) rootView.findViewById(id);
      if (surfaceViewPlayer == null) {
        break missingId;
      }

      id = R.id.tv_player_current_time;
      TextView tvPlayerCurrentTime = (TextView) rootView.findViewById(id);
      if (tvPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_player_total_time;
      TextView tvPlayerTotalTime = (TextView) rootView.findViewById(id);
      if (tvPlayerTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_replay_player_title;
      TextView tvReplayPlayerTitle = (TextView) rootView.findViewById(id);
      if (tvReplayPlayerTitle == null) {
        break missingId;
      }

      return new ActivityReplayDeviceSideBinding((RelativeLayout) rootView, ivArchivePlayerCamera,
          ivArchivePlayerSound, ivPlayerBreak, ivPlayerFastForward, ivPlayerPlay, layoutMediaControl,
          progressBarPlayer, surfaceViewPlayer, tvPlayerCurrentTime, tvPlayerTotalTime,
          tvReplayPlayerTitle);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
