/*
 * Binds the data analysis row, a LinearLayout root with two text views, tv_alarm_num and
 * tv_alarm_type. The inflate overloads build R.layout.item_data_analysis and delegate to bind.
 * bind looks both up in that order and throws a NullPointerException naming the first one missing.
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
 * 数据分析的item
 *
 */
public final class ItemDataAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvAlarmType;

  private ItemDataAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlarmNum,
      @NonNull TextView tvAlarmType) {
    this.rootView = rootView;
    this.tvAlarmNum = tvAlarmNum;
    this.tvAlarmType = tvAlarmType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a non-null parent here only determines the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.item_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_alarm_num;
      TextView tvAlarmNum = rootView.findViewById(id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      // This lookup runs only after tv_alarm_num was found. If both are missing, the message names
      // tv_alarm_num.
      id = R.id.tv_alarm_type;
      TextView tvAlarmType = rootView.findViewById(id);
      if (tvAlarmType == null) {
        break missingId;
      }

      return new ItemDataAnalysisBinding((LinearLayout) rootView, tvAlarmNum, tvAlarmType);
    }
    // Turns the failed integer id into its resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
