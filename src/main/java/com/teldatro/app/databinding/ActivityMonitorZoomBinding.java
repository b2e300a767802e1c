/*
 * Binds the zoomed monitor screen from activity_monitor_zoom. Its FrameLayout root holds two
 * included layouts, a loading indicator, a video view and two text labels. bind finds each view in
 * a set order and wraps each included subtree in its own binding. It builds the binding only when
 * all six lookups succeed; otherwise it throws with the first missing id's name. inflate only
 * creates the tree and then calls bind.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ucloud.uvod.widget.UVideoView;
import com.teldatro.app.R;

public final class ActivityMonitorZoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutMonitorBottomMenuBinding includeMenuBottom;

  /**
   * The same include_title id is bound as Title2Binding in the FTP settings layout; here the
   * subtree is bound as Title3Binding.
   */
  @NonNull
  public final Title3Binding includeTitle;

  /**
   * Its type follows the layout element, so the cast below fails if the layout uses another view
   * class under loading_view.
   */
  @NonNull
  public final SpinKitView loadingView;

  /**
   * Typed as the library's UVideoView here, while the side layout uses a plain SurfaceView under
   * the same surface_monitor_zoom id.
   */
  @NonNull
  public final UVideoView surfaceMonitorZoom;

  @NonNull
  public final TextView tvMonitorZoomChannel;

  @NonNull
  public final TextView tvMonitorZoomStream;

  private ActivityMonitorZoomBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMonitorBottomMenuBinding includeMenuBottom,
      @NonNull Title3Binding includeTitle, @NonNull SpinKitView loadingView,
      @NonNull UVideoView surfaceMonitorZoom, @NonNull TextView tvMonitorZoomChannel,
      @NonNull TextView tvMonitorZoomStream) {
    this.rootView = rootView;
    this.includeMenuBottom = includeMenuBottom;
    this.includeTitle = includeTitle;
    this.loadingView = loadingView;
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
  public static ActivityMonitorZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the new FrameLayout rather than the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monitor_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_menu_bottom;
      View includeMenuBottom = rootView.findViewById(id);
      if (includeMenuBottom == null) {
        break missingId;
      }
      // This included binding is created before include_title is checked, so a missing title is
      // reported only after this step has passed.
      LayoutMonitorBottomMenuBinding binding_includeMenuBottom = LayoutMonitorBottomMenuBinding.bind(includeMenuBottom);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title3Binding binding_includeTitle = Title3Binding.bind(includeTitle);

      id = R.id.loading_view;
      SpinKitView loadingView = (SpinKitView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.surface_monitor_zoom;
      UVideoView surfaceMonitorZoom = (UVideoView) rootView.findViewById(id);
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

      // Reached only when both includes and all four direct views were found; the root is cast to
      // FrameLayout here.
      return new ActivityMonitorZoomBinding((FrameLayout) rootView, binding_includeMenuBottom,
          binding_includeTitle, loadingView, surfaceMonitorZoom, tvMonitorZoomChannel,
          tvMonitorZoomStream);
    }
    // Example: if both includes and loading_view are present but surface_monitor_zoom is not, id
    // holds R.id.surface_monitor_zoom, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
