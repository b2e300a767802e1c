package com.teldatro.app.ui;

import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetqueryDrvInfoSignBean;

/**
 * Displays one driver-licence lookup result passed in through the intent extras; it makes no
 * requests of its own.
 */
@org.a.a.l(a = R.layout.wz_quaryjsz_result)
public class WzQuaryJSZResult extends AbsView implements  ApiListener
{
	
	@org.a.a.w
	String idNumber="";
	
	@org.a.a.w
	GetqueryDrvInfoSignBean bean=null;
	
	@org.a.a.bj
	TextView idNumberView;
	@org.a.a.bj
	TextView certNumberView;
	@org.a.a.bj
	TextView issueDateView;
	@org.a.a.bj
	TextView validUntilView;	
	@org.a.a.bj
	TextView enrollDateView;
	@org.a.a.bj
	TextView issueAuthorityDateView;
	@org.a.a.bj
	TextView nameView;
	@org.a.a.bj
	TextView sexView;
	@org.a.a.bj
	TextView stateView;
	@org.a.a.bj
	TextView drivingClassView;
	@org.a.a.bj
	TextView penaltyPointsView;
	@org.a.a.bj
	TextView phoneView;
	
	
	
	@org.a.a.d
	void bindData() {
		// A missing bean extra leaves every view at its layout default.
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
	
	@org.a.a.j
	void onBackClicked() {
		finish();
	}

}
