/*
 * Binds the fragment_alarm_log layout: a LinearLayout root with a ConstraintLayout, a ProgressBar,
 * a RecyclerView and two TextViews whose ids name a start and an end time. bind resolves the five
 * children in a fixed order and throws on the first absent one, while the inflate overloads only
 * produce a root and delegate to bind. The fields are final and public, so code using the binding
 * reads the views directly instead of searching the tree again.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class FragmentAlarmLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDataLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAlarmLog;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private FragmentAlarmLogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDataLoading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAlarmLog, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.clDataLoading = clDataLoading;
    this.progressBar = progressBar;
    this.rvAlarmLog = rvAlarmLog;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate gets false, so it returns the layout's own root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_alarm_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several are
      // missing. With both cl_data_loading and tv_end_time absent, only cl_data_loading appears in
      // the message.
      id = R.id.cl_data_loading;
      ConstraintLayout clDataLoading = rootView.findViewById(id);
      if (clDataLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_alarm_log;
      RecyclerView rvAlarmLog = rootView.findViewById(id);
      if (rvAlarmLog == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new FragmentAlarmLogBinding((LinearLayout) rootView, clDataLoading, progressBar,
          rvAlarmLog, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
