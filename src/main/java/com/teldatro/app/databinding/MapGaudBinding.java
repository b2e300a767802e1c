/*
 * Wraps the map_gaud layout, whose root is itself a TextureMapView, so the binding exposes that
 * one map view and has no children to look up. The inflate overloads create the tree and pass it
 * to bind.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.teldatro.app.R;

public final class MapGaudBinding implements ViewBinding {
  @NonNull
  private final TextureMapView rootView;

  @NonNull
  public final TextureMapView mapGaudMonitor;

  private MapGaudBinding(@NonNull TextureMapView rootView, @NonNull TextureMapView mapGaudMonitor) {
    this.rootView = rootView;
    this.mapGaudMonitor = mapGaudMonitor;
  }

  @Override
  @NonNull
  public TextureMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGaudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGaudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_gaud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGaudBinding bind(@NonNull View rootView) {
    // A cast of null does not throw, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mapGaudMonitor and rootView are the same object; the cast throws ClassCastException if the
    // layout root is another view type.
    TextureMapView mapGaudMonitor = (TextureMapView) rootView;

    return new MapGaudBinding((TextureMapView) rootView, mapGaudMonitor);
  }
}
