/*
 * Shows a paged list of nearby points of interest for the mode given in the "name1" extra: 1 uses
 * the park title and any other value the gas title. The user can filter by distance or brand and
 * page through the results. loadNearby converts the stored position, fills the city, builds the
 * filters, list and tabs, then sends the first request with this activity as listener. Each later
 * request (filter change, previous, next) uses the same shared query fields, and notifyUpdateView
 * rebuilds results, the page counter and the prev/next labels from each reply. openMap and
 * showOnMap pass items on to NearByMap_.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView4Poi;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.PoiResultAdapter;
import com.teldatro.app.adapter.PoiSelectListener;
import com.teldatro.app.presenter.ViewPresenter;
import com.teldatro.app.widget.FilterListAdapter;
import com.lorvavio.common.bean.PoiItem;
import com.lorvavio.common.util.CommonUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.TianYiNearBy;
import com.lorvavio.common.webapi.bean.TianYiNearByResponse;
import com.lorvavio.common.webapi.bean.YiJiaYou;
import com.lorvavio.common.webapi.bean.YiJiaYouResponse;
import com.lorvavio.common.widget.ExpandTabView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Map;

/**
 * Base activity: the NearByText_ subclass binds its views and calls loadNearby, so that subclass
 * is the class to start.
 */
@EActivity(R.layout.new_nearby_text)
public class NearByText extends AbsView<ViewPresenter> implements PoiSelectListener, ApiListener {
	private static final String TAG = NearByText.class.getSimpleName();
	
	@ViewById
	TextView titleView;
	
	@ViewById
	ImageButton rightButton;
	
	@ViewById
	ImageButton leftButton;
	
	@ViewById
	ExpandTabView filterTabView;
	
	@ViewById
	AbPullListView4Poi listView;
	
	@ViewById
	TextView prevView;
	
	@ViewById
	TextView nextView;
	
	@ViewById
	TextView totalView;
	
	@ViewById
	TextView emptyView;
	
	
	/**
	 * Read from the "name1" extra with default 1. It chooses the title, typeCode and tab setup,
	 * and is forwarded to the map screen.
	 */
	int mode;
	/**
	 * Converted once in loadNearby and then reused unchanged by every request.
	 */
	private Double longitude;
	private Double latitude;
	
	private PoiResultAdapter adapter;
	
	/**
	 * Cap applied to pageCount. For example, a reply count worth 57 pages is shown as 40, so next
	 * stops at page 40.
	 */
	private int maxPages = 40;
	/**
	 * Stays 0 until a non-empty reply arrives, so loadNextPage does nothing before then.
	 */
	private int pageCount = 0;
	/**
	 * Last value picked in the brand filter; it is only compared to choose typeCode.
	 */
	private String selectedBrand = "";
	private String city = "";
	private String keyword = "";
	/**
	 * Sent with each request; nothing in this class changes it after start.
	 */
	int radius = 50000;
	/**
	 * One-based page number, reset to 1 on every filter change.
	 */
	private int pageIndex = 1;
	private int pageSize = 10;
	/**
	 * Category sent with each request. loadNearby sets it by mode and onFilterChanged replaces it
	 * when a brand is picked.
	 */
	private String typeCode = "1201";
	
	/**
	 * Shared with the adapter and cleared and refilled in place, so the adapter must be notified
	 * after each change.
	 */
	private ArrayList<PoiItem> results = new ArrayList<PoiItem>();
	
	/**
	 * Tab content views in tab order, distance first; indexOfView and the brand check in
	 * onFilterChanged rely on that order.
	 */
	private ArrayList<View> filterViews = new ArrayList<View>();
	
	FilterListAdapter distanceFilter;
	FilterListAdapter brandFilter;
	
	/**
	 * Parallel to the values below: the first label pairs with 50000, the same as the default
	 * radius.
	 */
	private final String[] distanceLabels = new String[] {"从近到远", "1000米", "3000米", "5000米"};
	private final String[] distanceValues = new String[] {"50000", "1000", "3000", "5000"};
	/**
	 * One brand entry whose value is empty; onFilterChanged maps that to the default code 1201.
	 */
	private final String[] brandLabels = new String[] {"全部品牌"};
	private final String[] brandValues = new String[] {""};
	
	
	/**
	 * Order matters here. The filters must exist before initTabs adds them and initListeners
	 * attaches to them, and the adapter must exist before a reply reaches notifyUpdateView.
	 */
	@AfterViews
	void loadNearby() {
		mode = getIntent().getIntExtra("name1", 1);
		// Converts the app's stored longitude and latitude, then reads back the "gg_lon" and
		// "gg_lat" entries as the query coordinates.
		Map<String,Double> wgss = CommonUtil.convertToGoogle(App.getInstance().getLongitude(), App.getInstance().getLatitude()); 
		longitude = wgss.get("gg_lon");
    	latitude = wgss.get("gg_lat");
    	
    	if(mode == 1) {
    		titleView.setText(getString(R.string.map_search_nearby_park));
    		typeCode = "12020100|12020101";
    	} else {
    		titleView.setText(getString(R.string.map_search_nearby_gas));
    		typeCode = "1201";
    	}
    	
    	// Appends the city suffix character to the located city name; every query uses this
    	// string.
    	city = App.getInstance().getLocation().getCity() + "市";
    	
    	initFilters();
		initList();
		initTabs();
		initListeners();
		
		// The dialog stays up until notifyUpdateView removes it when the reply comes in.
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi().getTianYiNearBy(this, city, longitude, latitude, radius, keyword, pageIndex, pageSize, typeCode);
	}
	
	@Click
	void goBack() {
		finish();
	}
	
	@Click
	void openMap() {
		// After an empty or failed reply, results is empty, so the map is not opened and a toast
		// is shown instead.
		if(results != null && results.size() > 0) {
			Intent intent = new Intent(NearByText.this, NearByMap_.class);
			intent.putExtra("name1", mode);
			intent.putExtra("name2", results);
	        startActivity(intent);
		} else {
			showToast("列表无数据，无法切换到地图模式");
		}
	}
	
	private void initFilters() {
		distanceFilter = new FilterListAdapter(this, distanceLabels, distanceValues);
		
		brandFilter = new FilterListAdapter(this, brandLabels, brandValues);
		// Preselects the single brand entry before any listener is attached.
		brandFilter.setPositionNoNotify(0);
	}
	
	private void initList() {
		// Pull refresh and load-more are off, so paging happens only through the prev and next
		// labels.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		
		listView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		
		// This activity is passed as the PoiSelectListener, so its showOnMap is the callback the
		// adapter gets.
		adapter = new PoiResultAdapter(this, results, R.layout.listview_poiresult_item, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PoiItemClickListener(this));
		listView.setAbOnListViewListener(new PoiListViewListener(this));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The tab view's popup is closed only after the superclass teardown has run.
		filterTabView.dismissPopup();
	}
	
	/**
	 * Both filter views are always added. Only the second title and the last initTabs argument
	 * depend on mode: mode 2 gets the brand title and -1, other modes get the generic title and 1.
	 */
	private void initTabs() {
		filterViews.add(distanceFilter);
		filterViews.add(brandFilter);
		
		ArrayList<String> titles = new ArrayList<String>();
		titles.add("从近到远");
		
		if(mode == 2) {
			titles.add("全部品牌");
		}
		else {
			titles.add("全部");
		}
		
		if(mode == 2) {
    		filterTabView.initTabs(titles, filterViews, -1);
    	}
    	else {
    		filterTabView.initTabs(titles, filterViews, 1);
    	}
	}
	
	private void initListeners() {
		distanceFilter.setOnSelectListener(new DistanceFilterListener(this));
		brandFilter.setOnSelectListener(new BrandFilterListener(this));
	}
	
	/**
	 * 筛选条件变化时的更新操作
	 */
	final void onFilterChanged(View view, String params, String title, int mode, int pos) {
		// The mode parameter hides the field, so the reply branch below follows the caller's
		// argument, not the activity's mode.
		filterTabView.hidePopup();	//关闭下拉列表
		// Any filter change restarts at page 1, so the new result set is shown from its first
		// page.
		pageIndex = 1;
		int position = indexOfView(view);
		
		// The tab label is rewritten only when the view belongs to a tab and its text differs;
		// indexOfView returns -1 otherwise.
		if(position >= 0 && !filterTabView.getButtonText(position).equals(title)) {
			filterTabView.setButtonText(title, position);
		}
		
		showProgressDialog(getString(R.string.common_receive_data));
		// When the parameter mode is 1, the request is sent again with the current radius and
		// typeCode unchanged.
		if(mode == 1) {
			App.getApi().getTianYiNearBy(this, city, longitude, latitude, radius, keyword, pageIndex, pageSize, typeCode);
		} else {	//筛选品牌
			// Any view other than the distance filter counts as the brand filter. Each of the
			// three brand labels maps to its own code, and any other value, including the empty
			// one, falls back to 1201.
			if(filterViews.get(0) != view) {
				selectedBrand = params;
				if(selectedBrand.equals("中石化")) {
					typeCode = "12010200";
				}
				else if(selectedBrand.equals("中石油")) {
					typeCode = "12010100";
				}
				else if(selectedBrand.equals("中海油")) {
					typeCode = "12010201";
				}
				else {
					typeCode = "1201";
				}
			}
			App.getApi().getTianYiNearBy(this, city, longitude, latitude, radius, keyword, pageIndex, pageSize, typeCode);
		}
	}

	/**
	 * Looks up the view by reference identity, not equals. Returns its tab index, or -1 when it is
	 * not in filterViews.
	 */
	private int indexOfView(View view) {
		int position = -1;
		for(int i = 0; i < filterViews.size(); i++) {
			if(filterViews.get(i) == view) {
				position = i;
				break;
			}
		}
		return position;
	}
	
	@Click
	void loadPrevPage() {
		// Page 1 sends no request.
		if(pageIndex > 1) {
			pageIndex --;
			showProgressDialog(getString(R.string.common_receive_data));
			App.getApi().getTianYiNearBy(this, city, longitude, latitude, radius, keyword, pageIndex, pageSize, typeCode);
		}
	}
	
	@Click
	void loadNextPage() {
		// For example, with pageCount 3, a click on page 3 sends nothing. Before the first
		// non-empty reply pageCount is 0, so no click sends anything.
		if(pageIndex < pageCount) {
			pageIndex ++;
			showProgressDialog(getString(R.string.common_receive_data));
			App.getApi().getTianYiNearBy(this, city, longitude, latitude, radius, keyword, pageIndex, pageSize, typeCode);
		}
	}


	/**
	 * Handles every reply. It first removes the dialog, empties results and resets the counter to
	 * "0/0" with blank labels, so a failed or empty reply leaves a blank list, and an unknown job
	 * also keeps the empty notice hidden. The reply object is read from args[1].
	 */
	@Override
	public void notifyUpdateView(int job, Object... args) {
		removeProgressDialog();
		results.clear();
    	
    	emptyView.setVisibility(View.GONE);
    	adapter.notifyDataSetChanged();
    	totalView.setText("0/0");
    	prevView.setText("");
    	nextView.setText("");
    	
    	switch (job) {
    	// This branch parses the count with Integer.valueOf and recomputes pageCount only on page
    	// 1; later pages keep that value.
    	case 900004: // YiJiaYou results
    	{
    		YiJiaYouResponse response = (YiJiaYouResponse)args[1];
    		if(response != null && response.getResponse() != null ) {
    			
    			if(response.getResponse().getDocs() != null && response.getResponse().getDocs().size() > 0) {
    			
	    			emptyView.setVisibility(View.GONE);
	    			
	    			if(pageIndex == 1) {
	    				pageCount = CommonUtil.getPageCount(Integer.valueOf(response.getResponse().getCount()), pageSize);
	    			}
	    			
	    			// For example, 57 computed pages become 40.
	    			if(pageCount > maxPages) pageCount = maxPages;
	    			
	    			totalView.setText(pageIndex + "/" + pageCount);
	    			
	    			// The prev label is blank on page 1 and the next label is blank when pageIndex
	    			// equals pageCount.
	    			if(pageIndex == 1) {
						prevView.setText("");
					}
					else {
						prevView.setText("上一页");
					}
					
	    			if(pageIndex == pageCount) {
	    				nextView.setText("");
	    			}
	    			else {
	    				nextView.setText("下一页");
					}
	    			
	    			// The index restarts at 1 for each reply, so items are numbered 1 to pageSize
	    			// on every page, not across pages.
	    			int iterator = 0; 
	    			PoiItem poiItem;
	    			for(YiJiaYou r : response.getResponse().getDocs()) {
	    				iterator ++;
	    				poiItem = new PoiItem();
	    				poiItem.setIndex(iterator);
	    				poiItem.setName(r.getName());
	    				poiItem.setAddress(r.getAddr());
	    				poiItem.setDistance(r.getDistance());
	    				poiItem.setTel(r.getTel());
	    				poiItem.setPermanentId(r.getPermanentid());
	    				poiItem.setCoord(r.getCoord());
	    				poiItem.setDistance(r.getDistance());
	    				results.add(poiItem);
	    			}
	    			adapter.notifyDataSetChanged();
    		
	    			// Ends with stackFromBottom false in every case. When it was already false, it
	    			// is first set true, so setting it false is an actual change on the list.
	    			if(!listView.isStackFromBottom()){
		                listView.setStackFromBottom(true);
		            }
		            listView.setStackFromBottom(false);
		            // Clears any load-more or refresh state left on the list.
		            listView.stopLoadMore();
		            listView.stopRefresh();
		            
    			} else {
    				emptyView.setVisibility(View.VISIBLE);
    			}
    		} else {
    			emptyView.setVisibility(View.VISIBLE);
    		}
    		break;
    	}
    	// Unlike the branch above, pageCount is recomputed from every reply's count, not only on
    	// page 1.
    	case 900009: // TianYi nearby results
    	{
    		LogUtil.d(TAG, "JOB_GET_TIANYI_NEARBY");
    		TianYiNearByResponse response = (TianYiNearByResponse)args[1];
    		if(response != null && response.getResponse() != null ) {
    			
    			if(response.getResponse().getDocs() != null && response.getResponse().getDocs().size() > 0) {
	    			
	    			pageCount = CommonUtil.getPageCount(response.getResponse().getCount(), pageSize);
	    			
	    			if(pageCount > maxPages) pageCount = maxPages;
	    			
	    			totalView.setText(pageIndex + "/" + pageCount);
	    			
	    			if(pageIndex == 1) {
						prevView.setText("");
					}
					else {
						prevView.setText("上一页");
					}
					
	    			if(pageIndex == pageCount) {
	    				nextView.setText("");
	    			}
	    			else {
	    				nextView.setText("下一页");
					}
	    			
	    			// Numbering restarts per page here too.
	    			int iterator = 0;
	    			PoiItem poiItem;
	    			for(TianYiNearBy r : response.getResponse().getDocs()) {
	    				iterator ++;
	    				poiItem = new PoiItem();
	    				poiItem.setIndex(iterator);
	    				poiItem.setName(r.getName());
	    				poiItem.setAddress(r.getAddr());
	    				poiItem.setDistance(r.getDistance());
	    				poiItem.setTel(r.getTel());
	    				poiItem.setPermanentId(r.getPermanentid());
	    				poiItem.setCoord(r.getCoord());
	    				poiItem.setDistance(r.getDistance());
	    				results.add(poiItem);
	    			}
	    			adapter.notifyDataSetChanged();
    		
	    			if(!listView.isStackFromBottom()){
		                listView.setStackFromBottom(true);
		            }
		            listView.setStackFromBottom(false);
		            listView.stopLoadMore();
		            listView.stopRefresh();
		            
    			} else {
    				emptyView.setVisibility(View.VISIBLE);
    			}
    		} else {
    			emptyView.setVisibility(View.VISIBLE);
    		}
    		break;
    	}
    			
    	}
	}

	/**
	 * Opens the map with the given items and the mode, plus a "name3" flag set to true, which
	 * openMap does not send.
	 */
	@Override
	public void showOnMap(ArrayList<PoiItem> content) {		
		Intent intent = new Intent(this, NearByMap_.class);
		intent.putExtra("name1", mode);
		intent.putExtra("name2", content);
		intent.putExtra("name3", true);
        startActivity(intent);
	}
}
