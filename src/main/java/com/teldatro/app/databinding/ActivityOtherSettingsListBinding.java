package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.teldatro.app.view.MaxHeightRecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * Binds the title include and the setting list of the shared setting-list layout (the AI setting screens).
 */
public final class ActivityOtherSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title2Binding includeTitle;

  @NonNull
  public final MaxHeightRecyclerView rvOtherSettingList;

  private ActivityOtherSettingsListBinding(@NonNull LinearLayout rootView,
      @NonNull Title2Binding includeTitle, @NonNull MaxHeightRecyclerView rvOtherSettingList) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvOtherSettingList = rvOtherSettingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_other_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The include is bound only once its view is found. A missing include stops before the
    // list lookup.
    missingId: {
      View includeTitle;
      id = R.id.include_title;
      includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      // A view found under this id that is not a MaxHeightRecyclerView throws ClassCastException instead of
      // the missing-view error.
      id = R.id.rv_other_setting_list;
      MaxHeightRecyclerView rvOtherSettingList = rootView.findViewById(id);
      if (rvOtherSettingList == null) {
        break missingId;
      }

      return new ActivityOtherSettingsListBinding((LinearLayout) rootView, binding_includeTitle, rvOtherSettingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
