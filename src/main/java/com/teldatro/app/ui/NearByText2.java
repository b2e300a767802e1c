/*
 * Shows nearby points of interest one page at a time for the mode in the "name1" extra. It handles
 * queries and replies like the filtered list screen but has no filter tabs, so typeCode stays as
 * loadNearby set it. loadNearby converts the stored position, sets the title, city and typeCode,
 * builds the list, then requests page 1 with this activity as listener. loadPrevPage and
 * loadNextPage keep pageIndex within 1 to pageCount and send the same query again, and
 * notifyUpdateView refills results and the page labels from each reply. openMap and showOnMap pass
 * items to NearByMap_.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView4Poi;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.PoiResultAdapter;
import com.teldatro.app.adapter.PoiSelectListener;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.bean.PoiItem;
import com.lorvavio.common.util.CommonUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.TianYiNearBy;
import com.lorvavio.common.webapi.bean.TianYiNearByResponse;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Map;

/**
 * Base activity: NearByText2_ binds its views and calls loadNearby, so that subclass is the class
 * to start.
 */
@EActivity(R.layout.new_nearby_text2)
public class NearByText2 extends AbsView<ViewPresenter> implements PoiSelectListener, ApiListener {
	private static final String TAG = NearByText2.class.getSimpleName();
	
	@ViewById
	TextView titleView;
	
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
	 * Value 1 selects the park title and two-code typeCode; any other value selects the gas title
	 * and 1201. It is also forwarded to the map screen.
	 */
	private int mode;
	
	private PoiResultAdapter adapter;
	private Double longitude;
	private Double latitude;
	
	/**
	 * Cap on pageCount. For example, a count worth 57 pages is shown as 40.
	 */
	private int defaultMaxPages = 40;
	/**
	 * Stays 0 until a non-empty reply arrives, which keeps loadNextPage from sending anything
	 * before then.
	 */
	private int pageCount = 0;
	private String city = "";
	private String keyword = "";
	private int radius = 50000;
	private int pageIndex = 1;
	private int pageSize = 10;
	/**
	 * Fixed once loadNearby sets it, since this screen has no filter that changes it.
	 */
	private String typeCode = "1201";
	
	/**
	 * Backing list of the adapter, cleared and refilled in place on each reply.
	 */
	private ArrayList<PoiItem> results = new ArrayList<PoiItem>();
	
	
	@AfterViews
	void loadNearby() {
		mode = getIntent().getIntExtra("name1", 1);
		// Converted once; the "gg_lon" and "gg_lat" entries are reused by every request.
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
    	
    	// Appends the city suffix character to the located city name for the query.
    	city = App.getInstance().getLocation().getCity() + "市";
    	
    	// This only sets up the list and adapter. It must run before the
    	// request, because notifyUpdateView uses the adapter.
    	initList();
		
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi().getTianYiNearBy(this, city, longitude, latitude, radius, keyword, pageIndex, pageSize, typeCode);
	}
	
	@Click
	void goBack() {
		finish();
	}
	
	@Click
	void openMap() {
		// An empty list after a failed or empty reply shows a toast instead of opening the map.
		if(results != null && results.size() > 0) {
			Intent intent = new Intent(NearByText2.this, NearByMap_.class);
			intent.putExtra("name1", mode);
			intent.putExtra("name2", results);
	        startActivity(intent);
		} else {
			showToast("列表无数据，无法切换到地图模式");
		}
	}
	
	private void initList() {
			// Paging happens only through the prev and next labels, because pull refresh and
			// load-more are off.
			listView.setPullRefreshEnable(false);
			listView.setPullLoadEnable(false);
			
			listView.getHeaderView().setHeaderProgressBarDrawable(
					this.getResources().getDrawable(R.drawable.progress_circular));
			listView.getFooterView().setFooterProgressBarDrawable(
					this.getResources().getDrawable(R.drawable.progress_circular));
			
			// This activity is the PoiSelectListener, so the adapter's callback is showOnMap
			// below.
			adapter = new PoiResultAdapter(this, results, R.layout.listview_poiresult_item, this);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PoiItemClickListener2(this));
			listView.setAbOnListViewListener(new PoiListViewListener2(this));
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
		// For example, with pageCount 3, a click on page 3 sends nothing.
		if(pageIndex < pageCount) {
			pageIndex ++;
			showProgressDialog(getString(R.string.common_receive_data));
			App.getApi().getTianYiNearBy(this, city, longitude, latitude, radius, keyword, pageIndex, pageSize, typeCode);
		}
	}


	/**
	 * First clears the dialog, results and labels, so a failed or empty reply leaves "0/0" and an
	 * empty list. An unknown job also leaves the empty notice hidden.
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
    	case 900009: // TianYi nearby results
    	{
    		LogUtil.d(TAG, "JOB_GET_TIANYI_NEARBY");
    		TianYiNearByResponse response = (TianYiNearByResponse)args[1];
    		if(response != null && response.getResponse() != null ) {
    			
    			if(response.getResponse().getDocs() != null && response.getResponse().getDocs().size() > 0) {
	    			
    				// Recomputed from every reply's count, then capped.
    				pageCount = CommonUtil.getPageCount(response.getResponse().getCount(), pageSize);
    			
    				if(pageCount > defaultMaxPages) pageCount = defaultMaxPages;
	    			
	    			totalView.setText(pageIndex + "/" + pageCount);
	    			
	    			if(pageIndex == 1) {
						prevView.setText("");
					}
					else {
						prevView.setText("上一页");
					}
					
	    			// For example, on page 40 with the cap at 40, the next label is blank, and
	    			// loadNextPage also stops there.
	    			if(pageIndex == pageCount) {
	    				nextView.setText("");
	    			}
	    			else {
	    				nextView.setText("下一页");
					}
	    			
	    			// Numbering restarts at 1 on each page.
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
    		
	    			// Ends with stackFromBottom false. When it was false, it is first set true so
	    			// the change back to false takes effect.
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
	 * Sends the mode, the given items and a "name3" flag set to true, which openMap does not send.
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
