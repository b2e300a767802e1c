/*
 * Lists the user's orders page by page in a pull-to-load list and handles the results of order
 * cancellation. init sets fixed date bounds, -1 filters and page 0, then either opens Login_ when
 * no mobile is stored or calls requestOrders. requestOrders sends GetOrderList with the current
 * filters, page index and page size. Replies come back through notifyUpdateView: a first page
 * replaces the adapter, later pages are appended, and an error on a later page rolls the page
 * index back. loadNextPage, onUpdate and the cancel reply each drive further requests by changing
 * pageIndex or the filters before calling requestOrders, and OrderAdapter renders each OrderBean
 * according to its state and type.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.teldatro.app.listener.UpdateListener;
import com.lorvavio.common.util.CommonHelper;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetOrderListBean;
import com.lorvavio.common.webapi.bean.GetVerificeCode;
import com.lorvavio.common.webapi.bean.OrderBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

@EActivity(R.layout.order)
public class Order extends AbsView<ViewPresenter> implements
		UpdateListener, ApiListener {

	@ViewById
	RadioGroup tabGroup;
	@ViewById(R.id.empty)
	RelativeLayout emptyView;
	@ViewById
	TextView emptyText;

	private CommonHelper helper;
	private OrderAdapter adapter;
	/**
	 * Stored login mobile; init and onResume both treat an empty value as logged out.
	 */
	String mobile;

	/**
	 * Sent as the date bounds of every request; they are set only in init.
	 */
	private String startDate;
	private String endDate;
	/**
	 * Sent as strings; both filters are -1 after init and after each onUpdate reset.
	 */
	int orderStateFilter;
	int serviceFilter;
	/**
	 * Zero-based page sent with each request; loadNextPage raises it, and it is lowered again when
	 * that page fails.
	 */
	int pageIndex;
	/**
	 * Page size sent with each request, and the step that loadNextPage compares against.
	 */
	private int pageSize = 10;
	int queryType;
	String queryKeyword;

	private AbPullListView listView = null;
	private GetOrderListBean orderListBean = new GetOrderListBean();
	/**
	 * Replaced by each successful reply with that reply's orders.
	 */
	private ArrayList<OrderBean> orders = new ArrayList<OrderBean>();
	/**
	 * Total reported by the last successful reply; loadNextPage compares it with the number of
	 * rows loaded so far.
	 */
	private int totalCount;
	private Boolean reloadPending = false;

	@AfterViews
	void init() {
		helper = new CommonHelper();
		helper.enabled = false;
		mobile = abSharedPreferences.getString("mobile", "");
		// Fixed date bounds sent with every request.
		startDate = "2000-1-1";
		endDate = "3000-1-1";
		pageIndex = 0;
		orderStateFilter = -1;
		serviceFilter = -1;
		initListView();
		// With no stored mobile, Login_ opens and no order request is made here.
		if (mobile.equals("")) {
			startActivity(new Intent(this, Login_.class));
		} else {
			requestOrders();
		}
		tabGroup.setOnCheckedChangeListener(new OrderTabChangeListener(this));
		tabGroup.check(R.id.tab0);
	}

	@Click
	void closePage() {
		finish();
	}

	private void initListView() {
		listView = (AbPullListView) findViewById(R.id.listView);
		// Only pull-to-load at the bottom is enabled; pull-to-refresh is off.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		adapter = new OrderAdapter(orders);
		listView.setAdapter(adapter);

		listView.getHeaderView().setHeaderProgressBarDrawable(
				getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(
				getResources().getDrawable(R.drawable.progress_circular));
		listView.setOnItemClickListener(new OrderItemClickListener(this));

		listView.setAbOnListViewListener(new OrderListViewListener(this));
	}

	void requestOrders() {
		// The dialog is removed at the start of notifyUpdateView.
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi()
				.GetOrderList(this, startDate, endDate,
						String.valueOf(orderStateFilter),
						String.valueOf(serviceFilter),
						String.valueOf(pageIndex), String.valueOf(pageSize));
	}

	void loadNextPage() {
		// Steps by pageSize. With totalCount 25, pageIndex 1 gives 10 shown and 15 left, so page 2
		// loads. At pageIndex 2 only 5 are left, so loading stops.
		int currentCount = pageIndex * pageSize;
		if ((totalCount - currentCount) >= pageSize) {
			pageIndex++;
			requestOrders();
		} else {
			// No full page remains, so the footer stops loading and no request is sent.
			listView.stopLoadMore();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read again on every resume; when logged out, the list is emptied and the empty text is
		// shown with its click handler.
		mobile = abSharedPreferences.getString("mobile", "");
		if (mobile.equals("")) {
			if (adapter != null) {
				if (adapter.orders != null) {
					adapter.orders.clear();
					adapter.notifyDataSetChanged();
				}
			}
			emptyText.setVisibility(View.VISIBLE);
			emptyText.setText(getString(R.string.myorder_list_empty4));
			emptyText.setOnClickListener(new OrderEmptyTextClickListener(this));
		}
	}

	private void cancelOrder(String orderId, String memo) {
		showProgressDialog(getString(R.string.common_receive_data));
		// Shows the dialog that notifyUpdateView removes when the reply arrives.
		App.getApi().UserCancelOrder(this, orderId, memo);
	}

	@Override
	@UiThread
	public void notifyUpdateView(int did, Object... params) {
		removeProgressDialog();
		try {
			String errMsg = (String) params[0];
			switch (did) {
			// Order list reply: params[0] is the error text, empty on success, and params[1] is
			// the GetOrderListBean.
			case 150001:
				if (errMsg.length() == 0) {
					orderListBean = (GetOrderListBean) params[1];
					orders = orderListBean.getOrders();
					totalCount = orderListBean.getCount();
					// A zero total swaps in an adapter over the empty result, shows the no-data
					// text and returns before any paging logic runs.
					if (totalCount == 0) {
						adapter = new OrderAdapter(orders);
						listView.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						emptyText.setVisibility(View.VISIBLE);
						emptyText.setText(getString(R.string.common_nodata));
						return;
					}
					emptyText.setVisibility(View.GONE);
					// Page 0 replaces the adapter and drops earlier rows; a later page ends the
					// footer spinner and is appended only when it has rows.
					if (pageIndex == 0) {
						adapter = new OrderAdapter(orders);
						listView.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					} else {
						listView.stopLoadMore();
						if (orders.size() != 0) {
							adapter.appendOrders(orders);
							adapter.notifyDataSetChanged();
						}
					}
				} else {
					// Undoes loadNextPage's increment so the same page is requested again next
					// time; for example, a failed page 2 returns pageIndex to 1.
					if (pageIndex > 0) {
						pageIndex--;
						listView.stopLoadMore();
					}
					showToast(errMsg);
				}
				break;
			case 150201:
				// On an error, the text is shown and nothing reloads.
				if (errMsg.length() == 0) {
					GetVerificeCode bean = (GetVerificeCode) params[1];
					showToast(bean.getMessage());
					// The message is shown either way; orders reload from page 0 with the current
					// filters only when retcode is "1".
					if (bean.getRetcode().equals("1")) {
						pageIndex = 0;
						requestOrders();
					}
				} else {
					showToast(errMsg);
				}
				break;
			}
		} catch (Exception e) {
			// Wrong casts or missing params end up here and are only logged.
			e.printStackTrace();
		}

	}

	/**
	 * Shows the list it was built with; appendOrders adds to that same list, so rows build up
	 * until a new adapter replaces it.
	 */
	private class OrderAdapter extends BaseAdapter {

		private final ArrayList<OrderBean> orders;

		public OrderAdapter(ArrayList<OrderBean> cinemas) {
			this.orders = cinemas;
		}

		/**
		 * The caller must call notifyDataSetChanged afterwards, as notifyUpdateView does.
		 */
		public void appendOrders(ArrayList<OrderBean> orders_) {
			orders.addAll(orders_);
		}

		@Override
		public int getCount() {
			return orders.size();
		}

		@Override
		public Object getItem(int position) {
			return orders.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Position doubles as the id, so ids are not stable across reloads.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is inflated once and then reused; its holder keeps the child views so later
			// binds skip findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.order_list, null);
				OrderViewHolder holder = new OrderViewHolder();
				holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
				holder.tvTotalMoney = (TextView) convertView.findViewById(R.id.tv_price1);
				holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
				holder.tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
				holder.tvTimeLabel = (TextView) convertView.findViewById(R.id.tv_time1);
				holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time2);
				holder.tvOrderNum = (TextView) convertView.findViewById(R.id.tv_num);
				holder.tvCheckCode = (TextView) convertView.findViewById(R.id.tv_check);
				holder.cancelButton = (Button) convertView.findViewById(R.id.cancel);
				holder.qrCodeLayout = (RelativeLayout) convertView.findViewById(R.id.erweima);
				holder.ivImage = (ImageView) convertView.findViewById(R.id.iv_img);
				convertView.setTag(holder);
			}
			OrderViewHolder holder = (OrderViewHolder) convertView.getTag();
			final OrderBean order = orders.get(position);
			holder.tvName.setText(order.getServiceName());
			holder.tvTotalMoney.setText(order.getTotalMoney());
			String p1 = order.getPrice1();
			// Keeps the part before the first "." and appends "元": "128.00" becomes "128元", shown
			// struck through. A price without "." makes substring throw.
			p1 = p1.substring(0, p1.indexOf(".")) + "元";
			SpannableString  sp  =   new  SpannableString(p1);
			sp.setSpan(new  StrikethroughSpan(), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tvPrice.setText(sp);
			holder.tvShop.setText(order.getFacilitators());
			holder.tvOrderNum.setText(order.getOrderID());
			holder.tvCheckCode.setText(order.getValidateCode());
			// Each state sets the label, the time and the visibility of the cancel button and QR
			// area, because a reused row keeps whatever the previous order set; a state outside 1
			// to 8 leaves all of these as the previous row left them.
			switch (order.getOrderState()) {
			case 1:
				holder.tvTimeLabel.setText("预约时间：");
				// Drops the last three characters, so "09:30:00" becomes "09:30".
				holder.tvTime.setText(order.getReserveTime().substring(0, order.getReserveTime().length() - 3));
				holder.cancelButton.setVisibility(View.VISIBLE);
				holder.qrCodeLayout.setVisibility(View.VISIBLE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_confirm);
				break;
			case 2:
				holder.tvTimeLabel.setText("预约时间：");
				holder.tvTime.setText(order.getReserveTime().substring(0, order.getReserveTime().length() - 3));
				holder.cancelButton.setVisibility(View.VISIBLE);
				holder.qrCodeLayout.setVisibility(View.VISIBLE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_service);
				break;
			case 3:
				holder.tvTimeLabel.setText("完成时间：");
				holder.tvTime.setText(order.getEndTime().substring(0, order.getEndTime().length() - 3));
				holder.cancelButton.setVisibility(View.GONE);
				holder.qrCodeLayout.setVisibility(View.GONE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_complete);
				break;
			case 4:
				holder.tvTimeLabel.setText("取消时间：");
				holder.tvTime.setText(order.getEndTime().substring(0, order.getEndTime().length() - 3));
				holder.cancelButton.setVisibility(View.GONE);
				holder.qrCodeLayout.setVisibility(View.GONE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_cancel);
				break;
			case 5:
				holder.tvTimeLabel.setText("取消时间：");
				holder.tvTime.setText(order.getEndTime().substring(0, order.getEndTime().length() - 3));
				holder.cancelButton.setVisibility(View.GONE);
				holder.qrCodeLayout.setVisibility(View.GONE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_cancel);
				break;
			case 6:
				holder.tvTimeLabel.setText("预约时间：");
				holder.tvTime.setText(order.getReserveTime().substring(0, order.getReserveTime().length() - 3));
				holder.cancelButton.setVisibility(View.GONE);
				holder.qrCodeLayout.setVisibility(View.GONE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_expired);
				break;
			case 7:
				holder.tvTimeLabel.setText("有效期：");
				// Keeps the text before the first space of each time and joins the two parts with
				// "~".
				holder.tvTime.setText(order.getCreatetime().substring(0, order.getCreatetime().indexOf(" ")) + "~"
						+ order.getEndTime().substring(0, order.getEndTime().indexOf(" ")));
				holder.cancelButton.setVisibility(View.GONE);
				holder.qrCodeLayout.setVisibility(View.GONE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_effective_yes);
				break;
			case 8:
				holder.tvTimeLabel.setText("有效期：");
				holder.tvTime.setText(order.getCreatetime().substring(0, order.getCreatetime().indexOf(" ")) + "~"
						+ order.getEndTime().substring(0, order.getEndTime().indexOf(" ")));
				holder.cancelButton.setVisibility(View.GONE);
				holder.qrCodeLayout.setVisibility(View.GONE);
				holder.ivImage.setBackgroundResource(R.drawable.angle_expired);
				break;
			}
			
			// Type 4 hides the time label and value whatever getIsCoupon returns; every other type
			// makes them visible again, because reused rows may have been hidden.
			if (order.getType() == 4) {
				if (order.getIsCoupon() == 1) {
					holder.tvTimeLabel.setVisibility(View.GONE);
					holder.tvTime.setVisibility(View.GONE);
				} else {
					holder.tvTimeLabel.setVisibility(View.GONE);
					holder.tvTime.setVisibility(View.GONE);
				}
			} else {
				holder.tvTimeLabel.setVisibility(View.VISIBLE);
				holder.tvTime.setVisibility(View.VISIBLE);
			}

			// Listeners are rebuilt on every bind so they act on this position's order, not on the
			// order the reused row showed before.
			holder.qrCodeLayout.setOnClickListener(new OrderQrCodeClickListener(this,order));

			holder.cancelButton.setOnClickListener(new OrderCancelClickListener(this,order));
			holder.bean = order;
			return convertView;
		}
	}

	/**
	 * Child views of one row, stored as that row's tag.
	 */
	static class OrderViewHolder {
		public TextView tvName;
		public TextView tvTotalMoney;
		public TextView tvPrice;
		public TextView tvShop;
		public TextView tvTimeLabel;
		public TextView tvTime;
		public TextView tvOrderNum;
		public TextView tvCheckCode;
		public Button cancelButton;
		public RelativeLayout qrCodeLayout;
		public ImageView ivImage;
		public OrderBean bean;
	}

	@Override
	public void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
		switch (what) {
		// 900000 and 999999 do the same thing: select tab0, reset both filters to -1, go back to
		// page 0, read mobile again and reload.
		case 900000:
			tabGroup.check(R.id.tab0);
			orderStateFilter = -1;
			serviceFilter = -1;
			pageIndex = 0;
			mobile = abSharedPreferences.getString("mobile", "");
			requestOrders();
			break;
		case 900002:
			// Reloads from page 0 and keeps the current filters and tab.
			pageIndex = 0;
			requestOrders();
			reloadPending = true;
			break;
		case 999999:
			tabGroup.check(R.id.tab0);
			orderStateFilter = -1;
			serviceFilter = -1;
			pageIndex = 0;
			mobile = abSharedPreferences.getString("mobile", "");
			requestOrders();
			break;
		}
	}
}
