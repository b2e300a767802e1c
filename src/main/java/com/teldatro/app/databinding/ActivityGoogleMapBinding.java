/*
 * Binds the activity_google_map layout, a RelativeLayout root with two included layouts for device
 * details and a title. bind looks up include_map_device_details, then include_title, wraps each in
 * its own binding class, and returns a binding that holds just these two nested bindings and the
 * root.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityGoogleMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutMapDeviceDetailsBinding includeMapDeviceDetails;

  @NonNull
  public final Title2Binding includeTitle;

  private ActivityGoogleMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMapDeviceDetailsBinding includeMapDeviceDetails,
      @NonNull Title2Binding includeTitle) {
    this.rootView = rootView;
    this.includeMapDeviceDetails = includeMapDeviceDetails;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given; it joins parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_map_device_details;
      View includeMapDeviceDetails = rootView.findViewById(id);
      if (includeMapDeviceDetails == null) {
        break missingId;
      }
      LayoutMapDeviceDetailsBinding binding_includeMapDeviceDetails = LayoutMapDeviceDetailsBinding.bind(includeMapDeviceDetails);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      // Both nested bindings are complete here, and the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityGoogleMapBinding((RelativeLayout) rootView,
          binding_includeMapDeviceDetails, binding_includeTitle);
    }
    // Reached only through a break, so id names the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
