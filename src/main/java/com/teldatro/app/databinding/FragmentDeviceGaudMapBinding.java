/*
 * Binds the fragment_device_gaud_map layout, a RelativeLayout root holding a TextureMapView from
 * com.amap.api.maps under id map_gaud. The inflate overloads create the tree and bind resolves the
 * map view, so a caller gets both the map widget and its root in one object.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.teldatro.app.R;

public final class FragmentDeviceGaudMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureMapView mapGaud;

  private FragmentDeviceGaudMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView mapGaud) {
    this.rootView = rootView;
    this.mapGaud = mapGaud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceGaudMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceGaudMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_gaud_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceGaudMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_gaud;
      // If map_gaud is absent, the block exits and the thrown message names map_gaud. bind only
      // stores the reference and calls nothing on the map view itself.
      TextureMapView mapGaud = rootView.findViewById(id);
      if (mapGaud == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDeviceGaudMapBinding((RelativeLayout) rootView, mapGaud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
