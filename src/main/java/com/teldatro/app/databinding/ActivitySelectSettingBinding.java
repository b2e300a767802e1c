/*
 * Binds the activity_select_setting layout: the LinearLayout root and a single
 * MaxHeightRecyclerView child found by id. inflate creates the tree and calls bind, which either
 * returns a binding holding both views or throws.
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
import com.teldatro.app.view.MaxHeightRecyclerView;

public final class ActivitySelectSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaxHeightRecyclerView, so the child with this id must be that class or a subclass for
   * the cast in bind to pass.
   */
  @NonNull
  public final MaxHeightRecyclerView rvSelectSettingList;

  private ActivitySelectSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvSelectSettingList) {
    this.rootView = rootView;
    this.rvSelectSettingList = rvSelectSettingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_setting, parent, false);
    // Requires a non-null parent when true; the view is added after inflation because inflate was
    // told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // With only one lookup, any missing-view failure here reports the rv_select_setting_list id.
    missingId: {
      id = R.id.rv_select_setting_list;
      MaxHeightRecyclerView rvSelectSettingList = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvSelectSettingList == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectSettingBinding((LinearLayout) rootView, rvSelectSettingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
