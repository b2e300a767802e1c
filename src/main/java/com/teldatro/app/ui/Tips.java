/*
 * Shows a pull-to-refresh, paged list of car tips fetched from the web API. afterViews requests
 * page 0 and builds the list; the list's refresh and load-more gestures call loadTips and
 * loadMore. Every reply comes back through notifyUpdateView, which either appends items or ends
 * paging. pageIndex, refreshing and noMoreShown are shared across these calls, and a pageIndex of
 * -1 marks that the server had no more items.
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
import com.teldatro.app.adapter.CarTipsAdapter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.CarTipsBean;
import com.lorvavio.common.webapi.bean.GetCarTipsBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * 小贴士
 */
@EActivity(R.layout.tips)
public class Tips extends AbsView implements ApiListener {

	@ViewById
	TextView title;

	@ViewById
	AbPullListView listView;

	/**
	 * Created in setupList over the same tips list, so changes to tips show once
	 * notifyDataSetChanged is called.
	 */
	private CarTipsAdapter adapter = null;

	private ArrayList<CarTipsBean> tips = new ArrayList<CarTipsBean>();

	/**
	 * Page sent with each request. It is 0 on start and on refresh, raised by loadMore, and set to
	 * -1 once a reply brings no items.
	 */
	int pageIndex = 0;
	
	private int offset = 0;

	private int pageSize = 10;

	private int startId = 0;

	private boolean noMoreShown = false;

	/**
	 * True between a pull-to-refresh and its reply, so that the reply clears the old items first
	 * and stops the refresh spinner.
	 */
	Boolean refreshing = false;
	
	@AfterViews
	void afterViews() {

		// Sends the request for page 0 with the progress dialog shown; notifyUpdateView removes
		// the dialog.
		loadTips();

		setupList();
	}

	final void loadTips() {
		showProgressDialog(getString(R.string.common_receive_data));

		App.getApi().GetCarTips(this, String.valueOf(pageIndex), String.valueOf(pageSize), String.valueOf(startId));
	}

	private void setupList() {
		this.title.setText("小贴士");
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		adapter = new CarTipsAdapter(this, this.tips, R.layout.tips_list);
		listView.setAdapter(adapter);
		
		listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		
		// 设置列表项点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});

		// 设置监听器
		listView.setAbOnListViewListener(new AbOnListViewListener() {
			@Override
			public void onRefresh() {
				// 下拉刷新
				offset = 0;
				pageIndex = 0;
				listView.setPullLoadEnable(true);
				refreshing = true;
				loadTips();
			}

			@Override
			public void onLoadMore() {
				loadMore();
			}
		});

	}

	/**
	 * After the end was reached pageIndex is -1, so the increment gives 0 and the load-more
	 * spinner is stopped without a request. Otherwise, for example from page 2, page 3 is
	 * requested.
	 */
	final void loadMore() {
		pageIndex++;

		if (pageIndex > 0) {
			App.getApi().GetCarTips(this, String.valueOf(pageIndex), String.valueOf(pageSize), String.valueOf(startId));
		} else {
			listView.stopLoadMore();
		}
	}
	
	@Click
	void goBack() {
		finish();
	}

	@Override
	public void notifyUpdateView(int requestId, Object... params) {

		this.removeProgressDialog();
		this.listView.stopLoadMore();

		switch (requestId) {

			case 200002 :

				try {
					String message = (String) params[0];

					// An empty message means success, with the tip data in params[1]; any other
					// text is an error and is shown as a toast.
					if (message.length() == 0) {
						GetCarTipsBean data = (GetCarTipsBean) params[1];

						if (refreshing) {
							tips.clear();		
							listView.stopRefresh();
							refreshing = false;
						}

						if ((data != null) && (data.getTipList().size() > 0)) {
							tips.addAll(data.getTipList());
							adapter.notifyDataSetChanged();
						} else {
							// Marks the end so the next load-more stops at once; load-more stays
							// disabled until a pull-to-refresh turns it back on.
							pageIndex = -1;
							listView.setPullLoadEnable(false);
							listView.stopLoadMore();
							// The notice is shown once per activity instance, since noMoreShown is
							// never cleared.
							if (!this.noMoreShown) {
								showToast("已无更多数据");
								noMoreShown = true;
							}
						}

					} else {// 错误提示

						if (refreshing) {
							listView.stopRefresh();
							refreshing = false;
						}
						showToast(message);

					}

				} catch (Exception e) {
					// A wrong type or a missing entry in params ends up here and is only logged.
					e.printStackTrace();
				}

				break;

		}

	}

}
