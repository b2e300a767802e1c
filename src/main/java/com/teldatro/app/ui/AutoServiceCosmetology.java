/*
 * Lists nearby cosmetology service providers under two filter tabs, one for service detail and one
 * for sort order, using a paged pull-to-refresh list. initViews loads the service catalogue from
 * the cache or from an embedded fallback, builds the filter adapters and tabs from it, then starts
 * locating. Location, refresh, load-more and filter picks all send the same request, built from
 * longitude, latitude, district, type, detail, sortType and pageIndex. Replies arrive in
 * notifyUpdateView, which appends rows to items and works out the pageCount that loadMore checks.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.google.gson.Gson;
import com.teldatro.app.App;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.teldatro.app.adapter.SearchResultAdapter;
import com.teldatro.app.event.LocationEvent;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.MapPresenter;
import com.teldatro.app.widget.FilterListAdapter;
import com.lorvavio.common.util.CacheManager;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.RegionUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetServiceDetailBean;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;
import com.lorvavio.common.webapi.bean.MapDataJasonBean;
import com.lorvavio.common.widget.ExpandTabView;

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

@EActivity(value = R.layout.auto_service_cosmetology)
public class AutoServiceCosmetology extends MyBaseMapActivity implements UpdateListener, ApiListener {
	@ViewById(value = R.id.filter)
	ExpandTabView filterView;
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
	@Extra
	int type = 1;
	/**
	 * Kept as a string and sent as is; onFilterSelected replaces it with the DetailId value the
	 * user picks.
	 */
	@Extra
	String detail = "0";
	/**
	 * Matches the first sortValues entry, which is the option the sort tab label starts on.
	 */
	private int sortType = 1;
	private GetZbEnterpriseBean response = null;
	/**
	 * These adapters are also the tab views, and their order in filterViews gives the tab index
	 * that onFilterSelected uses.
	 */
	FilterListAdapter serviceFilter;
	FilterListAdapter sortFilter;
	private String[] filterLabels;
	private String[] filterValues;
	private CacheManager cacheUtil;
	private ArrayList<View> filterViews = new ArrayList<View>();
	/**
	 * Parallel to sortValues: the label at index i sends sort value i + 1 as sortType.
	 */
	private String[] sortLabels = { "距离-从近到远","订单-从多到少", "价格-从低到高" };
	private String[] sortValues = { "1","2", "3" };
	private GetServiceDetailBean serviceDetail = null;
	@Click(R.id.btn_back)
	void goBack() {
		finish();
	}

	@AfterViews
	void initViews() {
		titleView.setText("做美容");
		cacheUtil = CacheManager.get(this);
		presenter = new MapPresenter(this, this);
		// A cache miss comes back as null and is handled by the check below.
		serviceDetail = (GetServiceDetailBean) cacheUtil.getAsObject("SERVICE_TYPE_LIST");
		if (null == serviceDetail) {
			// With nothing cached, an embedded JSON catalogue of TypeId, ServiceName and DetailId
			// entries is parsed instead, so the service tab still has labels.
			serviceDetail = new Gson().fromJson(
							"{\"ServiceDetails\":[{\"TypeId\":2,\"ServiceName\":\"变速机油\",\"DetailId\":1},{\"TypeId\":2,\"ServiceName\":\"轮胎\",\"DetailId\":3},{\"TypeId\":2,\"ServiceName\":\"助力器油\",\"DetailId\":7},{\"TypeId\":2,\"ServiceName\":\"电瓶检查\",\"DetailId\":9},{\"TypeId\":2,\"ServiceName\":\"发动机漏油检查\",\"DetailId\":10},{\"TypeId\":2,\"ServiceName\":\"排气管检查\",\"DetailId\":13},{\"TypeId\":2,\"ServiceName\":\"底盘悬挂检查\",\"DetailId\":14},{\"TypeId\":2,\"ServiceName\":\"刹车片\",\"DetailId\":15},{\"TypeId\":3,\"ServiceName\":\"轮胎动平衡\",\"DetailId\":19},{\"TypeId\":3,\"ServiceName\":\"四轮换位\",\"DetailId\":20},{\"TypeId\":3,\"ServiceName\":\"补胎\",\"DetailId\":21},{\"TypeId\":3,\"ServiceName\":\"打气\",\"DetailId\":22},{\"TypeId\":4,\"ServiceName\":\"拖吊\",\"DetailId\":23},{\"TypeId\":4,\"ServiceName\":\"充电\",\"DetailId\":25},{\"TypeId\":4,\"ServiceName\":\"换胎\",\"DetailId\":26},{\"TypeId\":4,\"ServiceName\":\"送油\",\"DetailId\":27},{\"TypeId\":4,\"ServiceName\":\"现场小修\",\"DetailId\":28},{\"TypeId\":6,\"ServiceName\":\"标准洗车\",\"DetailId\":31},{\"TypeId\":6,\"ServiceName\":\"精致洗车\",\"DetailId\":32},{\"TypeId\":6,\"ServiceName\":\"内饰清洁\",\"DetailId\":39},{\"TypeId\":11,\"ServiceName\":\"车辆年检\",\"DetailId\":40},{\"TypeId\":1,\"ServiceName\":\"车身打蜡\",\"DetailId\":41},{\"TypeId\":1,\"ServiceName\":\"车身抛光\",\"DetailId\":42},{\"TypeId\":1,\"ServiceName\":\"车身封釉\",\"DetailId\":43},{\"TypeId\":2,\"ServiceName\":\"玻璃水\",\"DetailId\":45},{\"TypeId\":2,\"ServiceName\":\"大保养\",\"DetailId\":46},{\"TypeId\":2,\"ServiceName\":\"小保养\",\"DetailId\":47},{\"TypeId\":6,\"ServiceName\":\"空调清洗\",\"DetailId\":48},{\"TypeId\":6,\"ServiceName\":\"轮毂清洗\",\"DetailId\":49},{\"TypeId\":6,\"ServiceName\":\"节气门清洗\",\"DetailId\":50},{\"TypeId\":6,\"ServiceName\":\"喷油嘴清洗\",\"DetailId\":51},{\"TypeId\":1,\"ServiceName\":\"油漆面\",\"DetailId\":52},{\"TypeId\":2,\"ServiceName\":\"安全检测\",\"DetailId\":53},{\"TypeId\":1,\"ServiceName\":\"车辆贴膜\",\"DetailId\":54},{\"TypeId\":3,\"ServiceName\":\"四轮定位\",\"DetailId\":55},{\"TypeId\":2,\"ServiceName\":\"镀膜\",\"DetailId\":56},{\"TypeId\":2,\"ServiceName\":\"镀晶\",\"DetailId\":57},{\"TypeId\":6,\"ServiceName\":\"车内消毒\",\"DetailId\":58},{\"TypeId\":1,\"ServiceName\":\"导航安装\",\"DetailId\":59}],\"Count\":39}",
									GetServiceDetailBean.class);
		}
		// These three steps must run in this order: the data creates the adapters, the tabs hold
		// those adapters, and the listeners attach to them.
		initFilterData();
		initFilterView();
		bindFilterListeners();
		showProgressDialog(getString(R.string.common_receive_data));
		locateWithoutUpdatingCity();
		setupListView();
	}

	/**
	 * 加载列表数据
	 */
	private void loadLocationData() {
		// A longitude of 0 means there is no fix yet, so locating is retried and nothing is
		// requested.
		if (EmptyChecker.isEmpty(Double.toString(App.getInstance().getLongitude())) || App.getInstance().getLongitude() == 0D) {
			locateWithoutUpdatingCity();
		} else {
			// Emptying the rows and resetting to page 0 makes this a fresh first page under the
			// current filters.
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
				Intent detailIntent = new Intent(AutoServiceCosmetology.this, AutoServiceDetail_.class);
				// Position 1 maps to items.get(0), because the list positions run one ahead of the
				// items index.
				detailIntent.putExtra("id", items.get(position - 1).getId());
				detailIntent.putExtra("navigation", items.get(position - 1).getLatitude() + "," + items.get(position - 1).getLongitude() + ","
						+ items.get(position - 1).getTitle() + "," + items.get(position - 1).getAddress());
				detailIntent.putExtra("longitude", longitude);
				detailIntent.putExtra("latitude", latitude);
				detailIntent.putExtra("index", position - 1);

				// The detail screen gets serviceType 2 here no matter what the type extra holds.
				detailIntent.putExtra("serviceType", 2);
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
		// Sends the current detail filter and sortType with page pageIndex; the reply is handled
		// by notifyUpdateView.
		App.getApi().GetZbEnterprise(this, longitude, latitude,  districtName,  districtCode,  String.valueOf( type), String.valueOf( detail), "", "5000",
				String.valueOf(pageSize), String.valueOf( pageIndex),0,"",sortType);
	}

	/**
	 * 加载下一页数据
	 */
	void loadMore() {
		// Pages are zero-based. With pageCount 2, pageIndex goes from 0 to 1 and page 1 is
		// requested; the next pull makes it 2, 3 <= 2 fails, and the footer just stops.
		pageIndex++;
		if (pageIndex + 1 <= pageCount) {
			try {
				App.getApi().GetZbEnterprise(this, longitude, latitude,  districtName,  districtCode,  String.valueOf( type), String.valueOf( detail), "", "5000",
						String.valueOf(pageSize), String.valueOf( pageIndex),0,"",sortType);
			} catch (Exception e) {
				// A throwing call puts the index back so the same page is tried again.
				pageIndex--;
			}
		} else {
			listView.stopLoadMore();
		}
	}
	private void initFilterData() {
		// Labels come from the catalogue entries for the current type, and each value is the
		// DetailId found for that label, so label i and value i describe the same service.
		if (serviceDetail != null && serviceDetail.getServiceDetails() != null && serviceDetail.getServiceDetails().size() > 0) {
			filterLabels = UrlUtil.getServiceNames( type, serviceDetail);
					filterValues = new String[filterLabels.length];
			for (int i = 0; i < filterLabels.length; i++) {
				filterValues[i] = String.valueOf(UrlUtil.getDetailId( type, filterLabels[i], serviceDetail));
			}
		} else {
			 // Without a catalogue, the service tab offers one entry whose value is 0.
			 filterLabels = new String[] { "全部" };
			 filterValues = new String[] { "0"};
		}
		// serviceFilter holds the service-detail labels. Distance ordering is an option of
		// sortFilter.
		serviceFilter = new FilterListAdapter(this, filterLabels, filterValues);
		sortFilter = new FilterListAdapter(this, sortLabels, sortValues);
	}

	private void initFilterView() {
		// Tab index 0 is the service filter and index 1 is the sort filter; indexOfView depends on
		// this order.
		filterViews.add(serviceFilter);
		filterViews.add(sortFilter);
		ArrayList<String> mTextArray = new ArrayList<String>();
		// The service tab starts on its first label, and the sort tab starts on the distance name,
		// which matches the default sortType of 1.
		mTextArray.add(filterLabels[0]);
		mTextArray.add("距离");
		filterView.initTabs(mTextArray, filterViews, -1);
				
	}

	private void bindFilterListeners() {
		serviceFilter.setOnSelectListener(new FilterListAdapter.OnSelectListener() {
			@Override
			public void getValue(String value, String lable) {
				// Mode 1 makes a pick here change detail.
				onFilterSelected(serviceFilter, value, lable, 1, 1);
			}
		});

		sortFilter.setOnSelectListener(new FilterListAdapter.OnSelectListener() {
			@Override
			public void getValue(String value, String lable) {
				// Mode 3 makes a pick here change sortType.
				onFilterSelected(sortFilter, value, lable, 2, 3);
			}

		});

	}

	/*
	 * 根据筛选来刷新数据.
	 */

	protected void onFilterSelected(View v, String value, String lable, int type, int mode) {
		// Closes the popup and empties the list so the filtered results start again from page 0.
		filterView.hidePopup();
		items.clear();
		adapter.notifyDataSetChanged();
		pageIndex = 0;
		int index = indexOfView(v);
		// The tab text changes only when it differs from the picked label. The three sort labels
		// are shortened to the part before the dash, so 距离-从近到远 shows as 距离; any other label is
		// shown unchanged.
		if (index >= 0 && !filterView.getButtonText(index).equals(lable)) {
				if(lable.equals(sortLabels[0])){
					filterView.setButtonText("距离", index);
				}else if(lable.equals(sortLabels[1])){
					filterView.setButtonText("订单", index);
				}else if(lable.equals(sortLabels[2])){
					filterView.setButtonText("价格", index);
				}else{
					filterView.setButtonText(lable, index);
				}
		}
		// Mode 1 stores the picked DetailId string as detail. Mode 3 parses the picked sort value,
		// from 1 to 3, into sortType.
		if (mode == 1) {
			this.detail=value;
		}
		if (mode == 3) {
			sortType =Integer.valueOf(value);
		}

		showProgressDialog(getString(R.string.common_receive_data));

		// The type parameter shadows the field, so the request reads this.type, the activity's own
		// type extra. Location and district come from the last run of loadLocationData.
		App.getApi().GetZbEnterprise(this, longitude, latitude,  districtName,  districtCode,  String.valueOf( this.type), String.valueOf( detail), "", "5000",
				String.valueOf(pageSize), String.valueOf( pageIndex),0,"",sortType);
	}
	

	/**
	 * Compares by reference and returns the tab position, or -1 when v is not one of the filter
	 * views.
	 */
	private int indexOfView(View v) {
		for (int i = 0; i < filterViews.size(); i++) {
			if (filterViews.get(i) == v) {
				return i;
			}
		}
		return -1;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LocationEvent event) {
		if (event != null) {
			// A city name must be present, because loadLocationData strips a suffix from it before
			// the region lookup.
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

	@Click({ R.id.btn_map })
	void onMapClick() {
		// The map opens only once a first row exists, since that row is passed on as name1.
		if (items.size() == 0) {
			showToast("请等待数据加载...");
		} else if (items.get(0) == null) {
			showToast("请等待数据加载...");
		} else {
		Intent mapIntent = new Intent(this, AutoServiceMap_.class);
		mapIntent.putExtra("name1", items.get(0));
		// The map screen gets the same fixed title that initViews shows in the header.
		mapIntent.putExtra("name2", "做美容");
			startActivity(mapIntent);
		}
	}

	@Override
	public void handleEvent(int eventID, boolean flag, int resultCode, int result, Object... datas) {
		switch (eventID) {
		// Event 999999 finishes this screen; other IDs do nothing.
		case 999999:
			AutoServiceCosmetology.this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void notifyUpdateView(int event, Object... datas) {
		removeProgressDialog();
		try {
			// datas[0] holds the error text, empty when the call worked, and datas[1] holds the
			// page bean. A bad cast or a missing entry lands in the catch below.
			String error = ((String) datas[0]);
			switch (event) {
			case 20481:
				if (error.length() == 0) {
					response = (GetZbEnterpriseBean) datas[1];
					// Staging rows in pendingItems and then appending them keeps earlier pages
					// above the new one.
					if (response != null && response.getListMd().size() > 0) {
						for (int i = 0; i < response.getListMd().size(); i++) {
							pendingItems.add(response.getListMd().get(i));
						}
						// totalCount comes from a page with rows, and resets when the first page is empty.
						totalCount = response.getCount();
					} else if (pageIndex == 0) {
						totalCount = 0;
					}
					pageCount = UrlUtil.getPageCount(totalCount, pageSize);
					if (pendingItems != null && pendingItems.size() > 0) {
						emptyView.setVisibility(View.GONE);
						items.addAll(pendingItems);
						adapter.notifyDataSetChanged();
						pendingItems.clear();
					} else if (pageIndex == 0) {
						emptyView.setVisibility(View.VISIBLE);
					}
					listView.stopRefresh();
					listView.stopLoadMore();
				} else {
					showToast(error);
					// Undoes the page advance from loadMore so the failed page can be asked for
					// again, without going below 0.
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
