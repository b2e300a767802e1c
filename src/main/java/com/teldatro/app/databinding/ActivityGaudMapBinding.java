/*
 * Binds the activity_gaud_map layout: a RelativeLayout root holding an included device-details
 * block, an included title and a MapView from com.amap.api.maps. bind resolves them in that order,
 * wrapping each include in its own binding class, and hands the map back as a plain view
 * reference. No MapView lifecycle method is called here; any such calls belong to the code that
 * owns the binding.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.teldatro.app.R;

public final class ActivityGaudMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutMapDeviceDetailsBinding includeMapDeviceDetails;

  @NonNull
  public final Title2Binding includeTitle;

  @NonNull
  public final MapView mapGaudDetails;

  private ActivityGaudMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMapDeviceDetailsBinding includeMapDeviceDetails,
      @NonNull Title2Binding includeTitle, @NonNull MapView mapGaudDetails) {
    this.rootView = rootView;
    this.includeMapDeviceDetails = includeMapDeviceDetails;
    this.includeTitle = includeTitle;
    this.mapGaudDetails = mapGaudDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaudMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaudMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gaud_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaudMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_map_device_details;
      View includeMapDeviceDetails = rootView.findViewById(id);
      if (includeMapDeviceDetails == null) {
        break missingId;
      }
      // The include is wrapped before the title is looked up, so both nested bind calls finish
      // before the map view is checked.
      LayoutMapDeviceDetailsBinding binding_includeMapDeviceDetails = LayoutMapDeviceDetailsBinding.bind(includeMapDeviceDetails);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      id = R.id.map_gaud_details;
      MapView mapGaudDetails = rootView.findViewById(id);
      if (mapGaudDetails == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, unlike the LinearLayout roots of the disk and
      // enter-setting layouts.
      return new ActivityGaudMapBinding((RelativeLayout) rootView, binding_includeMapDeviceDetails,
          binding_includeTitle, mapGaudDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
