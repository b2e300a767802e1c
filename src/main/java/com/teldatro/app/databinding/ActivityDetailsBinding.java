/*
 * Binds the activity_details layout. Besides one LinearLayout, it finds two included sub-layouts
 * by id and wraps each one in its own binding object through that binding's bind method. inflate
 * loads the layout and delegates to bind, which stops at the first id it cannot find and throws.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDeviceDetailsBinding includeDeviceTitle;

  @NonNull
  public final Title2Binding includeTitle;

  @NonNull
  public final LinearLayout layoutDeviceDetails;

  private ActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDeviceDetailsBinding includeDeviceTitle, @NonNull Title2Binding includeTitle,
      @NonNull LinearLayout layoutDeviceDetails) {
    this.rootView = rootView;
    this.includeDeviceTitle = includeDeviceTitle;
    this.includeTitle = includeTitle;
    this.layoutDeviceDetails = layoutDeviceDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own root. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is found as a plain View and handed to TitleDeviceDetailsBinding.bind. That call
      // runs before the next lookup, so its work happens ahead of the include_title check.
      id = R.id.include_device_title;
      View includeDeviceTitle = rootView.findViewById(id);
      if (includeDeviceTitle == null) {
        break missingId;
      }
      TitleDeviceDetailsBinding binding_includeDeviceTitle = TitleDeviceDetailsBinding.bind(includeDeviceTitle);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      id = R.id.layout_device_details;
      LinearLayout layoutDeviceDetails = rootView.findViewById(id);
      if (layoutDeviceDetails == null) {
        break missingId;
      }

      // The fields hold the nested bindings, not their root views, so callers reach the included
      // views through includeDeviceTitle and includeTitle.
      return new ActivityDetailsBinding((LinearLayout) rootView, binding_includeDeviceTitle,
          binding_includeTitle, layoutDeviceDetails);
    }
    // If include_title or layout_device_details is missing, any nested bindings already built are
    // dropped when this throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
