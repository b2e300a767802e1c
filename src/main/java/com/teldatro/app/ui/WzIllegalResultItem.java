/*
 * Activity that shows one violation record's fields from the detail extra and can open the fee
 * screen. bindData runs once the views are bound. When detail is null it does nothing, so every
 * text view keeps its layout text.
 */
package com.teldatro.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetWFInfoDetail;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.wz_illegal_result_item)
public class WzIllegalResultItem extends AbsView implements ApiListener{
	@ViewById TextView carNoText,deviceNoText,agencyText
				 ,locationText,behaviorText,timeText
				 ,fineText,pointsText,handleStatusText
				 ,payStatusText;
	@ViewById Button goButton;
	@Extra GetWFInfoDetail detail=null;
	/**
	 * The default 1 shows goButton, and any other value hides it.
	 */
	@Extra int mode=1;
	
	
	/**
	 * Empty, so this ApiListener callback has no effect here.
	 */
	@Override
	public void notifyUpdateView(int event, Object... data) {

	}

	@AfterViews void bindData()
	{
		if(detail!=null)
		{
			carNoText.setText(detail.getHPHM());
			deviceNoText.setText(detail.getJDSBH());
			agencyText.setText(detail.getCJJG());
			locationText.setText(detail.getWFDZ());
			behaviorText.setText(detail.getWFXW());
			timeText.setText(detail.getWFSJ());
			// Units are appended to the raw values; for example a fine of 200 shows "200元" and 3
			// points shows "3分".
			fineText.setText(detail.getFKJE()+"元");
			pointsText.setText(detail.getWFJFS()+"分");
			handleStatusText.setText(detail.getCLBJ());
			payStatusText.setText(detail.getJKBJ());
			if(mode==1)
				goButton.setVisibility(View.VISIBLE);
			else
				goButton.setVisibility(View.GONE);
		}
	}
	
	@Click void goBack()
	{
		finish();
	}
	
	@Click void openFeeActivity()
	{
		// Starts WzIllegalFee_ from this activity's context with no extras.
		WzIllegalFee_.builder(this).start();
	}
}
