/*
 * Lists the deal entries of a GetWFInfo_cityBean passed in as an extra, under carNo as the title.
 * showData copies the entries into dealList, builds the list through setupListView and toggles the
 * empty view. Item taps go to DealItemClickListener. There is no API traffic, so notifyUpdateView
 * does nothing.
 */
package com.teldatro.app.ui;

import android.view.View;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.adapter.DealListAdapter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.DealListBean;
import com.lorvavio.common.webapi.wzbean.GetWFInfo_cityBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

@EActivity(R.layout.wz_illegal_cg)
public class WzIllegalCG extends AbsView implements ApiListener {

	@ViewById
	TextView title;
	@ViewById
	TextView emptyView;
	@ViewById
	AbPullListView listView;

	private ArrayList<DealListBean> dealList = new ArrayList<DealListBean>();
	private DealListAdapter adapter = null;

	@Extra
	String carNo = "";
	@Extra
	GetWFInfo_cityBean wfInfo = null;

	@AfterViews
	void showData() {
		title.setText(carNo);
		// A null wfInfo or an empty deal list leaves the list without an adapter and only shows
		// the empty view.
		if (wfInfo != null && wfInfo.getDealList().size() > 0) {
			for (DealListBean bean : wfInfo.getDealList()) {
				dealList.add(bean);
			}

			setupListView();

			if (dealList.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}

	}

	private void setupListView() {

		// Pull-to-refresh and load-more are both turned off; the data comes only from the extra.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);

		listView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(
				R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(
				R.drawable.progress_circular));

		// Each row uses the listview_wz_illegal_cg_item layout over the entries in dealList.
		adapter = new DealListAdapter(this, dealList,
				R.layout.listview_wz_illegal_cg_item);

		listView.setAdapter(adapter);
		// Item taps are handled by DealItemClickListener, which is built with this activity.
		listView.setOnItemClickListener(new DealItemClickListener(this));
	}

	@Override
	public void notifyUpdateView(int method, Object... itms) {
		
	}

	@Click
	void closePage() {
		finish();
	}
}
