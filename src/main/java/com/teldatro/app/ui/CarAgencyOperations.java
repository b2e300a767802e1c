/*
 * Shows a list of service providers for one category, fetched for the app's current city; the
 * category comes from the integer extra "name1", and values 1 to 5 each set a title while any
 * other value leaves the title as it is. initViews reads the extras, sets up the pull list with an
 * adapter over the shared inspections list, and then sends the request with this activity as
 * listener. The reply arrives in notifyUpdateView, which appends rows and refreshes the adapter.
 * Tapping a row opens CarAgencyOperationsResult_ with that entry and the same type.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.InspectionAdapter;
import com.teldatro.app.presenter.Presenter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.Inspection;
import com.lorvavio.common.webapi.bean.InspectionList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆代办
 *
 */
@EActivity(R.layout.caragency_operations)
public class CarAgencyOperations extends AbsView<Presenter> implements ApiListener {
	@ViewById TextView titleView;
	@ViewById TextView emptyView;

	private AbPullListView listView = null;

	private Intent intent;
	private InspectionAdapter adapter;
	/**
	 * Backing list shared with the adapter; it is only ever appended to, so the adapter must be
	 * notified after each change.
	 */
	private List<Inspection> inspections = new ArrayList<Inspection>();
	private int type;
	private String city;
	
	@Click
	void onBackClicked() {
		finish();
	}

	@AfterViews
	void initViews() {
		intent = getIntent();
		type = intent.getIntExtra("name1", 1);
		city = App.getInstance().getCity();
		// replace removes every occurrence of the character, not only the trailing one, and the
		// request below uses the shortened name.
		if (city.endsWith("市")) {
			city = city.replace("市", "");
		}

		switch (type) {
		case 1:
			titleView.setText("年检代办");
			break ;
		case 2:
			titleView.setText("道路救援");
			break ;
		case 3:
			titleView.setText("代驾租车");
			break ;
		case 4:
			titleView.setText("4s店");
			break ;
		case 5:
			titleView.setText("租车");
			break ;
		default:
			break ;
		}
		listView = (AbPullListView) findViewById(R.id.listView);
		// Refresh is off and load-more is on, but OnListener's onLoadMore only stops the footer
		// spinner, so no further page is ever requested.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		// 设置进度条的样式
		listView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));

		adapter = new InspectionAdapter(this, inspections, R.layout.caragency_operations_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The list's header row takes position 0, so position 1 maps to index 0 of
				// inspections.
				int index = position - 1;
				Inspection p = inspections.get(index);
				Intent inte = new Intent(CarAgencyOperations.this, CarAgencyOperationsResult_.class);
				inte.putExtra("name1", p);
				inte.putExtra("name2", type);
				startActivity(inte);
			}
		});
		listView.setAbOnListViewListener(new OnListener());
	
		loadInspections(type);
	}
	
	private void loadInspections(int type) {
		// The dialog stays up until notifyUpdateView removes it, which happens for any action
		// code.
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApiClient().getCarInspectionList(this, type, city);
	}
	
	
	void finishLoadMore() {
		listView.stopLoadMore();
	}
	
	@UiThread
	@Override
	public void notifyUpdateView(int action, Object ...results) {
		removeProgressDialog();
		switch (action) {
		case 900001:
			try {
				String message = (String) results[0];
				// An empty message means success, and results[1] then holds the list; any other
				// text is shown as a toast. A bad cast or a missing element is caught below and
				// only printed.
				if (message.length() == 0) {
					InspectionList list = (InspectionList) results[1];
					if (inspections != null) {
						// An empty reply shows the empty text and leaves any earlier rows in
						// place.
						if (list.getEnterlist().size() == 0) {
							emptyView.setVisibility(View.VISIBLE);
							emptyView.setText("暂无数据!");
						} else {
							emptyView.setVisibility(View.GONE);
							inspections.addAll(list.getEnterlist());
							adapter.notifyDataSetChanged();
						}
					}
				} else {
					showToast(message);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}
	
	
	private class OnListener implements AbOnListViewListener {

		@Override
		public void onLoadMore() {
			finishLoadMore();
		}

		@Override
		public void onRefresh() {
		}
		
	}
}
