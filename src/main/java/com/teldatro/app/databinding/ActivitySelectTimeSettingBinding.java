/*
 * Binds the activity_select_time_setting layout, holding its LinearLayout root and four TextViews
 * found by id. Both inflate overloads end in bind. bind checks the two tv_select_ent_time views
 * and then the two tv_select_start_time views, and builds the object only when all four exist.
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

public final class ActivitySelectTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectEntTime1;

  @NonNull
  public final TextView tvSelectEntTime2;

  @NonNull
  public final TextView tvSelectStartTime1;

  @NonNull
  public final TextView tvSelectStartTime2;

  /**
   * All four parameters are TextView, so swapping two arguments in the call from bind would still
   * compile but bind the wrong views; the order must match that call.
   */
  private ActivitySelectTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectEntTime1, @NonNull TextView tvSelectEntTime2,
      @NonNull TextView tvSelectStartTime1, @NonNull TextView tvSelectStartTime2) {
    this.rootView = rootView;
    this.tvSelectEntTime1 = tvSelectEntTime1;
    this.tvSelectEntTime2 = tvSelectEntTime2;
    this.tvSelectStartTime1 = tvSelectStartTime1;
    this.tvSelectStartTime2 = tvSelectStartTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_select_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If, say, tv_select_ent_time2 is absent, the first lookup succeeds and the second returns
    // null. id keeps R.id.tv_select_ent_time2, and the start-time views are never searched.
    missingId: {
      id = R.id.tv_select_ent_time1;
      TextView tvSelectEntTime1 = (TextView) rootView.findViewById(id);
      if (tvSelectEntTime1 == null) {
        break missingId;
      }

      id = R.id.tv_select_ent_time2;
      TextView tvSelectEntTime2 = (TextView) rootView.findViewById(id);
      if (tvSelectEntTime2 == null) {
        break missingId;
      }

      id = R.id.tv_select_start_time1;
      TextView tvSelectStartTime1 = (TextView) rootView.findViewById(id);
      if (tvSelectStartTime1 == null) {
        break missingId;
      }

      id = R.id.tv_select_start_time2;
      TextView tvSelectStartTime2 = (TextView) rootView.findViewById(id);
      if (tvSelectStartTime2 == null) {
        break missingId;
      }

      return new ActivitySelectTimeSettingBinding((LinearLayout) rootView, tvSelectEntTime1,
          tvSelectEntTime2, tvSelectStartTime1, tvSelectStartTime2);
    }
    // Reachable only through a break, so id here is always the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
