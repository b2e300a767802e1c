/*
 * Wraps the alarm list row so callers get its four text views as typed final fields instead of
 * repeated lookups. Either inflate overload builds the row from R.layout.item_alarm_list and
 * passes the new tree to bind, and a caller that already holds an inflated row can call bind
 * directly. bind builds a binding only when all four children are found, so no instance holds a
 * null field.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * 报警列表的item
 *
 */
public final class ItemAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlarmAddress;

  @NonNull
  public final TextView itemAlarmDevice;

  @NonNull
  public final TextView itemAlarmTime;

  @NonNull
  public final TextView itemAlarmType;

  private ItemAlarmListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlarmAddress, @NonNull TextView itemAlarmDevice,
      @NonNull TextView itemAlarmTime, @NonNull TextView itemAlarmType) {
    this.rootView = rootView;
    this.itemAlarmAddress = itemAlarmAddress;
    this.itemAlarmDevice = itemAlarmDevice;
    this.itemAlarmTime = itemAlarmTime;
    this.itemAlarmType = itemAlarmType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only lets it build layout parameters
    // for the root, and the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmListBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that after a break it still holds the id that failed.
    // Lookups run in field order, so if address and time are both missing, the message names
    // item_alarm_address.
    int id;
    missingId: {
      id = R.id.item_alarm_address;
      TextView itemAlarmAddress = rootView.findViewById(id);
      if (itemAlarmAddress == null) {
        break missingId;
      }

      id = R.id.item_alarm_device;
      TextView itemAlarmDevice = rootView.findViewById(id);
      if (itemAlarmDevice == null) {
        break missingId;
      }

      id = R.id.item_alarm_time;
      TextView itemAlarmTime = rootView.findViewById(id);
      if (itemAlarmTime == null) {
        break missingId;
      }

      id = R.id.item_alarm_type;
      TextView itemAlarmType = rootView.findViewById(id);
      if (itemAlarmType == null) {
        break missingId;
      }

      return new ItemAlarmListBinding((LinearLayout) rootView, itemAlarmAddress, itemAlarmDevice,
          itemAlarmTime, itemAlarmType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
