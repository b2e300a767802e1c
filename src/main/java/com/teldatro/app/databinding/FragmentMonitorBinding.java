/*
 * Binds the fragment_monitor layout, whose root must be a LinearLayout, exposing a zoom image, the
 * map container, a ViewPager and two ViewStub placeholders as final fields. The inflate overloads
 * build the tree and hand its root to bind. bind looks up five IDs in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonitorMapZoom;

  @NonNull
  public final RelativeLayout layoutMonitorMap;

  @NonNull
  public final ViewPager viewPage;

  /**
   * References the stub itself, not its content. Once a ViewStub is inflated it removes itself
   * from the hierarchy, so the view it produces must be taken from the return value of
   * ViewStub.inflate rather than from this field.
   */
  @NonNull
  public final ViewStub viewStubMapGaudMonitor;

  @NonNull
  public final ViewStub viewStubMapGoogleMonitor;

  private FragmentMonitorBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned and bound; attachment, when
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. A break skips the return and leaves
    // id at the failing entry; for example, a missing view_page leaves R.id.view_page for the
    // message.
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

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMonitorBinding((LinearLayout) rootView, ivMonitorMapZoom,
          layoutMonitorMap, viewPage, viewStubMapGaudMonitor, viewStubMapGoogleMonitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
