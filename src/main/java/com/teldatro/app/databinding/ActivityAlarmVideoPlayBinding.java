/*
 * Gives typed references to the three views of the alarm video playback layout: an image view, a
 * time text view and a FullScreenVideoView. inflate builds R.layout.activity_alarm_video_play and
 * hands its root to bind. bind finds each view by id and throws a NullPointerException naming the
 * first id it cannot find. The root must be a RelativeLayout.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;
import com.teldatro.app.view.FullScreenVideoView;

public final class ActivityAlarmVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerBreak;

  @NonNull
  public final TextView tvTime;

  /**
   * The app's own FullScreenVideoView class. The lookup casts to it, so a view of another class
   * under video_view causes a ClassCastException.
   */
  @NonNull
  public final FullScreenVideoView videoView;

  private ActivityAlarmVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerBreak, @NonNull TextView tvTime,
      @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.ivPlayerBreak = ivPlayerBreak;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, is returned and
    // passed to bind. Attaching is done separately below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_alarm_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_player_break;
      ImageView ivPlayerBreak = rootView.findViewById(id);
      if (ivPlayerBreak == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      FullScreenVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It runs only after all three lookups have
      // succeeded.
      return new ActivityAlarmVideoPlayBinding((RelativeLayout) rootView, ivPlayerBreak, tvTime,
          videoView);
    }
    // id is left at the id of the failed lookup, so the message names the exact view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
