/*
 * Shows the detail entries of one provider, which is passed as the serializable extra "name1",
 * while the category in "name2" (default 1) selects the adapter style and the call button
 * background. initViews builds the list and adds a footer that holds a call button and a memo
 * text, then requests the details by the provider's id. notifyUpdateView appends the reply and
 * fills in the memo. Tapping a detail row with a non-empty name opens CarAgencyOperationsDetails_
 * with that row. The caller must supply "name1", because getEnname is called on it directly.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.InspectionDetailAdapter;
import com.teldatro.app.presenter.Presenter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.Inspection;
import com.lorvavio.common.webapi.bean.InspectionDetail;
import com.lorvavio.common.webapi.bean.InspectionDetailList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.caragency_operations_result)
public class CarAgencyOperationsResult extends AbsView<Presenter> implements ApiListener {

	@ViewById TextView titleView;
	
	private AbPullListView listView = null;

	private Intent intent;
	private List<InspectionDetail> details = new ArrayList<InspectionDetail>();
	private InspectionDetailAdapter adapter = null;
	
	private View footerView;
	Inspection inspection;
	private TextView memoView;
	private Button callButton;
	private int type;
	
	@AfterViews
	void initViews() {
		intent = getIntent();
		inspection = (Inspection)intent.getSerializableExtra("name1");
		type = intent.getIntExtra("name2", 1);
		titleView.setText(inspection.getEnname());
		listView = (AbPullListView) findViewById(R.id.listView);
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		// 设置进度条的样式
		listView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		adapter = new InspectionDetailAdapter(this, details, R.layout.caragency_list, type);
		listView.setAdapter(adapter);
		footerView = mInflater.inflate(R.layout.caragency_list_foot, null);
		callButton = (Button) footerView.findViewById(R.id.btn_call);
		// Types 1, 2 and 3 map to the call1, call3 and call2 backgrounds; any other type keeps the
		// layout's background.
		switch (type) {
		case 1:
			callButton.setBackgroundResource(R.drawable.btn_assist_call1);
			break ;
		case 2:
			callButton.setBackgroundResource(R.drawable.btn_assist_call3);
			break ;
		case 3:
			callButton.setBackgroundResource(R.drawable.btn_assist_call2);
			break ;
        default:
		    break ;
		}
		callButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Uses the CALL action, which dials the provider's mobile number directly instead
				// of opening the dialer; for example, mobile 12345 gives the URI tel:12345.
				Intent phoneIntent = new Intent(
						"android.intent.action.CALL", Uri
								.parse("tel:" + inspection.getEnmobile()));
				startActivity(phoneIntent);
			}
		});
		memoView = (TextView) footerView.findViewById(R.id.memo);
		listView.addFooterView(footerView);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				int index = position - 1;
				// Position 0 is the header row, so the index is position minus one; rows beyond
				// the details, such as the footer added above, fall outside the list and are
				// ignored.
				if (index >= details.size()) {
					return;
				}
				InspectionDetail p = details.get(index);
				if (!p.getName().equals("")) {
					Intent inte = new Intent(
							CarAgencyOperationsResult.this,
							CarAgencyOperationsDetails_.class);
					inte.putExtra("name1", p);
					startActivity(inte);
				}
			}
		});
		listView.setAbOnListViewListener(new OnListener());

		// The id arrives as a string, and parseInt throws before any request is sent if it is not
		// a plain decimal integer.
		loadDetails(Integer.parseInt(inspection.getEnid()));
	}
	
	private void loadDetails(int enid) {
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApiClient().getCarInspectionDetailList(this, enid);
	}
	
	@Click
	void onBackClicked() {
		finish();
	}

	@UiThread
	@Override
	public void notifyUpdateView(int action, Object ...results) {
		removeProgressDialog();
		switch (action) {
		case 900002:
			String message = (String) results[0];
			// This branch has no try/catch, so a result of another type raises ClassCastException
			// on the UI thread. Replies are appended to details, so a second reply would add its
			// rows after the first.
			if (message.length() == 0) {
				InspectionDetailList list = (InspectionDetailList) results[1];
				details.addAll(list.getInsepctlist());
				memoView.setText(list.getMemo());
				adapter.notifyDataSetChanged();
			} else {
				showToast(message);
			}
			break;
		}
	}
	
	private class OnListener implements AbOnListViewListener {

		@Override
		public void onLoadMore() {
		}

		@Override
		public void onRefresh() {
		}
	
	}
}
