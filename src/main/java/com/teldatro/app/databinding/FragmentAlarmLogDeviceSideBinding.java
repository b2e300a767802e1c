/*
 * Binds the fragment_alarm_log_device_side layout, a RelativeLayout root with nine required
 * children: a LinearLayout, a RecyclerView, six TextViews and a plain View. The inflate overloads
 * build the tree from that layout and pass the root to bind. bind finds each child by id, stops at
 * the first one that is absent, and hands the results to the private constructor. The ids
 * tv_start_time and tv_end_time also appear in FragmentAlarmLogBinding, but each binding searches
 * only its own root, so the shared names do not clash.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class FragmentAlarmLogDeviceSideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final RecyclerView rvAlarmDeviceSideLog;

  @NonNull
  public final TextView tvAlarmLogDeviceSideTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLogType;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed only as View, so code using it can reach the base View methods but needs a cast for
   * anything more specific.
   */
  @NonNull
  public final View viewMask;

  private FragmentAlarmLogDeviceSideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMenu, @NonNull RecyclerView rvAlarmDeviceSideLog,
      @NonNull TextView tvAlarmLogDeviceSideTime, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvLogType,
      @NonNull TextView tvStartTime, @NonNull View viewMask) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.rvAlarmDeviceSideLog = rvAlarmDeviceSideLog;
    this.tvAlarmLogDeviceSideTime = tvAlarmLogDeviceSideTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvLogType = tvLogType;
    this.tvStartTime = tvStartTime;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmLogDeviceSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The returned root
    // therefore has no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmLogDeviceSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm_log_device_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmLogDeviceSideBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, control leaves this block with id still set to the id just tried. For
    // example, a layout lacking tv_cancel passes the first three checks, exits here with id equal
    // to R.id.tv_cancel, and the message names tv_cancel.
    missingId: {
      id = R.id.layout_menu;
      LinearLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.rv_alarm_device_side_log;
      RecyclerView rvAlarmDeviceSideLog = rootView.findViewById(id);
      if (rvAlarmDeviceSideLog == null) {
        break missingId;
      }

      id = R.id.tv_alarm_log_device_side_time;
      TextView tvAlarmLogDeviceSideTime = rootView.findViewById(id);
      if (tvAlarmLogDeviceSideTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_log_type;
      TextView tvLogType = rootView.findViewById(id);
      if (tvLogType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new FragmentAlarmLogDeviceSideBinding((RelativeLayout) rootView, layoutMenu,
          rvAlarmDeviceSideLog, tvAlarmLogDeviceSideTime, tvCancel, tvConfirm, tvEndTime, tvLogType,
          tvStartTime, viewMask);
    }
    // The NullPointerException carries the resource name of the one id that failed, not a list of
    // every absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
