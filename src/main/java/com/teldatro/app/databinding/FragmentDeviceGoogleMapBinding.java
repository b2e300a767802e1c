/*
 * Binds the fragment_device_google_map layout by keeping only its RelativeLayout root, since this
 * binding exposes no child views. With no ids to check, bind performs no lookups and builds the
 * binding straight from the root it receives.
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

public final class FragmentDeviceGoogleMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentDeviceGoogleMapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceGoogleMapBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored unnoticed, because casting null succeeds.
    // This makes null the one input bind rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDeviceGoogleMapBinding((RelativeLayout) rootView);
  }
}
