/*
 * Binds the fragment_data_analysis layout: a SwipeRefreshLayout root containing a PieChart from
 * com.github.mikephil.charting, a MaxHeightRecyclerView and three TextViews. bind checks each
 * required child in turn, taking the root itself as layoutRefresh partway through. It builds the
 * binding only when every lookup has succeeded, and the inflate overloads just produce the root
 * and call bind.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public final class FragmentDataAnalysisBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PieChart chartDataAnalysis;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoDataPie;

  @NonNull
  public final TextView tvStartTime;

  private FragmentDataAnalysisBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PieChart chartDataAnalysis, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvEndTime,
      @NonNull TextView tvNoDataPie, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.chartDataAnalysis = chartDataAnalysis;
    this.layoutRefresh = layoutRefresh;
    this.rv = rv;
    this.tvEndTime = tvEndTime;
    this.tvNoDataPie = tvNoDataPie;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chart is looked up before the root cast, so a layout missing chart_data_analysis
      // reports that id even if its root is also not a SwipeRefreshLayout.
      id = R.id.chart_data_analysis;
      PieChart chartDataAnalysis = rootView.findViewById(id);
      if (chartDataAnalysis == null) {
        break missingId;
      }

      // The cast sits between lookups. If the chart was found but the root is not a
      // SwipeRefreshLayout, a ClassCastException is thrown here and no later id is checked.
      SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) rootView;

      // findViewById's generic result is assigned straight to MaxHeightRecyclerView, so a view of
      // another class under id rv fails with ClassCastException rather than the missing-id error.
      id = R.id.rv;
      MaxHeightRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_no_data_pie;
      TextView tvNoDataPie = rootView.findViewById(id);
      if (tvNoDataPie == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new FragmentDataAnalysisBinding((SwipeRefreshLayout) rootView, chartDataAnalysis,
          layoutRefresh, rv, tvEndTime, tvNoDataPie, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
