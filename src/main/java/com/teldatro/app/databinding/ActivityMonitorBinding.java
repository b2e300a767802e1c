/*
 * Binds the monitor screen from activity_monitor: a RelativeLayout root holding an image view and
 * a SurfaceView. bind looks up both by id and returns a binding only when both exist; otherwise it
 * throws naming the missing one.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Typed as SurfaceView, so callers can get its SurfaceHolder through this field.
   */
  @NonNull
  public final SurfaceView surfaceMonitor;

  private ActivityMonitorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOpen,
      @NonNull SurfaceView surfaceMonitor) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.surfaceMonitor = surfaceMonitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the new RelativeLayout; attachToParent set to true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      // Looked up second, so if both views are missing the error names iv_open.
      id = R.id.surface_monitor;
      SurfaceView surfaceMonitor = (SurfaceView) rootView.findViewById(id);
      if (surfaceMonitor == null) {
        break missingId;
      }

      return new ActivityMonitorBinding((RelativeLayout) rootView, ivOpen, surfaceMonitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
