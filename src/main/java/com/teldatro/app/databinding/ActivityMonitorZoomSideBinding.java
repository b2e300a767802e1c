/*
 * Binds activity_monitor_zoom_side: a FrameLayout root with a SurfaceView and two text labels.
 * Their ids match ones in activity_monitor_zoom, but this layout has no includes, loading view or
 * video player. bind checks the three ids in order and either returns a binding or throws with the
 * first missing id.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityMonitorZoomSideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same id as the zoom layout but is typed SurfaceView here; the field type follows this
   * layout's element.
   */
  @NonNull
  public final SurfaceView surfaceMonitorZoom;

  @NonNull
  public final TextView tvMonitorZoomChannel;

  @NonNull
  public final TextView tvMonitorZoomStream;

  private ActivityMonitorZoomSideBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView surfaceMonitorZoom, @NonNull TextView tvMonitorZoomChannel,
      @NonNull TextView tvMonitorZoomStream) {
    this.rootView = rootView;
    this.surfaceMonitorZoom = surfaceMonitorZoom;
    this.tvMonitorZoomChannel = tvMonitorZoomChannel;
    this.tvMonitorZoomStream = tvMonitorZoomStream;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorZoomSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorZoomSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the new FrameLayout; when attachToParent is true, the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monitor_zoom_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorZoomSideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.surface_monitor_zoom;
      SurfaceView surfaceMonitorZoom = (SurfaceView) rootView.findViewById(id);
      if (surfaceMonitorZoom == null) {
        break missingId;
      }

      id = R.id.tv_monitor_zoom_channel;
      TextView tvMonitorZoomChannel = (TextView) rootView.findViewById(id);
      if (tvMonitorZoomChannel == null) {
        break missingId;
      }

      id = R.id.tv_monitor_zoom_stream;
      TextView tvMonitorZoomStream = (TextView) rootView.findViewById(id);
      if (tvMonitorZoomStream == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a FrameLayout fails this
      // cast.
      return new ActivityMonitorZoomSideBinding((FrameLayout) rootView, surfaceMonitorZoom,
          tvMonitorZoomChannel, tvMonitorZoomStream);
    }
    // Example: if only tv_monitor_zoom_stream is absent, the first two lookups pass, and id holds
    // R.id.tv_monitor_zoom_stream for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
