/*
 * Binds the activity_alarm_log layout: a LinearLayout root with two included blocks, each wrapped
 * in its own nested binding, plus a SwipeRefreshLayout and a RecyclerView. Both inflate overloads
 * end in bind, which checks include_no_data, include_title, layout_refresh and
 * rv_alarm_log_details in that order and throws naming the first one missing.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityAlarmLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings for the two included blocks; their inner views are reached through these
   * objects.
   */
  @NonNull
  public final NoDataBinding includeNoData;

  @NonNull
  public final Title2Binding includeTitle;

  /**
   * The refresh container and the list are handed out bare, and this class sets no listener,
   * adapter or layout manager on them.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvAlarmLogDetails;

  private ActivityAlarmLogBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding includeNoData, @NonNull Title2Binding includeTitle,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rvAlarmLogDetails) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.includeTitle = includeTitle;
    this.layoutRefresh = layoutRefresh;
    this.rvAlarmLogDetails = rvAlarmLogDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_alarm_log, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.include_no_data;
      View includeNoData = rootView.findViewById(id);
      if (includeNoData == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found and before any later lookup, so an
      // exception it raises surfaces ahead of a missing include_title, layout_refresh or list.
      NoDataBinding binding_includeNoData = NoDataBinding.bind(includeNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      // Found through rootView like every other view here, including views nested inside the
      // refresh container.
      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rv_alarm_log_details;
      RecyclerView rvAlarmLogDetails = rootView.findViewById(id);
      if (rvAlarmLogDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAlarmLogBinding((LinearLayout) rootView, binding_includeNoData,
          binding_includeTitle, layoutRefresh, rvAlarmLogDetails);
    }
    // Turns the id left by the break into its full resource name, e.g. the name of
    // rv_alarm_log_details when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
