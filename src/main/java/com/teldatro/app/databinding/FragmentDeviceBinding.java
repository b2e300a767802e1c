/*
 * Binds the fragment_device layout, a LinearLayout root with one required LinearLayout child,
 * layout_device. bind finds that child and fails with the id's resource name if it is absent,
 * while the inflate overloads feed a fresh root into bind.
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

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDevice;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDevice) {
    this.rootView = rootView;
    this.layoutDevice = layoutDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both root and layoutDevice are LinearLayouts, but layoutDevice is found by id.
      // findViewById also matches the root itself if the root carries that id, so the two fields
      // are the same object only in that case.
      id = R.id.layout_device;
      LinearLayout layoutDevice = rootView.findViewById(id);
      if (layoutDevice == null) {
        break missingId;
      }

      return new FragmentDeviceBinding((LinearLayout) rootView, layoutDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
