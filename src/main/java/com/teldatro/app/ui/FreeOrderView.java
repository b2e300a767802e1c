/*
 * Shows the user's coupons in a pull-to-refresh list split into three tabs by coupon state. init
 * and every pull request the coupon list for the stored mobile number. notifyUpdateView stores the
 * reply in coupons, saves the count of state 1 coupons to preferences, and calls filterCoupons for
 * the current tab. filterCoupons rebuilds filteredCoupons, which CouponAdapter renders, and
 * switches between the list and the empty text. Dialog 12358 shows an image loaded from qrCodeUrl
 * with verifyCode beneath it.
 */
package com.teldatro.app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.BasePresenter;
import com.lorvavio.common.util.ImageLoader;
import com.lorvavio.common.util.IntentUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.UserCouponBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.freeorder)
public class FreeOrderView extends AbsView<BasePresenter> implements UpdateListener,ApiListener {

	/**
	 * Last tab picked in tabGroup; both the tab listener and the network reply filter by it.
	 */
	int checkedTabId = R.id.tab0;
	/**
	 * coupons holds the full server list. filteredCoupons is the adapter's backing list; it is
	 * only cleared and refilled, never reassigned.
	 */
	List<UserCouponBean> coupons = new ArrayList<UserCouponBean>();
	List<UserCouponBean> filteredCoupons = new ArrayList<UserCouponBean>();
	private CouponAdapter adapter;
	private AbPullListView listView;
	private RadioGroup tabGroup;
	private TextView emptyText;

	private ImageLoader imageLoader;

	String mobile;
	String qrCodeUrl;
	String verifyCode;


	@AfterViews
	void init() {
		mobile = abSharedPreferences.getString("mobile", "");
		imageLoader = new ImageLoader();
		imageLoader.cacheEnabled = false;
		emptyText = (TextView) findViewById(R.id.empty);
		tabGroup = (RadioGroup) findViewById(R.id.tabs_rg);
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				checkedTabId = checkedId;
				filterCoupons(checkedId);
			}
		});
		tabGroup.check(checkedTabId);
		initList();
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi().GetUserCoupon2(FreeOrderView.this, mobile);
	}


	private void initList() {
		listView = (AbPullListView) findViewById(R.id.list);
		// Only pull-to-refresh is enabled; it repeats the same request, and the reply also stops
		// the refresh spinner.
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
		listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		adapter = new CouponAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
			}
		});
		listView.setAbOnListViewListener(new AbPullListView.AbOnListViewListener() {
			@Override
			public void onRefresh() {
				App.getApi().GetUserCoupon2(FreeOrderView.this, mobile);
			}

			@Override
			public void onLoadMore() {

			}
		});
	}

	@Click(R.id.btn_back)
	void goBack() {
		finish();
	}

	@Click(R.id.btn_ft)
	void callService() {
		startActivity(IntentUtil.getDialIntent("021-00000000"));
	}

	/**
	 * Tab rules: tab0 keeps states 1 and 5, tab1 keeps states 2 and 3, and tab2 keeps states 6 and
	 * 4, all in server order. Only tab0 is reordered, through tab0Coupons.
	 */
	private void filterCoupons(int tabId) {
		List<UserCouponBean> tab0Coupons = new ArrayList<UserCouponBean>();
		if (coupons != null && coupons.size() > 0) {
			filteredCoupons.clear();
			for (int i = 0; i < coupons.size(); i++) {
				switch (tabId) {
					case R.id.tab0:
						if (coupons.get(i).getState() == 1 || coupons.get(i).getState() == 5) {
							tab0Coupons.add(coupons.get(i));
						}
						break;
					case R.id.tab1:
						if (coupons.get(i).getState() == 2 || coupons.get(i).getState() == 3) {
							filteredCoupons.add(coupons.get(i));
						}
						break;
					case R.id.tab2:
						if (coupons.get(i).getState() == 6 || coupons.get(i).getState() == 4) {
							filteredCoupons.add(coupons.get(i));
						}
						break;
				}
			}

			// Example for tab0: server order a(1), b(5), c(1) is read back as c, b, a, then split
			// into state 1 [c, a] and others [b], so the list becomes c, a, b.
			List<UserCouponBean> stateOneCoupons = new ArrayList<UserCouponBean>();
			List<UserCouponBean> otherCoupons = new ArrayList<UserCouponBean>();
			if (tabId == R.id.tab0) {
				// Newest first, with state 1 coupons ahead of the rest
				for (int i = 0; i < tab0Coupons.size(); i++) {
					UserCouponBean current = tab0Coupons.get(tab0Coupons.size() - 1 - i);
					if (current.getState() == 1) {
						stateOneCoupons.add(current);
					} else {
						otherCoupons.add(current);
					}
				}
			}
			// For tab1 and tab2 both lists stay empty, so nothing is appended after the loop.
			if (stateOneCoupons != null && stateOneCoupons.size() > 0) {
				filteredCoupons.addAll(stateOneCoupons);
			}
			if (otherCoupons != null && otherCoupons.size() > 0) {
				filteredCoupons.addAll(otherCoupons);
			}


			// The list and the empty text are shown in turn, based on the size of the rebuilt
			// list.
			if (filteredCoupons.size() == 0) {
				listView.setVisibility(View.GONE);
				emptyText.setVisibility(View.VISIBLE);
			} else {
				listView.setVisibility(View.VISIBLE);
				emptyText.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
		} else {
			// When coupons is empty, filteredCoupons is not cleared; its old rows stay in the
			// adapter while the list is hidden.
			listView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		}
		// The tab's empty message is set every time, even when the list is visible.
		switch (tabId) {
			case R.id.tab0:
				emptyText.setText("暂无可用的赠券");
				break;
			case R.id.tab1:
				emptyText.setText("暂无券被使用");
				break;
			case R.id.tab2:
				emptyText.setText("暂无券失效");
				break;
		}
	}

	@Override
	@UiThread
	public void notifyUpdateView(int taskId, Object... data) {
		removeProgressDialog();
		switch (taskId) {
			case 150101:
				try {
					// data[0] is the error text, and empty means success. Refresh stops before the
					// branch, so the spinner ends on errors too. Any exception, such as a bad
					// cast, is printed and the UI is left as it is.
					String taskError = (String) data[0];
					listView.stopRefresh();
					if (taskError.length() == 0) {
						coupons = (List<UserCouponBean>) data[1];
						if (coupons != null && coupons.size() > 0) {
							// Counts state 1 coupons and commits the count under
							// "my_free_order_num"; for example, states 1, 2 and 1 store 2.
							int new_num = 0;
							for (UserCouponBean coupon : coupons) {
								if (coupon.getState() == 1) new_num++;
							}
							SharedPreferences.Editor editor = abSharedPreferences.edit();
							editor.putInt("my_free_order_num", new_num);
							editor.commit();
							adapter.notifyDataSetChanged();
							listView.setVisibility(View.VISIBLE);
							emptyText.setVisibility(View.GONE);
							// The filter uses checkedTabId, the tab most recently
							// picked in tabGroup.
							filterCoupons(checkedTabId);
						} else {
							// An empty reply replaces coupons but leaves filteredCoupons
							// unchanged, so only hiding the list keeps old rows out of sight.
							listView.setVisibility(View.GONE);
							emptyText.setVisibility(View.VISIBLE);
						}
					} else {
						showToast(taskError);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			case 12358:
				dialog = new Dialog(this, R.style.dialog_simple);
				View view = mInflater.inflate(R.layout.dialog_erweima, null);
				dialog.setContentView(view);
				break;
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
			case 12358:
				ImageView image = (ImageView) dialog.findViewById(R.id.ib_erweima);
				TextView view = (TextView) dialog.findViewById(R.id.tv_erweima);
				// The image and the code are read from qrCodeUrl and verifyCode when the dialog is
				// shown, so they must be set before the dialog for 12358 is displayed.
				loadQrCode(qrCodeUrl, image);
				view.setText("验证码：" + verifyCode);
				image.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Tapping the image dismisses the dialog.
						dismissDialog(12358);
					}
				});
				break;
			default:
				break;
		}
		super.onPrepareDialog(id, dialog);
	}


	private void loadQrCode(String url, ImageView imageView) {
		// If the loader returns a drawable at once, it is applied right away; otherwise the
		// callback sets the bitmap as the background of the target view it receives.
		Drawable drawable = imageLoader.loadDrawable(url, new ImageLoader.ImageCallback() {
			@Override
			public void onImageLoaded(String imageUrl, ImageView targetView, Bitmap bitmap) {
				Drawable drawable = new BitmapDrawable(bitmap);
				targetView.setBackgroundDrawable(drawable);
			}
		});
		if (drawable != null) {
			imageView.setBackgroundDrawable(drawable);
		}
	}


	/**
	 * Only a what of 999999 is handled, and it closes this screen.
	 */
	@Override
	public void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
		switch (what){
			case 999999:
				finish();
				break;
		}
	}

	private class CouponAdapter extends BaseAdapter {


		public CouponAdapter() {
		}

		@Override
		public int getCount() {
			return filteredCoupons.size();
		}

		@Override
		public Object getItem(int position) {
			return filteredCoupons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Rows are inflated only when convertView is null and are reused otherwise. States 1 to 6
		 * each set the image and both button visibilities, so a reused row does not keep the
		 * previous coupon's look; any other state leaves those as the reused row had them.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CouponViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.freeorder_list2, null);
				holder = new CouponViewHolder();
				holder.image = (ImageView) convertView.findViewById(R.id.img);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.time = (TextView) convertView.findViewById(R.id.time);
				holder.desc = (TextView) convertView.findViewById(R.id.desc);
				holder.qrButton = (Button) convertView.findViewById(R.id.erweima);
				holder.useButton = (Button) convertView.findViewById(R.id.use);
				convertView.setTag(holder);
			} else {
				holder = (CouponViewHolder) convertView.getTag();
			}

			final UserCouponBean coupon = filteredCoupons.get(position);
			holder.name.setText(coupon.getName());
			holder.time.setText("有效期:" + coupon.getBeginTime() + " - " + coupon.getEndTime());
			// An empty description hides the text view, so the row takes no space for it.
			if (coupon.getCouponDesc().equals("")) {
				holder.desc.setVisibility(View.GONE);
			} else {
				holder.desc.setVisibility(View.VISIBLE);
				holder.desc.setText(coupon.getCouponDesc());
			}

			switch (coupon.getState()) {
				case 1:
					holder.image.setBackgroundResource(R.drawable.angle_effective);
					holder.qrButton.setVisibility(View.VISIBLE);
					holder.useButton.setVisibility(View.VISIBLE);
					holder.useButton.setText("可用门店");
					break;
				case 2:
					holder.qrButton.setVisibility(View.VISIBLE);
					holder.useButton.setVisibility(View.VISIBLE);
					// State 2 keeps both buttons visible; couponType 1 shows the used image, and
					// any other type shows the effective image.
					if (coupon.getCouponType() == 1) {
						holder.useButton.setText("查看");
						holder.image.setBackgroundResource(R.drawable.angle_used);
					} else {
						holder.useButton.setText("查看");
						holder.image.setBackgroundResource(R.drawable.angle_effective);
					}
					break;
				case 3:
					holder.image.setBackgroundResource(R.drawable.angle_used);
					holder.qrButton.setVisibility(View.GONE);
					holder.useButton.setVisibility(View.VISIBLE);
					holder.useButton.setText("查看");
					break;
				case 4:
					holder.image.setBackgroundResource(R.drawable.angle_cancel);
					holder.qrButton.setVisibility(View.GONE);
					holder.useButton.setVisibility(View.GONE);
					break;
				case 5:
					holder.image.setBackgroundResource(R.drawable.angle_effective_yes);
					holder.qrButton.setVisibility(View.GONE);
					holder.useButton.setVisibility(View.GONE);
					break;
				case 6:
					holder.image.setBackgroundResource(R.drawable.angle_fail);
					holder.qrButton.setVisibility(View.GONE);
					holder.useButton.setVisibility(View.GONE);
					break;
			}
			// Runs after the state switch, so the QR button stays visible only for type 1 coupons
			// in state 1 or 2.
			if (coupon.getCouponType() != 1) {
				holder.qrButton.setVisibility(View.GONE);
			}
			holder.qrButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			// Listeners are set again on every bind, so each one acts on the coupon at this
			// position and not on one from a reused row.
			holder.useButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MyCouponListDialogView_.builder(FreeOrderView.this).couponID(coupon.getCouponNo()).couponName(coupon.getName()).state(coupon.getState()).start();
				}
			});
			holder.coupon = coupon;
			return convertView;
		}
	}

	/**
	 * Caches the row's view lookups in the row tag; coupon records the coupon bound to the row
	 * most recently.
	 */
	static class CouponViewHolder {
		public ImageView image;
		public TextView name;
		public TextView time;
		public TextView desc;
		public Button qrButton;
		public Button useButton;
		public UserCouponBean coupon;
	}

}
