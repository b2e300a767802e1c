/*
 * Binds the activity_local_video_device_side layout, a RelativeLayout root with thirteen views: a
 * RelativeLayout and a LinearLayout container, a RecyclerView for a replay list, nine TextViews
 * and a plain View. bind looks them up in a fixed order from layout_pro to view_map_replay_mask,
 * and a binding exists only once all thirteen resolve. No listeners, adapters or text are set
 * here; callers drive the views through the public fields.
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

public final class ActivityLocalVideoDeviceSideBinding implements ViewBinding {
  /**
   * Distinct from layoutPro: rootView is the layout's top view, while layoutPro is a
   * RelativeLayout found by id at or below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPro;

  @NonNull
  public final LinearLayout layoutReplayMenu;

  @NonNull
  public final RecyclerView rvReplayList;

  @NonNull
  public final TextView tvReplayCancel;

  @NonNull
  public final TextView tvReplayConfirm;

  @NonNull
  public final TextView tvReplayEndTime;

  @NonNull
  public final TextView tvReplayStartDate;

  @NonNull
  public final TextView tvReplayStartTime;

  @NonNull
  public final TextView tvReplayVideoChannel;

  @NonNull
  public final TextView tvStorageLocation;

  @NonNull
  public final TextView tvStreamType;

  @NonNull
  public final TextView tvVideoType;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View viewMapReplayMask;

  /**
   * Stores views that bind has already found; being private, it is reached only from bind after
   * all thirteen lookups succeed.
   */
  private ActivityLocalVideoDeviceSideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPro, @NonNull LinearLayout layoutReplayMenu,
      @NonNull RecyclerView rvReplayList, @NonNull TextView tvReplayCancel,
      @NonNull TextView tvReplayConfirm, @NonNull TextView tvReplayEndTime,
      @NonNull TextView tvReplayStartDate, @NonNull TextView tvReplayStartTime,
      @NonNull TextView tvReplayVideoChannel, @NonNull TextView tvStorageLocation,
      @NonNull TextView tvStreamType, @NonNull TextView tvVideoType,
      @NonNull View viewMapReplayMask) {
    this.rootView = rootView;
    this.layoutPro = layoutPro;
    this.layoutReplayMenu = layoutReplayMenu;
    this.rvReplayList = rvReplayList;
    this.tvReplayCancel = tvReplayCancel;
    this.tvReplayConfirm = tvReplayConfirm;
    this.tvReplayEndTime = tvReplayEndTime;
    this.tvReplayStartDate = tvReplayStartDate;
    this.tvReplayStartTime = tvReplayStartTime;
    this.tvReplayVideoChannel = tvReplayVideoChannel;
    this.tvStorageLocation = tvStorageLocation;
    this.tvStreamType = tvStreamType;
    this.tvVideoType = tvVideoType;
    this.viewMapReplayMask = viewMapReplayMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoDeviceSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoDeviceSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches only when asked, so bind always receives the
    // layout's own root rather than the parent; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_local_video_device_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoDeviceSideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order; if, for example, tv_replay_confirm is absent, layout_pro
    // through tv_replay_cancel have already been found, tv_replay_end_time and later ids are never
    // searched, and the exception names tv_replay_confirm.
    missingId: {
      id = R.id.layout_pro;
      RelativeLayout layoutPro = rootView.findViewById(id);
      if (layoutPro == null) {
        break missingId;
      }

      id = R.id.layout_replay_menu;
      LinearLayout layoutReplayMenu = rootView.findViewById(id);
      if (layoutReplayMenu == null) {
        break missingId;
      }

      id = R.id.rv_replay_list;
      RecyclerView rvReplayList = rootView.findViewById(id);
      if (rvReplayList == null) {
        break missingId;
      }

      id = R.id.tv_replay_cancel;
      TextView tvReplayCancel = rootView.findViewById(id);
      if (tvReplayCancel == null) {
        break missingId;
      }

      id = R.id.tv_replay_confirm;
      TextView tvReplayConfirm = rootView.findViewById(id);
      if (tvReplayConfirm == null) {
        break missingId;
      }

      id = R.id.tv_replay_end_time;
      TextView tvReplayEndTime = rootView.findViewById(id);
      if (tvReplayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_replay_start_date;
      TextView tvReplayStartDate = rootView.findViewById(id);
      if (tvReplayStartDate == null) {
        break missingId;
      }

      id = R.id.tv_replay_start_time;
      TextView tvReplayStartTime = rootView.findViewById(id);
      if (tvReplayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_replay_video_channel;
      TextView tvReplayVideoChannel = rootView.findViewById(id);
      if (tvReplayVideoChannel == null) {
        break missingId;
      }

      id = R.id.tv_storage_location;
      TextView tvStorageLocation = rootView.findViewById(id);
      if (tvStorageLocation == null) {
        break missingId;
      }

      id = R.id.tv_stream_type;
      TextView tvStreamType = rootView.findViewById(id);
      if (tvStreamType == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = rootView.findViewById(id);
      if (tvVideoType == null) {
        break missingId;
      }

      // The last lookup is typed View, so any widget class under view_map_replay_mask satisfies
      // it; only its absence fails.
      id = R.id.view_map_replay_mask;
      View viewMapReplayMask = rootView.findViewById(id);
      if (viewMapReplayMask == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields; the cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLocalVideoDeviceSideBinding((RelativeLayout) rootView, layoutPro,
          layoutReplayMenu, rvReplayList, tvReplayCancel, tvReplayConfirm, tvReplayEndTime,
          tvReplayStartDate, tvReplayStartTime, tvReplayVideoChannel, tvStorageLocation,
          tvStreamType, tvVideoType, viewMapReplayMask);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
