/*
 * Gives typed access to the pop_months layout: an ImageView and a LinearLayout for each of three
 * entries named 12, 3 and 6 month. Inflate creates the tree and hands it to bind, which resolves
 * all six children by ID and only then builds the immutable binding. The first missing child
 * aborts binding with a NullPointerException naming its resource.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class PopMonthsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPop12Month;

  @NonNull
  public final ImageView ivPop3Month;

  @NonNull
  public final ImageView ivPop6Month;

  @NonNull
  public final LinearLayout layoutPop12Month;

  @NonNull
  public final LinearLayout layoutPop3Month;

  @NonNull
  public final LinearLayout layoutPop6Month;

  /**
   * Private so that every instance comes from bind with all six views found.
   */
  private PopMonthsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPop12Month,
      @NonNull ImageView ivPop3Month, @NonNull ImageView ivPop6Month,
      @NonNull LinearLayout layoutPop12Month, @NonNull LinearLayout layoutPop3Month,
      @NonNull LinearLayout layoutPop6Month) {
    this.rootView = rootView;
    this.ivPop12Month = ivPop12Month;
    this.ivPop3Month = ivPop3Month;
    this.ivPop6Month = ivPop6Month;
    this.layoutPop12Month = layoutPop12Month;
    this.layoutPop3Month = layoutPop3Month;
    this.layoutPop6Month = layoutPop6Month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.pop_months, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMonthsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if only layout_pop_3_month is absent, the first four lookups succeed, id
    // becomes R.id.layout_pop_3_month, and the break skips the return so that this ID is reported.
    missingId: {
      id = R.id.iv_pop_12_month;
      ImageView ivPop12Month = rootView.findViewById(id);
      if (ivPop12Month == null) {
        break missingId;
      }

      id = R.id.iv_pop_3_month;
      ImageView ivPop3Month = rootView.findViewById(id);
      if (ivPop3Month == null) {
        break missingId;
      }

      id = R.id.iv_pop_6_month;
      ImageView ivPop6Month = rootView.findViewById(id);
      if (ivPop6Month == null) {
        break missingId;
      }

      id = R.id.layout_pop_12_month;
      LinearLayout layoutPop12Month = rootView.findViewById(id);
      if (layoutPop12Month == null) {
        break missingId;
      }

      id = R.id.layout_pop_3_month;
      LinearLayout layoutPop3Month = rootView.findViewById(id);
      if (layoutPop3Month == null) {
        break missingId;
      }

      id = R.id.layout_pop_6_month;
      LinearLayout layoutPop6Month = rootView.findViewById(id);
      if (layoutPop6Month == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; another root type fails with
      // ClassCastException after the lookups.
      return new PopMonthsBinding((LinearLayout) rootView, ivPop12Month, ivPop3Month, ivPop6Month,
          layoutPop12Month, layoutPop3Month, layoutPop6Month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
