/*
 * Binds the fragment_monitor_device_side layout using the same five IDs and field types as
 * FragmentMonitorBinding. The two classes share no type beyond ViewBinding, so code handling both
 * must name each one. Either inflate overload builds the tree and passes its root to bind. bind
 * requires every ID to be present and throws a NullPointerException naming the first missing one
 * in lookup order.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teldatro.app.R;

public final class FragmentMonitorDeviceSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonitorMapZoom;

  @NonNull
  public final RelativeLayout layoutMonitorMap;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Holds the placeholder. After ViewStub.inflate the stub leaves the hierarchy and this field no
   * longer points into the shown tree, so keep the returned view instead.
   */
  @NonNull
  public final ViewStub viewStubMapGaudMonitor;

  @NonNull
  public final ViewStub viewStubMapGoogleMonitor;

  private FragmentMonitorDeviceSideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMonitorMapZoom, @NonNull RelativeLayout layoutMonitorMap,
      @NonNull ViewPager viewPage, @NonNull ViewStub viewStubMapGaudMonitor,
      @NonNull ViewStub viewStubMapGoogleMonitor) {
    this.rootView = rootView;
    this.ivMonitorMapZoom = ivMonitorMapZoom;
    this.layoutMonitorMap = layoutMonitorMap;
    this.viewPage = viewPage;
    this.viewStubMapGaudMonitor = viewStubMapGaudMonitor;
    this.viewStubMapGoogleMonitor = viewStubMapGoogleMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorDeviceSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorDeviceSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_monitor_device_side, parent, false);
    // With a null parent and attachToParent true, this fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorDeviceSideBinding bind(@NonNull View rootView) {
    int id;
    // If this block is left by break, id holds the ID of the first lookup that returned null. For
    // example, if iv_monitor_map_zoom is found but layout_monitor_map is not, the message names
    // layout_monitor_map and the last three IDs are never looked up.
    missingId: {
      id = R.id.iv_monitor_map_zoom;
      ImageView ivMonitorMapZoom = rootView.findViewById(id);
      if (ivMonitorMapZoom == null) {
        break missingId;
      }

      id = R.id.layout_monitor_map;
      RelativeLayout layoutMonitorMap = rootView.findViewById(id);
      if (layoutMonitorMap == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_stub_map_gaud_monitor;
      ViewStub viewStubMapGaudMonitor = rootView.findViewById(id);
      if (viewStubMapGaudMonitor == null) {
        break missingId;
      }

      id = R.id.view_stub_map_google_monitor;
      ViewStub viewStubMapGoogleMonitor = rootView.findViewById(id);
      if (viewStubMapGoogleMonitor == null) {
        break missingId;
      }

      return new FragmentMonitorDeviceSideBinding((LinearLayout) rootView, ivMonitorMapZoom,
          layoutMonitorMap, viewPage, viewStubMapGaudMonitor, viewStubMapGoogleMonitor);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
