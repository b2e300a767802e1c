/*
 * Lists the user's VIP subscription records and offers a cancel action. On start it shows a
 * progress dialog and asks App.getApi() for the records. notifyUpdateView stores the billing
 * number and record list, then either shows the empty text or adds a header and an adapter to the
 * pull list view. The cancel button opens MyOrderCancelView_ with that billing number, and a
 * RESULT_OK from that screen closes this one too.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetUserVipRecordBean;
import com.lorvavio.common.webapi.bean.VipRecordListBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * 我的业务界面
 */
@EActivity(R.layout.myorderview)
public class MyOrderView extends AbsView<ViewPresenter> implements ApiListener {

	@ViewById
	TextView emptyView;
	
	private OrderRecordAdapter adapter;
	/**
	 * Null until the first successful response. OrderRecordAdapter reads it directly, so the
	 * adapter is created only after this list is set.
	 */
	private ArrayList<VipRecordListBean> vipRecords; // 记录列表
	/**
	 * Filled from the response, and onCancelClick treats null or empty as no subscription.
	 */
	private String feeNumber;// 计费号码
	/**
	 * Found by id in initListView and cast to AbPullListView. notifyUpdateView switches its
	 * visibility against emptyView.
	 */
	private AbPullListView listView = null;
	private View headerView;
	
	@AfterViews
    void initViews() {
		initListView();
    }
	
	private void initListView(){
		listView = (AbPullListView)findViewById(R.id.listView);
		
		// 关闭下拉刷新
		listView.setPullRefreshEnable(false);
		// 关闭上拉加载
		listView.setPullLoadEnable(false);
		
		// 设置进度条的样式
		listView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		
		// 刷新监听
		listView.setAbOnListViewListener(new AbOnListViewListener() {
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
			}
		});
		
		// The request starts only after listView is configured, because the response handler shows
		// or hides it.
		loadVipRecords();
	}
	
	// 获取会员订购数据
	void loadVipRecords(){
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi().GetUserVipRecord(this);
		
	}
	@Click
    void goBack() {
        finish();
    }
	
	@Click
    void onCancelClick() {
		// feeNumber is still null before the records response arrives or after it failed, so an
		// early tap shows the toast instead of opening the cancel screen.
		if(feeNumber == null || feeNumber.equals("")){
			showToast("您未开通智慧交通VIP会员");
			return;
		}
		Intent intent = new Intent(this, MyOrderCancelView_.class);
		intent.putExtra("name1", feeNumber);
		// Request code 1206 is matched in onActivityResult, and the cancel screen sets RESULT_OK
		// after a successful unsubscribe.
		startActivityForResult(intent, 1206);
    }
	
	@Override
	public void onActivityResult(final int requestCode, int resultCode,
			Intent data) {
		// Any other request code or result, including backing out of the cancel screen, leaves
		// this screen open.
		if (requestCode == 1206 && resultCode == RESULT_OK) {
			finish();
		}
	}
	
	@Override
    public void notifyUpdateView(final int what, Object... objects) {
        removeProgressDialog();
        
        try {
            final String error = (String) objects[0];
            switch (what) {
            case 210009://我的订购业务
        		if (error.length() == 0) {
        			// 获取成功
        			GetUserVipRecordBean bean = (GetUserVipRecordBean) objects[1];
        			// feeNumber is kept even when the record list is empty, so the cancel action
        			// still works in that case.
        			feeNumber = bean.getFeenumber();
        			vipRecords = bean.getVipRecordList();
        			// A null list would throw here, and the catch below reports it.
        			if(vipRecords.size() == 0){
        				emptyView.setVisibility(View.VISIBLE);
        				listView.setVisibility(View.GONE);
        			}else{
        				emptyView.setVisibility(View.GONE);
        				listView.setVisibility(View.VISIBLE);
        				headerView = mInflater.inflate(R.layout.myorderview_head,null);
						// false makes the header unselectable. ListView then wraps the adapter, so
						// the positions passed to getView count from the first record, not from
						// the header.
						listView.addHeaderView(headerView,null,false);
						adapter = new OrderRecordAdapter();
						listView.setAdapter(adapter);
        			}
        		} else {
        			showToast(error);
        		}
        		break;
            }
        } catch (Exception ex) {
            // Any exception while reading or showing the response, such as a bad cast of
            // objects[1], ends in the empty state with a general failure toast.
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showToast("获取数据失败");
        }
    }
	
	/**
	 * 订购记录列表适配器
	 */
	private class OrderRecordAdapter extends BaseAdapter {

		public OrderRecordAdapter() {

		}

		@Override
		public int getCount() {
			// Reads the activity's list directly, so it reflects whatever notifyUpdateView last
			// stored.
			return vipRecords.size();
		}

		@Override
		public Object getItem(int position) {
			return vipRecords.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RecordViewHolder holder;
			// Rows are recycled: a new row is inflated and its child views cached in a
			// RecordViewHolder tag only when convertView is null.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.myorderview_list, null);
				holder = new RecordViewHolder();
				holder.firstLine = convertView.findViewById(R.id.first_line);
				holder.feeText = (TextView) convertView.findViewById(R.id.tv1);
				holder.createTimeText = (TextView) convertView.findViewById(R.id.tv2);
				holder.memoText = (TextView) convertView.findViewById(R.id.tv3);
				convertView.setTag(holder);
			} else {
				holder = (RecordViewHolder) convertView.getTag();
			}

			VipRecordListBean bean = vipRecords.get(position);
			// Only the first record shows firstLine. The else branch is needed because a recycled
			// row from position 0 may come back lower in the list.
			if (position == 0) {
				holder.firstLine.setVisibility(View.VISIBLE);
			} else {
				holder.firstLine.setVisibility(View.GONE);
			}
			holder.feeText.setText(bean.getFeenumber());
			holder.createTimeText.setText(bean.getCreatetime());
			holder.memoText.setText(bean.getMemo());

			return convertView;
		}
	}

	static class RecordViewHolder {
		public View firstLine;
		public TextView feeText;
		public TextView createTimeText;
		public TextView memoText;
	}
}
