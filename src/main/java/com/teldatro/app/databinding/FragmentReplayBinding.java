/*
 * Binds the fragment_replay layout, whose root must be a RelativeLayout, giving final fields for a
 * RecyclerView, two containers, eight text views and a plain mask view. The inflate overloads
 * inflate the layout unattached and pass its root to bind. bind checks twelve IDs one by one and
 * builds the object only after all of them are found, so a binding never holds a null field. The
 * first ID whose lookup fails is turned into its resource name and reported through a
 * NullPointerException.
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

public final class FragmentReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPro;

  @NonNull
  public final LinearLayout layoutReplayMenu;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReplayList;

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
   * Declared as plain View, so the layout may use any view class for this ID and bind still
   * accepts it.
   */
  @NonNull
  public final View viewMapReplayMask;

  /**
   * Most parameters are TextView, so a reordering in bind would still compile yet wire labels to
   * the wrong fields; keep this order and the call in bind aligned.
   */
  private FragmentReplayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutPro,
      @NonNull LinearLayout layoutReplayMenu, @NonNull RecyclerView rvReplayList,
      @NonNull TextView tvReplayConfirm, @NonNull TextView tvReplayEndTime,
      @NonNull TextView tvReplayStartDate, @NonNull TextView tvReplayStartTime,
      @NonNull TextView tvReplayVideoChannel, @NonNull TextView tvStorageLocation,
      @NonNull TextView tvStreamType, @NonNull TextView tvVideoType,
      @NonNull View viewMapReplayMask) {
    this.rootView = rootView;
    this.layoutPro = layoutPro;
    this.layoutReplayMenu = layoutReplayMenu;
    this.rvReplayList = rvReplayList;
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

  /**
   * Delegates with no parent and no attachment, so the root's layout_* attributes are not applied
   * until a parent adds the view.
   */
  @NonNull
  public static FragmentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than parent,
    // and bind casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_replay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null leaves the block with id still set to that
    // entry. Example: if tv_replay_start_date is missing, the five lookups before it succeed, the
    // six after it are never made, and the message names tv_replay_start_date.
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

      id = R.id.view_map_replay_mask;
      View viewMapReplayMask = rootView.findViewById(id);
      if (viewMapReplayMask == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentReplayBinding((RelativeLayout) rootView, layoutPro, layoutReplayMenu,
          rvReplayList, tvReplayConfirm, tvReplayEndTime, tvReplayStartDate, tvReplayStartTime,
          tvReplayVideoChannel, tvStorageLocation, tvStreamType, tvVideoType, viewMapReplayMask);
    }
    // getResourceName gives a package:type/entry string and throws Resources.NotFoundException for
    // an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
