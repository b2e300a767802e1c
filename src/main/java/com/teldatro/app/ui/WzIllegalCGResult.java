/*
 * Shows one DealListBean received as an extra by filling eight text views from its fields once the
 * views are bound. openFee moves on to WzIllegalFee, and the class handles no API responses.
 */
package com.teldatro.app.ui;

import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.DealListBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.wz_illegal_cg_result)
public class WzIllegalCGResult extends AbsView implements ApiListener {

	@ViewById
	TextView dateView;
	@ViewById
	TextView lawView;
	@ViewById
	TextView fineView;
	@ViewById
	TextView statusView;
	@ViewById
	TextView unitView;
	@ViewById
	TextView addressView;
	@ViewById
	TextView jdsbhView;
	@ViewById
	TextView carNoView;

	@Extra
	DealListBean dealItem = null;

	@AfterViews
	void bindData() {
		// Without the extra, every view keeps the text from its layout.
		if (dealItem != null) {

			carNoView.setText(dealItem.getHphm());
			jdsbhView.setText(dealItem.getJdsbh());
			unitView.setText(dealItem.getUnit());
			addressView.setText(dealItem.getAdd());
			lawView.setText(dealItem.getLaw());
			dateView.setText(dealItem.getDate());
			// The fine amount is shown with the 元 suffix appended.
			fineView.setText(dealItem.getFkje() + "元");
			// Status "0" gets one fixed label and every other value gets a second label; a null
			// status throws here.
			if (dealItem.getStatus().equals("0")) {
				statusView.setText("未处理");
			} else {
				statusView.setText("未知");
			}
		}
	}

	@Override
	public void notifyUpdateView(int method, Object... itms) {

	}

	@Click
	void closePage() {
		finish();
	}

	@Click
	void openFee() {
		WzIllegalFee_.builder(this).start();
	}
}
