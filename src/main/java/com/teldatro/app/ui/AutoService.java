/*
 * Shows a paged, pull-to-refresh list of nearby service providers for the current location.
 * initViews picks serviceType from the type extra and starts locating. A LocationEvent then calls
 * loadLocationData, which resets paging, resolves the district and calls requestData. Replies come
 * back through notifyUpdateView, which appends each page to items; the adapter, item clicks and
 * the map button all read that list. loadMore and notifyUpdateView share pageIndex: loadMore
 * raises it before asking for a page, and an error reply lowers it again.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.teldatro.app.adapter.SearchResultAdapter;
import com.teldatro.app.event.LocationEvent;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.MapPresenter;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.RegionUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;
import com.lorvavio.common.webapi.bean.MapDataJasonBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

@EActivity(value = R.layout.auto_service)
public class AutoService extends MyBaseMapActivity implements UpdateListener, ApiListener {
	@ViewById(value = R.id.tv_empty)
	TextView emptyView;
	@ViewById(value = R.id.title)
	TextView titleView;
	private String longitude;
	private String latitude;
	private String districtCode;
	private String districtName;
	private String cityName;
	
	private AbPullListView listView = null;
	private List<MapDataJasonBean> items = new ArrayList<MapDataJasonBean>();
	private List<MapDataJasonBean> pendingItems = new ArrayList<MapDataJasonBean>();
	private SearchResultAdapter adapter = null;
	private int pageIndex = 0;
	private int totalCount = 0;
	private int pageSize = 10;
	private int pageCount = 0;
	private GetZbEnterpriseBean response = null;
	/**
	 * Set to 1 when the type extra is 0 and to 2 otherwise, then passed to every list request and
	 * to the detail screen.
	 */
	private int serviceType = 1;
	@Extra
	int type = 0;
	@Extra
	int detail = 0;
	@Extra
	String title = "";
	
	@Click(R.id.img_back)
	void goBack() {
		finish();
	}

	@AfterViews
	void initViews() {
		titleView.setText(title);
		if (type == 0) {
			serviceType = 1;
		} else {
			serviceType = 2;
		}
		presenter = new MapPresenter(this, this);
		// The dialog stays up until notifyUpdateView or showError removes it.
		showProgressDialog(getString(R.string.common_receive_data));
		locateWithoutUpdatingCity();
		// This creates the adapter that loadLocationData clears and refreshes, so that method
		// depends on this setup.
		setupListView();
	}

	/**
	 * 加载列表数据
	 */
	private void loadLocationData() {
		// A longitude of exactly 0 counts as no fix yet, so locating starts again and the list is
		// left unchanged.
		if (EmptyChecker.isEmpty(Double.toString(App.getInstance().getLongitude())) || App.getInstance().getLongitude() == 0D) {
			locateWithoutUpdatingCity();
		} else {
			// Clearing the list and going back to page 0 makes a refresh replace the rows instead
			// of adding to them.
			items.clear();
			adapter.notifyDataSetChanged();
			pageIndex = 0;
			cityName = App.getInstance().getCityName();
			longitude = Double.toString(App.getInstance().getLongitude());
			latitude = Double.toString(App.getInstance().getLatitude());
			// 结果格式为 "名称|编码"
			String region = RegionUtil.getRegion(this, cityName.replace("市", ""));
			districtName = region.substring(0, region.indexOf("|"));
			districtCode = region.substring(region.indexOf("|") + 1);
			requestData();
		}
	}
	
	private void setupListView() {
		listView = (AbPullListView) findViewById(R.id.listView);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		
		adapter = new SearchResultAdapter(this, items, R.layout.searchresult_listitem,type);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent detailIntent = new Intent(AutoService.this, AutoServiceDetail_.class);
				// Positions run one ahead of the items index, so position 1 reads items.get(0).
				// The navigation extra joins latitude, longitude, title and address with commas.
				detailIntent.putExtra("id", items.get(position - 1).getId());
				detailIntent.putExtra("navigation", items.get(position - 1).getLatitude() + "," + items.get(position - 1).getLongitude() + ","
						+ items.get(position - 1).getTitle() + "," + items.get(position - 1).getAddress());
				detailIntent.putExtra("longitude", longitude);
				detailIntent.putExtra("latitude", latitude);
				detailIntent.putExtra("index", position - 1);

				detailIntent.putExtra("serviceType", serviceType);
				detailIntent.putExtra("type", type);

				startActivity(detailIntent);
			}
		});

		listView.setAbOnListViewListener(new AbOnListViewListener() {
			@Override
			public void onRefresh() {
				loadLocationData();
			}

			@Override
			public void onLoadMore() {
				loadMore();
			}
		});

	}
	
	/**
	 * 请求新数据
	 */
	void requestData() {
		// Asks for page pageIndex of pageSize rows with the same arguments loadMore uses; the
		// reply reaches notifyUpdateView.
		App.getApi().GetZbEnterprise(this, longitude, latitude, districtName, districtCode, type + "", detail + "", "", "5000", String.valueOf(pageSize),
				String.valueOf(pageIndex), serviceType);
	}

	/**
	 * 加载下一页数据
	 */
	void loadMore() {
		// pageIndex is zero-based. With pageCount 3, pages 0, 1 and 2 are fetched; the next pull
		// takes pageIndex to 3, the check 4 <= 3 fails, and loading just stops.
		pageIndex++;
		if (pageIndex + 1 <= pageCount) {
			try {
				App.getApi().GetZbEnterprise(this, longitude, latitude, districtName, districtCode, type + "", detail + "", "", "5000",
						String.valueOf(pageSize), String.valueOf(pageIndex), serviceType);
			} catch (Exception e) {
				// If the call throws, the index is put back so the next pull asks for the same
				// page.
				pageIndex--;
			}
		} else {
			listView.stopLoadMore();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LocationEvent event) {
		if (event != null) {
			// Reloads only once the app holds a city name, which loadLocationData needs for the
			// region lookup.
			if (!EmptyChecker.isEmpty(App.getInstance().getCityName()))
				loadLocationData();
		}
	}

	@UiThread
	void showError(String error) {
		if (!isFinishing()) {
			removeProgressDialog();
			if (!error.equals("")) {
				showToast(error);
			}
		}
	}

	@Click({R.id.btn_map })
	void onMapClick() {
		// The map screen gets the first loaded row, so it opens only once such a row exists.
		if (items.size() == 0) {
			showToast("请等待数据加载...");
		} else if (items.get(0) == null) {
			showToast("请等待数据加载...");
		} else {
			Intent mapIntent = new Intent(this, AutoServiceMap_.class);
			// putExtra has no Object overload, so MapDataJasonBean must be Serializable or
			// Parcelable for this to compile.
			mapIntent.putExtra("name1", items.get(0));
			mapIntent.putExtra("name2", title);
			startActivity(mapIntent);
		}
	}

	@Override
	public void handleEvent(int eventID, boolean flag, int resultCode, int result, Object... datas) {
		switch (eventID) {
		// Event 999999 closes the screen; every other ID is ignored.
		case 999999:
			AutoService.this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void notifyUpdateView(int event, Object... datas) {
		// The dialog is removed before the reply is read, so it closes on success and on error
		// alike.
		removeProgressDialog();
		try {
			// datas[0] is an error message that is empty on success, and datas[1] is the page
			// bean. A cast or index failure is caught below and only printed.
			String error = ((String) datas[0]);
			switch (event) {
			case 20481:
				if (error.length() == 0) {
					response = (GetZbEnterpriseBean) datas[1];
					// Rows are staged in pendingItems and then appended, so each reply adds one
					// page after the rows already shown.
					if (response != null && response.getListMd().size() > 0) {
						for (int i = 0; i < response.getListMd().size(); i++) {
							pendingItems.add(response.getListMd().get(i));
						}
						totalCount = response.getCount();
					}
					pageCount = UrlUtil.getPageCount(totalCount, pageSize);
					if (pendingItems != null && pendingItems.size() > 0) {
						items.addAll(pendingItems);
						adapter.notifyDataSetChanged();
						pendingItems.clear();
						emptyView.setVisibility(View.GONE);
					} else if (pageIndex == 0) {
						emptyView.setVisibility(View.VISIBLE);
					}
					listView.stopRefresh();
					listView.stopLoadMore();
				} else {
					showToast(error);
					// On error the advance made by loadMore is undone, and page 0 never drops
					// below zero.
					if (pageIndex > 0) {
						pageIndex--;
					}
					listView.stopRefresh();
					listView.stopLoadMore();
					return;
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
}
