/*
 * Shows the fields of the GetqueryDrvInfoSignBean passed in as an intent extra, one getter per
 * TextView; a back button finishes the activity.
 */
package com.teldatro.app.ui;

import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetqueryDrvInfoSignBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.wz_quaryjsz_result)
public class WzQuaryJSZResult extends AbsView implements  ApiListener
{
	
	/**
	 * Filled from the intent before the views are bound; the defaults remain when the intent lacks
	 * the key.
	 */
	@Extra
	String idNumber="";
	
	@Extra
	GetqueryDrvInfoSignBean bean=null;
	
	@ViewById
	TextView idNumberView;
	@ViewById
	TextView certNumberView;
	@ViewById
	TextView issueDateView;
	@ViewById
	TextView validUntilView;	
	@ViewById
	TextView enrollDateView;
	@ViewById
	TextView issueAuthorityDateView;
	@ViewById
	TextView nameView;
	@ViewById
	TextView sexView;
	@ViewById
	TextView stateView;
	@ViewById
	TextView drivingClassView;
	@ViewById
	TextView penaltyPointsView;
	@ViewById
	TextView phoneView;
	
	
	
	@AfterViews
	void bindData() {
		if (bean!=null) {
			idNumberView.setText(bean.getSFZMHM());
			certNumberView.setText(bean.getDABH());
			issueDateView.setText(bean.getCCLZRQ());
			validUntilView.setText(bean.getYXQZ());	
			enrollDateView.setText(bean.getSYRQ());
			issueAuthorityDateView.setText(bean.getQFRQ());
			nameView.setText(bean.getXM());
			sexView.setText(bean.getXB());
			stateView.setText(bean.getZT());
			drivingClassView.setText(bean.getZJCX());
			penaltyPointsView.setText(bean.getLJJF());
			phoneView.setText(bean.getMobile());
		}
	}
	
	@Override
	public void notifyUpdateView(int Op, Object... args) {
	}
	
	@Click
	void onBackClicked() {
		finish();
	}

}
