/*
 * Paged list of the driver's orders. After the views are bound it sets up a load-more-only list,
 * shows a progress dialog and requests page 0 for the stored mobile number. Each load-more
 * increments pageIndex and requests again. notifyUpdateView appends returned orders to the list
 * the adapter displays, shows the empty text when page 0 has none, and steps pageIndex back when
 * the request reports an error.
 */
package com.teldatro.app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.DriverOrderList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

@EActivity(R.layout.driver_order)
public class DriverOrder extends AbsView<ViewPresenter> implements ApiListener {

	@ViewById
	AbPullListView listView;
	@ViewById
	TextView emptyText;

	private com.teldatro.app.adapter.DriverOrderAdapter adapter;
	/**
	 * This list is owned by the screen and handed to the adapter, so appending here and then
	 * calling notifyDataSetChanged refreshes the rows.
	 */
	private ArrayList<com.lorvavio.common.webapi.bean.DriverOrder> orders = new ArrayList<com.lorvavio.common.webapi.bean.DriverOrder>();
	/**
	 * Page number sent with each request; it starts at 0 and changes only through onLoadMore and
	 * the error rollback.
	 */
	int pageIndex = 0;
	private int pageSize = 10;

	@AfterViews
	void initData() {
		setupList();
		showProgressDialog(getString(R.string.common_receive_data));
		requestOrders();
	}

	/**
	 * 列表初始化
	 */
	private void setupList() {

		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);

		listView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));

		// 使用自定义的Adapter
		adapter = new com.teldatro.app.adapter.DriverOrderAdapter(this, orders, R.layout.driver_orderlist);
		listView.setAdapter(adapter);
		listView.setEnabled(false);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
		listView.setAbOnListViewListener(new AbOnListViewListener() {
			@Override
			public void onLoadMore() {
				pageIndex++;
				requestOrders();
			}

			@Override
			public void onRefresh() {
			}
		});

	}

	/**
	 * 返回按钮
	 */
	@Click
	void btnBack() {
		finish();
	}

	/**
	 * API请求订单
	 */
	final void requestOrders() {
		App.getWebApi().GetDriverOrderList(this,
				abSharedPreferences.getString("mobile", ""), pageIndex,
				pageSize);

	}

	@Override
	public void notifyUpdateView(int code, Object... data) {

		removeProgressDialog();

		switch (code) {
		case 900008:
			// 完成订单获取
			String errorMsg = (String) data[0];
			LogUtil.d("errorMsg", "notifyUpdateView"+errorMsg);
			if (EmptyChecker.isEmpty(errorMsg)) {
				DriverOrderList orderList = (DriverOrderList) data[1];
				if (orderList != null && orderList.getData() != null
						&& orderList.getData().size() > 0) {
					orders.addAll(orderList.getData());
					adapter.notifyDataSetChanged();
					emptyText.setVisibility(View.GONE);
				} else {
					// An empty later page leaves pageIndex advanced, so the next load-more asks
					// for the page after it.
					if (pageIndex == 0) {
						emptyText.setVisibility(View.VISIBLE);
					} else {
						showToast("暂无更多订单");
					}
				}
			} else {
				// The failed page is undone so the next load-more retries it, and page 0 stays at
				// 0.
				if (pageIndex > 0) {
					pageIndex--;
				}
				showToast(errorMsg);
			}
			// The load-more footer is stopped for every result with this code, whether it
			// succeeded or failed.
			listView.stopLoadMore();
			break;

		}
	}

}
