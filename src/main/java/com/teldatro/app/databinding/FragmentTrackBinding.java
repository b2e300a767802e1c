/*
 * Binds the fragment_track layout, whose root must be a RelativeLayout. It exposes pause, play and
 * stop images, a TextureMapView from the com.amap.api.maps package and a mask view. The inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and hand the root to
 * bind. bind throws a NullPointerException naming the first of its five IDs that it cannot find.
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

import com.amap.api.maps.TextureMapView;
import com.teldatro.app.R;

public final class FragmentTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapPause;

  @NonNull
  public final ImageView ivMapPlay;

  @NonNull
  public final ImageView ivMapStop;

  /**
   * Only located here; nothing in this class forwards lifecycle calls to the map view.
   */
  @NonNull
  public final TextureMapView mapGaudTrack;

  @NonNull
  public final View viewMapTrackMask;

  private FragmentTrackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMapPause,
      @NonNull ImageView ivMapPlay, @NonNull ImageView ivMapStop,
      @NonNull TextureMapView mapGaudTrack, @NonNull View viewMapTrackMask) {
    this.rootView = rootView;
    this.ivMapPause = ivMapPause;
    this.ivMapPlay = ivMapPlay;
    this.ivMapStop = ivMapStop;
    this.mapGaudTrack = mapGaudTrack;
    this.viewMapTrackMask = viewMapTrackMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null breaks out of the block, id names the failing
    // view. For example, a layout without map_gaud_track passes the three image lookups, stops at
    // the fourth, and never looks up view_map_track_mask.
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

      id = R.id.map_gaud_track;
      TextureMapView mapGaudTrack = rootView.findViewById(id);
      if (mapGaudTrack == null) {
        break missingId;
      }

      id = R.id.view_map_track_mask;
      View viewMapTrackMask = rootView.findViewById(id);
      if (viewMapTrackMask == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentTrackBinding((RelativeLayout) rootView, ivMapPause, ivMapPlay, ivMapStop,
          mapGaudTrack, viewMapTrackMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
