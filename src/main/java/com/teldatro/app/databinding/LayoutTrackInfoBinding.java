/*
 * Holds typed references to the views of the layout_track_info layout so callers need not call
 * findViewById themselves. Either inflate overload creates the view tree and hands it to bind,
 * which checks every required child and only then builds the immutable instance through the
 * private constructor. bind can also be called on a tree inflated elsewhere. The root LinearLayout
 * is exposed a second time as layoutTrackGpsInfo, and the seven TextView fields come from child
 * IDs.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class LayoutTrackInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; it is the same object as layoutTrackGpsInfo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTrackGpsInfo;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvTrackLocation;

  @NonNull
  public final TextView tvTrackMile;

  @NonNull
  public final TextView tvTrackSpeed;

  @NonNull
  public final TextView tvTrackStatus;

  @NonNull
  public final TextView tvTrackTime;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private LayoutTrackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTrackGpsInfo, @NonNull TextView tvEndLocation,
      @NonNull TextView tvStartLocation, @NonNull TextView tvTrackLocation,
      @NonNull TextView tvTrackMile, @NonNull TextView tvTrackSpeed,
      @NonNull TextView tvTrackStatus, @NonNull TextView tvTrackTime) {
    this.rootView = rootView;
    this.layoutTrackGpsInfo = layoutTrackGpsInfo;
    this.tvEndLocation = tvEndLocation;
    this.tvStartLocation = tvStartLocation;
    this.tvTrackLocation = tvTrackLocation;
    this.tvTrackMile = tvTrackMile;
    this.tvTrackSpeed = tvTrackSpeed;
    this.tvTrackStatus = tvTrackStatus;
    this.tvTrackTime = tvTrackTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_track_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID that was just searched for and jumps past the return to
    // the throw below.
    missingId: {
      // The root itself serves as this view, so no lookup is needed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout layoutTrackGpsInfo = (LinearLayout) rootView;

      id = R.id.tv_end_location;
      TextView tvEndLocation = rootView.findViewById(id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = rootView.findViewById(id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_track_location;
      TextView tvTrackLocation = rootView.findViewById(id);
      if (tvTrackLocation == null) {
        break missingId;
      }

      id = R.id.tv_track_mile;
      TextView tvTrackMile = rootView.findViewById(id);
      if (tvTrackMile == null) {
        break missingId;
      }

      id = R.id.tv_track_speed;
      TextView tvTrackSpeed = rootView.findViewById(id);
      if (tvTrackSpeed == null) {
        break missingId;
      }

      id = R.id.tv_track_status;
      TextView tvTrackStatus = rootView.findViewById(id);
      if (tvTrackStatus == null) {
        break missingId;
      }

      id = R.id.tv_track_time;
      TextView tvTrackTime = rootView.findViewById(id);
      if (tvTrackTime == null) {
        break missingId;
      }

      return new LayoutTrackInfoBinding((LinearLayout) rootView, layoutTrackGpsInfo, tvEndLocation,
          tvStartLocation, tvTrackLocation, tvTrackMile, tvTrackSpeed, tvTrackStatus, tvTrackTime);
    }
    // The resource name, for example "com.teldatro.app:id/tv_track_mile", is easier to read than
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
