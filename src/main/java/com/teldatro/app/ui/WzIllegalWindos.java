/*
 * Activity that lists the entries of the bean extra's WZList in a pull list view with pulling
 * turned off. It shows an empty-state text when that list has no entries.
 */
package com.teldatro.app.ui;

import android.view.View;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.adapter.WzIllegalWindosAdapter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetDealWindowsBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.wz_illegal_windos)
public class WzIllegalWindos extends AbsView implements ApiListener{
	@ViewById AbPullListView listView;
	@ViewById TextView emptyText;
	private WzIllegalWindosAdapter adapter = null;
	@Extra GetDealWindowsBean bean=null;
	
	@Override
	public void notifyUpdateView(int event, Object... data) {

	}
	
	@AfterViews void bindData()
	{
		// With a null bean the empty text keeps its layout visibility. A size of 0 shows it, and
		// any other size hides it.
		if(bean!=null)
		{
			if(bean.getWZList().size()==0)
				emptyText.setVisibility(View.VISIBLE);
			else
				emptyText.setVisibility(View.GONE);
		}
		// Runs whether or not bean was null, and reads bean.getWZList().
		setupList();
	}
	
	private void setupList() {
		// 是否打开上拉刷新功能,这里设置false
		listView.setPullRefreshEnable(false);
		// Pull-to-load is off as well, so the list shows only what the adapter holds.
		listView.setPullLoadEnable(false);
		// 设置进度条的样式
		listView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(R.drawable.progress_circular));
		// 使用自定义的Adapter
		adapter = new WzIllegalWindosAdapter(this,bean.getWZList(),R.layout.wz_illegal_windos_item);
		listView.setAdapter(adapter);
	}
	
	@Click void goBack()
	{
		finish();
	}
}
