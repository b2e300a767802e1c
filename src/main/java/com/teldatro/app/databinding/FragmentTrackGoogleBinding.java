/*
 * Binds the fragment_track_google layout, whose root must be a RelativeLayout, to pause, play and
 * stop images and a mask view. Unlike FragmentTrackBinding, it declares no map view field. bind
 * looks up four IDs in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class FragmentTrackGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapPause;

  @NonNull
  public final ImageView ivMapPlay;

  @NonNull
  public final ImageView ivMapStop;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewMapTrackMask;

  private FragmentTrackGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMapPause, @NonNull ImageView ivMapPlay, @NonNull ImageView ivMapStop,
      @NonNull View viewMapTrackMask) {
    this.rootView = rootView;
    this.ivMapPause = ivMapPause;
    this.ivMapPlay = ivMapPlay;
    this.ivMapStop = ivMapStop;
    this.viewMapTrackMask = viewMapTrackMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is returned for bind. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_track_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackGoogleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that lookup's ID. For example, if only
    // iv_map_stop is missing, the first two lookups succeed, view_map_track_mask is never checked,
    // and the message names iv_map_stop.
    missingId: {
      id = R.id.iv_map_pause;
      ImageView ivMapPause = rootView.findViewById(id);
      if (ivMapPause == null) {
        break missingId;
      }

      id = R.id.iv_map_play;
      ImageView ivMapPlay = rootView.findViewById(id);
      if (ivMapPlay == null) {
        break missingId;
      }

      id = R.id.iv_map_stop;
      ImageView ivMapStop = rootView.findViewById(id);
      if (ivMapStop == null) {
        break missingId;
      }

      id = R.id.view_map_track_mask;
      View viewMapTrackMask = rootView.findViewById(id);
      if (viewMapTrackMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a RelativeLayout.
      return new FragmentTrackGoogleBinding((RelativeLayout) rootView, ivMapPause, ivMapPlay,
          ivMapStop, viewMapTrackMask);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
