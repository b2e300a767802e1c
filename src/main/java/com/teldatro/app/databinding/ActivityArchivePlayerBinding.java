/*
 * Gives typed references to the views of the archive player layout: playback controls, a progress
 * bar, time labels, a SurfaceView and a SpinKitView loading indicator from the SpinKit library.
 * inflate builds R.layout.activity_archive_player and passes the root to bind. bind resolves each
 * id under that root and checks it in a fixed order. If an id cannot be found, bind throws a
 * NullPointerException carrying that id's resource name, and no binding is built. A successful
 * bind returns an object whose final fields are all non-null, rooted at a RelativeLayout.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.teldatro.app.R;

public final class ActivityArchivePlayerBinding implements ViewBinding {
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

  /**
   * Container looked up as a LinearLayout. The control image views are separate fields, found by
   * their own ids, not through this container.
   */
  @NonNull
  public final LinearLayout layoutMediaControl;

  /**
   * Indicator class from the com.github.ybq.android.spinkit library. Its lookup is cast to
   * SpinKitView, so the layout must declare that class under loading_view.
   */
  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final ProgressBar progressBarPlayer;

  /**
   * A plain SurfaceView. This binding only holds the reference and does not register any surface
   * callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvPlayerCurrentTime;

  @NonNull
  public final TextView tvPlayerTotalTime;

  @NonNull
  public final TextView tvReplayPlayerTitle;

  /**
   * Private constructor. bind calls it only once every argument has been found, which keeps the
   * non-null guarantee on the public fields.
   */
  private ActivityArchivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArchivePlayerCamera, @NonNull ImageView ivArchivePlayerSound,
      @NonNull ImageView ivPlayerBreak, @NonNull ImageView ivPlayerFastForward,
      @NonNull ImageView ivPlayerPlay, @NonNull LinearLayout layoutMediaControl,
      @NonNull SpinKitView loadingView, @NonNull ProgressBar progressBarPlayer,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvPlayerCurrentTime,
      @NonNull TextView tvPlayerTotalTime, @NonNull TextView tvReplayPlayerTitle) {
    this.rootView = rootView;
    this.ivArchivePlayerCamera = ivArchivePlayerCamera;
    this.ivArchivePlayerSound = ivArchivePlayerSound;
    this.ivPlayerBreak = ivPlayerBreak;
    this.ivPlayerFastForward = ivPlayerFastForward;
    this.ivPlayerPlay = ivPlayerPlay;
    this.layoutMediaControl = layoutMediaControl;
    this.loadingView = loadingView;
    this.progressBarPlayer = progressBarPlayer;
    this.surfaceView = surfaceView;
    this.tvPlayerCurrentTime = tvPlayerCurrentTime;
    this.tvPlayerTotalTime = tvPlayerTotalTime;
    this.tvReplayPlayerTitle = tvReplayPlayerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Passing true to
    // this method with a null parent leads to addView being invoked on null.
    View root = inflater.inflate(R.layout.activity_archive_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first absent id ends the block. Views later in the
    // list are then never searched for.
    missingId: {
      id = R.id.iv_archive_player_camera;
      ImageView ivArchivePlayerCamera = rootView.findViewById(id);
      if (ivArchivePlayerCamera == null) {
        break missingId;
      }

      id = R.id.iv_archive_player_sound;
      ImageView ivArchivePlayerSound = rootView.findViewById(id);
      if (ivArchivePlayerSound == null) {
        break missingId;
      }

      id = R.id.iv_player_break;
      ImageView ivPlayerBreak = rootView.findViewById(id);
      if (ivPlayerBreak == null) {
        break missingId;
      }

      id = R.id.iv_player_fast_forward;
      ImageView ivPlayerFastForward = rootView.findViewById(id);
      if (ivPlayerFastForward == null) {
        break missingId;
      }

      id = R.id.iv_player_play;
      ImageView ivPlayerPlay = rootView.findViewById(id);
      if (ivPlayerPlay == null) {
        break missingId;
      }

      id = R.id.layout_media_control;
      LinearLayout layoutMediaControl = rootView.findViewById(id);
      if (layoutMediaControl == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The assignment casts the found view to SpinKitView. A view of another class under
      // loading_view throws a ClassCastException rather than being reported as missing.
      SpinKitView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar_player;
      // Only located here. Its range and progress values are left as the layout defines them.
      ProgressBar progressBarPlayer = rootView.findViewById(id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_player_current_time;
      TextView tvPlayerCurrentTime = rootView.findViewById(id);
      if (tvPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_player_total_time;
      TextView tvPlayerTotalTime = rootView.findViewById(id);
      if (tvPlayerTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_replay_player_title;
      TextView tvReplayPlayerTitle = rootView.findViewById(id);
      if (tvReplayPlayerTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout after every child lookup has succeeded. Any other root
      // class fails here.
      return new ActivityArchivePlayerBinding((RelativeLayout) rootView, ivArchivePlayerCamera,
          ivArchivePlayerSound, ivPlayerBreak, ivPlayerFastForward, ivPlayerPlay, layoutMediaControl,
          loadingView, progressBarPlayer, surfaceView, tvPlayerCurrentTime, tvPlayerTotalTime,
          tvReplayPlayerTitle);
    }
    // id holds the failed lookup's id. For example, a missing surface_view produces "Missing
    // required view with ID: com.teldatro.app:id/surface_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
