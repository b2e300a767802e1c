/*
 * Lists keyword search results page by page in a pull-to-load list. initViews reads the keyword,
 * category and city from the intent, sets up the list and adapter, and requests the first page.
 * Later pages are requested when the list asks to load more. Each page is fetched with a Volley
 * JSON request whose response is handed to the SearchPresenter. showResult, run on the UI thread,
 * appends pendingResults to the displayed list and works out the page count from total. The page
 * counter is shared by the loading code and showResult, and it is stepped back when a later page
 * fails.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.AppConfig;
import com.teldatro.app.R;
import com.teldatro.app.adapter.SearchResultAdapter;
import com.teldatro.app.bean.PoiResult;
import com.teldatro.app.bean.SearchHistory;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.SearchPresenter;
import com.lorvavio.common.util.CacheManager;
import com.lorvavio.common.util.UrlUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.navigation_search_result)
public class NavigationSearchResult extends AbsView<SearchPresenter>
		implements UpdateListener {
	private String keyword = "";
	private AbPullListView listView = null;
	/**
	 * Backing list handed to the adapter; in this class rows are only appended to it.
	 */
	private List<PoiResult> results = new ArrayList<PoiResult>();
	/**
	 * Public staging list: showResult moves its contents into results and then clears it.
	 */
	public List<PoiResult> pendingResults = new ArrayList<PoiResult>();
	SearchHistory searchHistory = new SearchHistory();
	private SearchResultAdapter adapter = null;
	/**
	 * One-based index of the last page requested; loadNextPage advances it before loading.
	 */
	private int page = 1;
	public int total = 0;
	private int pageSize = 10;
	/**
	 * Stays zero until the first successful showResult, so a load-more before then reaches the "no
	 * more" branch.
	 */
	private int maxPage = 0;
	@ViewById
	TextView emptyView;
	@ViewById
	TextView keywordText;
	int category = 0;
	private String city = "";
	private Intent intent;
	String emptyMessage = "";
	CacheManager prefs;
	String placeholder = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new SearchPresenter(this, this);
		prefs = CacheManager.get(this);
		// Replaces the default SearchHistory with whatever the cache holds under "search_history".
		searchHistory = (SearchHistory) prefs.getObject("search_history");
	}

	@Click
	void closePage() {
		finish();
	}

	@AfterViews
	void initViews() {
		intent = getIntent();
		keyword = intent.getStringExtra("name1");
		category = intent.getIntExtra("name2", 0);
		city = intent.getStringExtra("name3");
		keywordText.setText(keyword);

		// 初始化ListView对象
		listView = (AbPullListView) findViewById(R.id.mListView);

		// Only load-more at the bottom is enabled; the refresh callback below is left empty.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);

		// 设置进度条的样式
		listView.getHeaderView()
				.setHeaderProgressBarDrawable(
						this.getResources().getDrawable(
								R.drawable.progress_circular));
		listView.getFooterView()
				.setFooterProgressBarDrawable(
						this.getResources().getDrawable(
								R.drawable.progress_circular));

		// The adapter is given results itself, so notifyDataSetChanged after addAll is enough to
		// show new rows.
		adapter = new SearchResultAdapter(this, results,
				R.layout.listview_search_item);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});

		listView.setAbOnListViewListener(new AbOnListViewListener() {

			@Override
			public void onLoadMore() {
				loadNextPage();
			}

			@Override
			public void onRefresh() {

			}
		});

		loadFirstPage();
	}

	void loadFirstPage() {
		showProgressDialog(getString(R.string.common_receive_data));
		loadPage(page);
	}

	void loadPage(int pageIndex) {
		// Keyword and city are URL-encoded, while the page number and row count go in as plain
		// numbers, for example page=2&rows=10 for the second page.
		String url = AppConfig.BASE_URL + "dataquery/query?sid=101&restype=json&page="
				+ pageIndex + "&rows=" + pageSize + "&keyword="
				+ UrlUtil.encode(keyword) + "&city=" + UrlUtil.encode(city) + "&key="
				+ AppConfig.API_KEY;
		System.out.println(url);
		// With a null body this is a GET request; the listener runs when the queue delivers the
		// response.
		JsonObjectRequest searchReq = new JsonObjectRequest(url, null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						presenter.updateLoadResult(response);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						showToast(getString(R.string.common_network_error));
						// Undoes the increment made by loadNextPage so the same page is requested
						// again next time; a first-page failure leaves page at 1.
						if (page > 1) {
							--page;
							listView.stopLoadMore();
						}
						removeProgressDialog();
					}
				});

		App.getInstance().addToRequestQueue(searchReq);
	}

	void loadNextPage() {
		// Example: with maxPage 3 and page 2, page becomes 3 and is loaded. From page 3 it becomes
		// 4, and the "no more" toast is shown instead.
		++page;
		if (page <= maxPage) {
			try {
				loadPage(page);
			} catch (Exception e) {
				// If building or queuing the request throws, the counter is rolled back.
				--page;
			}
		} else {
			showToast(getString(R.string.common_nomore_search));
			listView.stopLoadMore();
		}
	}

	@UiThread
	public void showResult(String error) {
		// An empty error string signals success, and a non-empty one is shown as a toast. A null
		// argument would throw here.
		if (error.equals("")) {
			maxPage = UrlUtil.getPageCount(total, pageSize);
			if (pendingResults != null && pendingResults.size() > 0) {
				results.addAll(pendingResults);
				adapter.notifyDataSetChanged();
				pendingResults.clear();
			} else {
				// The empty message is shown only when the first page brings nothing; an empty
				// later page just ends loading.
				if (page == 1) {
					emptyView.setText(emptyMessage);
					emptyView.setVisibility(View.VISIBLE);
				}
			}

			// Later pages stop the list footer's spinner; the first page relies on the progress
			// dialog removed below.
			if (page > 1) {
				listView.stopLoadMore();
			}
		} else {
			showToast(error);
		}
		removeProgressDialog();
	}

	@Override
	public void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
	}
}
