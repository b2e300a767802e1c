/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of calling findViewById again and again. Either inflate method creates the layout and
 * hands its root to bind. bind looks up the eighteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. Every field is final and set once there, so a
 * binding never changes which views it points to. If any lookup finds nothing, bind stops with a
 * NullPointerException that names that id.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.teldatro.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to LinearLayout only after all
   * lookups succeed, so a layout with another root type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The charting library's PieChart and BarChart are only stored here; the binding sets no data,
   * styling or listeners on them.
   */
  @NonNull
  public final PieChart chartProportion;

  @NonNull
  public final BarChart chartTrend;

  @NonNull
  public final ImageView ivHomeProportionMonths;

  @NonNull
  public final ImageView ivHomeTrend;

  @NonNull
  public final ImageView ivHomeTrendMonths;

  @NonNull
  public final LinearLayout layoutHomeDeviceOfflineNumber;

  @NonNull
  public final LinearLayout layoutHomeDeviceOnlineNumber;

  @NonNull
  public final LinearLayout layoutHomeProportionMonths;

  @NonNull
  public final LinearLayout layoutHomeTrendMonths;

  @NonNull
  public final TextView tvHomeAlarmNumber;

  @NonNull
  public final TextView tvHomeDeviceNumber;

  @NonNull
  public final TextView tvHomeDeviceOfflineNumber;

  @NonNull
  public final TextView tvHomeDeviceOnlineNumber;

  @NonNull
  public final TextView tvHomeProportionMonths;

  @NonNull
  public final TextView tvHomeTrend;

  @NonNull
  public final TextView tvHomeTrendMonths;

  @NonNull
  public final TextView tvNoDataBar;

  @NonNull
  public final TextView tvNoDataPie;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share the type TextView or LinearLayout, so swapping two of them here or in bind
   * still compiles but wires a field to the wrong view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull PieChart chartProportion,
      @NonNull BarChart chartTrend, @NonNull ImageView ivHomeProportionMonths,
      @NonNull ImageView ivHomeTrend, @NonNull ImageView ivHomeTrendMonths,
      @NonNull LinearLayout layoutHomeDeviceOfflineNumber,
      @NonNull LinearLayout layoutHomeDeviceOnlineNumber,
      @NonNull LinearLayout layoutHomeProportionMonths,
      @NonNull LinearLayout layoutHomeTrendMonths, @NonNull TextView tvHomeAlarmNumber,
      @NonNull TextView tvHomeDeviceNumber, @NonNull TextView tvHomeDeviceOfflineNumber,
      @NonNull TextView tvHomeDeviceOnlineNumber, @NonNull TextView tvHomeProportionMonths,
      @NonNull TextView tvHomeTrend, @NonNull TextView tvHomeTrendMonths,
      @NonNull TextView tvNoDataBar, @NonNull TextView tvNoDataPie) {
    this.rootView = rootView;
    this.chartProportion = chartProportion;
    this.chartTrend = chartTrend;
    this.ivHomeProportionMonths = ivHomeProportionMonths;
    this.ivHomeTrend = ivHomeTrend;
    this.ivHomeTrendMonths = ivHomeTrendMonths;
    this.layoutHomeDeviceOfflineNumber = layoutHomeDeviceOfflineNumber;
    this.layoutHomeDeviceOnlineNumber = layoutHomeDeviceOnlineNumber;
    this.layoutHomeProportionMonths = layoutHomeProportionMonths;
    this.layoutHomeTrendMonths = layoutHomeTrendMonths;
    this.tvHomeAlarmNumber = tvHomeAlarmNumber;
    this.tvHomeDeviceNumber = tvHomeDeviceNumber;
    this.tvHomeDeviceOfflineNumber = tvHomeDeviceOfflineNumber;
    this.tvHomeDeviceOnlineNumber = tvHomeDeviceOnlineNumber;
    this.tvHomeProportionMonths = tvHomeProportionMonths;
    this.tvHomeTrend = tvHomeTrend;
    this.tvHomeTrendMonths = tvHomeTrendMonths;
    this.tvNoDataBar = tvNoDataBar;
    this.tvNoDataPie = tvNoDataPie;
  }

  /**
   * Meets the ViewBinding contract by returning the same view bind received, typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return parent instead and bind would search the wrong view. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent is used directly when attachToParent is true, so a non-null parent must come with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, and each required id must be present. Lookups run in
   * alphabetical id order, which decides which id is reported: if both chart_trend and
   * tv_no_data_pie are absent, the message names chart_trend.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block, id still holds
    // the view that was not found.
    missingId: {
      id = R.id.chart_proportion;
      // findViewById is generic, so this assignment checks the view's class: a view with this id
      // but of another type throws ClassCastException here and does not take the missing-id path.
      PieChart chartProportion = rootView.findViewById(id);
      if (chartProportion == null) {
        break missingId;
      }

      id = R.id.chart_trend;
      BarChart chartTrend = rootView.findViewById(id);
      if (chartTrend == null) {
        break missingId;
      }

      id = R.id.iv_home_proportion_months;
      ImageView ivHomeProportionMonths = rootView.findViewById(id);
      if (ivHomeProportionMonths == null) {
        break missingId;
      }

      id = R.id.iv_home_trend;
      ImageView ivHomeTrend = rootView.findViewById(id);
      if (ivHomeTrend == null) {
        break missingId;
      }

      id = R.id.iv_home_trend_months;
      ImageView ivHomeTrendMonths = rootView.findViewById(id);
      if (ivHomeTrendMonths == null) {
        break missingId;
      }

      id = R.id.layout_home_device_offline_number;
      LinearLayout layoutHomeDeviceOfflineNumber = rootView.findViewById(id);
      if (layoutHomeDeviceOfflineNumber == null) {
        break missingId;
      }

      id = R.id.layout_home_device_online_number;
      LinearLayout layoutHomeDeviceOnlineNumber = rootView.findViewById(id);
      if (layoutHomeDeviceOnlineNumber == null) {
        break missingId;
      }

      id = R.id.layout_home_proportion_months;
      LinearLayout layoutHomeProportionMonths = rootView.findViewById(id);
      if (layoutHomeProportionMonths == null) {
        break missingId;
      }

      id = R.id.layout_home_trend_months;
      LinearLayout layoutHomeTrendMonths = rootView.findViewById(id);
      if (layoutHomeTrendMonths == null) {
        break missingId;
      }

      id = R.id.tv_home_alarm_number;
      TextView tvHomeAlarmNumber = rootView.findViewById(id);
      if (tvHomeAlarmNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_device_number;
      TextView tvHomeDeviceNumber = rootView.findViewById(id);
      if (tvHomeDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_device_offline_number;
      TextView tvHomeDeviceOfflineNumber = rootView.findViewById(id);
      if (tvHomeDeviceOfflineNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_device_online_number;
      TextView tvHomeDeviceOnlineNumber = rootView.findViewById(id);
      if (tvHomeDeviceOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_proportion_months;
      TextView tvHomeProportionMonths = rootView.findViewById(id);
      if (tvHomeProportionMonths == null) {
        break missingId;
      }

      id = R.id.tv_home_trend;
      TextView tvHomeTrend = rootView.findViewById(id);
      if (tvHomeTrend == null) {
        break missingId;
      }

      id = R.id.tv_home_trend_months;
      TextView tvHomeTrendMonths = rootView.findViewById(id);
      if (tvHomeTrendMonths == null) {
        break missingId;
      }

      id = R.id.tv_no_data_bar;
      TextView tvNoDataBar = rootView.findViewById(id);
      if (tvNoDataBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_pie;
      TextView tvNoDataPie = rootView.findViewById(id);
      if (tvNoDataPie == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. Views found earlier are dropped whenever
      // a later lookup breaks out.
      return new FragmentHomeBinding((LinearLayout) rootView, chartProportion, chartTrend,
          ivHomeProportionMonths, ivHomeTrend, ivHomeTrendMonths, layoutHomeDeviceOfflineNumber,
          layoutHomeDeviceOnlineNumber, layoutHomeProportionMonths, layoutHomeTrendMonths,
          tvHomeAlarmNumber, tvHomeDeviceNumber, tvHomeDeviceOfflineNumber,
          tvHomeDeviceOnlineNumber, tvHomeProportionMonths, tvHomeTrend, tvHomeTrendMonths,
          tvNoDataBar, tvNoDataPie);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, not a null argument, so the message
    // rather than the exception type tells which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
