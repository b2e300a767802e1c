/*
 * Binds the vehicle row of the device list, a LinearLayout root holding a car image, a
 * plate-number text and a signal image. The inflate overloads build R.layout.item_device_list and
 * hand the tree to bind. bind resolves the three children by id and reuses the root as
 * layoutItemDeviceList, so that field and getRoot() return the same object. A missing child ends
 * the bind with a NullPointerException naming its id.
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
 *  车辆列表布局
 *
 */
public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDeviceListCar;

  @NonNull
  public final TextView itemDeviceListCarNo;

  @NonNull
  public final ImageView itemDeviceListSignal;

  @NonNull
  public final LinearLayout layoutItemDeviceList;

  private ItemDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDeviceListCar, @NonNull TextView itemDeviceListCarNo,
      @NonNull ImageView itemDeviceListSignal, @NonNull LinearLayout layoutItemDeviceList) {
    this.rootView = rootView;
    this.itemDeviceListCar = itemDeviceListCar;
    this.itemDeviceListCarNo = itemDeviceListCarNo;
    this.itemDeviceListSignal = itemDeviceListSignal;
    this.layoutItemDeviceList = layoutItemDeviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only yields layout parameters for
    // the root, and the addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_device_list_car;
      ImageView itemDeviceListCar = rootView.findViewById(id);
      if (itemDeviceListCar == null) {
        break missingId;
      }

      id = R.id.item_device_list_car_no;
      TextView itemDeviceListCarNo = rootView.findViewById(id);
      if (itemDeviceListCarNo == null) {
        break missingId;
      }

      id = R.id.item_device_list_signal;
      ImageView itemDeviceListSignal = rootView.findViewById(id);
      if (itemDeviceListSignal == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this field adds no id check. It fails only
      // through the cast if the root is not a LinearLayout.
      LinearLayout layoutItemDeviceList = (LinearLayout) rootView;

      return new ItemDeviceListBinding((LinearLayout) rootView, itemDeviceListCar,
          itemDeviceListCarNo, itemDeviceListSignal, layoutItemDeviceList);
    }
    // Reached only after a break, with id holding the first of the car, plate-number or signal ids
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
