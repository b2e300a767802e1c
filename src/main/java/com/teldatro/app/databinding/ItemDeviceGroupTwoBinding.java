/*
 * Binds the child-level row of the device group list, a LinearLayout root with a name text and a
 * status image. The inflate overloads build R.layout.item_device_group_two and delegate to bind.
 * bind finds both children by id or throws a NullPointerException naming the first missing one.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * 设备分组子级item布局
 *
 */
public final class ItemDeviceGroupTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGroupName;

  @NonNull
  public final ImageView itemGroupStatus;

  private ItemDeviceGroupTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGroupName, @NonNull ImageView itemGroupStatus) {
    this.rootView = rootView;
    this.itemGroupName = itemGroupName;
    this.itemGroupStatus = itemGroupStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceGroupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceGroupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only influences the root's layout parameters, because attaching is done by the
    // addView below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_group_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceGroupTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_group_name;
      TextView itemGroupName = rootView.findViewById(id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_status;
      ImageView itemGroupStatus = rootView.findViewById(id);
      if (itemGroupStatus == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemDeviceGroupTwoBinding((LinearLayout) rootView, itemGroupName, itemGroupStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
