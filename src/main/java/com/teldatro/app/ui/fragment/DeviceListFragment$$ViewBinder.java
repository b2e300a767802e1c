/*
 * Fills DeviceListFragment's three view fields from the inflated layout: the device RecyclerView,
 * the empty-state layout and the pull-to-refresh container. If an id is missing, it fails with an
 * error naming the field. unbind nulls the same fields again.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.teldatro.app.R;

public class DeviceListFragment$$ViewBinder<T extends DeviceListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvDeviceList = finder.castView(finder.findRequiredView(source, R.id.rv_device_list, "field 'rvDeviceList'"), R.id.rv_device_list, "field 'rvDeviceList'");
    target.layoutNoData = finder.castView(finder.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'");
    target.layoutRefresh = finder.castView(finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Called through ButterKnife.unbind in onDestroyView, after which these fields must not be
    // used until the next bind.
    target.rvDeviceList = null;
    target.layoutNoData = null;
    target.layoutRefresh = null;
  }
}
