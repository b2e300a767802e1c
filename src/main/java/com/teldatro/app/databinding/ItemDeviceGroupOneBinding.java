/*
 * Binds the parent-level row of the device group list, a LinearLayout root holding a name text and
 * two image views. The inflate overloads build R.layout.item_device_group_one and pass the tree to
 * bind. bind finds the name, select and status views in that order and builds the binding only
 * when all three exist. Otherwise it throws a NullPointerException carrying the missing id's name.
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
 * 设备分组父级item
 *
 */
public final class ItemDeviceGroupOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemParentGroupName;

  @NonNull
  public final ImageView itemParentGroupSelect;

  @NonNull
  public final ImageView itemParentGroupStatus;

  /**
   * The constructor is private, so every instance comes from bind and carries three non-null
   * children plus the root.
   */
  private ItemDeviceGroupOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemParentGroupName, @NonNull ImageView itemParentGroupSelect,
      @NonNull ImageView itemParentGroupStatus) {
    this.rootView = rootView;
    this.itemParentGroupName = itemParentGroupName;
    this.itemParentGroupSelect = itemParentGroupSelect;
    this.itemParentGroupStatus = itemParentGroupStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceGroupOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceGroupOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only lets it give the root matching layout
    // parameters, and attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_group_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceGroupOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.item_parent_group_name;
      TextView itemParentGroupName = rootView.findViewById(id);
      if (itemParentGroupName == null) {
        break missingId;
      }

      id = R.id.item_parent_group_select;
      ImageView itemParentGroupSelect = rootView.findViewById(id);
      if (itemParentGroupSelect == null) {
        break missingId;
      }

      id = R.id.item_parent_group_status;
      ImageView itemParentGroupStatus = rootView.findViewById(id);
      if (itemParentGroupStatus == null) {
        break missingId;
      }

      return new ItemDeviceGroupOneBinding((LinearLayout) rootView, itemParentGroupName,
          itemParentGroupSelect, itemParentGroupStatus);
    }
    // The resource name is the full package:type/entry form, for example
    // "com.teldatro.app:id/item_parent_group_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without one of these ids is caught at bind time rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
