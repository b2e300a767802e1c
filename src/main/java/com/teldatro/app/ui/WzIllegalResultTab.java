/*
 * Activity that titles itself with the car number and shows three tabs built from the bean extra:
 * handleable, not handleable and handled violations. Each tab is a WzIllegalResultFragment. Its
 * arguments carry a tab id, the bean's SYR and driver phone, and the first record of that tab's
 * list. A page-change listener receives the same fragment list.
 */
package com.teldatro.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.GetWFInfoForDealSignBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.wz_illegal_result_tab)
public class WzIllegalResultTab extends AbsView{
	@ViewById TextView titleText;
	@ViewById AbSlidingTabView tabView;
	Fragment fragment;
	String tag=WzIllegalResultTab.class.getSimpleName();
	@Extra GetWFInfoForDealSignBean bean=null;
	@Extra String carNo="";
	
	/**
	 * Needs a non-null bean. An empty getDeal(), getUnDeal() or getDealed() list passes no
	 * "info" element to its tab.
	 */
	@AfterViews void bindData()
	{
		titleText.setText(carNo);
		WzIllegalResultFragment deal = new WzIllegalResultFragment();  
		WzIllegalResultFragment undeal = new WzIllegalResultFragment();  
		WzIllegalResultFragment dealed = new WzIllegalResultFragment(); 
		Bundle bundle = new Bundle();
		// The ids 1, 2 and 3 tag the fragments in tab order.
		bundle.putInt("id", 1);
		bundle.putString("name", bean.getSYR());
		bundle.putString("phone", bean.getDriverMobile());
		// Only the first record of the list is passed.
		bundle.putSerializable("info",bean.getDeal().isEmpty()?null:(Serializable)bean.getDeal().get(0));
		deal.setArguments(bundle);
		
		// Each fragment gets a fresh Bundle because setArguments keeps the Bundle it is given.
		// Reusing one would make all tabs share the last values written.
		bundle = new Bundle();
		bundle.putInt("id", 2);
		bundle.putString("name", bean.getSYR());
		bundle.putString("phone", bean.getDriverMobile());
		bundle.putSerializable("info",bean.getUnDeal().isEmpty()?null:(Serializable)bean.getUnDeal().get(0));
		undeal.setArguments(bundle);
		
		bundle = new Bundle();
		bundle.putInt("id", 3);
		bundle.putString("name", bean.getSYR());
		bundle.putString("phone", bean.getDriverMobile());
		bundle.putSerializable("info",bean.getDealed().isEmpty()?null:(Serializable)bean.getDealed().get(0));
		dealed.setArguments(bundle);
		
		List<Fragment> fragments = new ArrayList<Fragment>();  
		fragments.add(deal); 
		fragments.add(undeal);
		fragments.add(dealed);
		List<String> tabs= new ArrayList<String>();
		// Labels are built in the same order as the fragments, so the i-th label matches the i-th
		// fragment; for example a deal number of 3 gives "可处理(3)".
		tabs.add("可处理("+bean.getDealNumber()+")");
		tabs.add("不可处理("+bean.getUnDealNumber()+")");
		tabs.add("已处理("+bean.getDealedNumber()+")");
		
	    // Unselected tab text is opaque black, and the selected tab uses RGB 0x00, 0x79, 0xff.
	    tabView.setTabTextColor(0xff000000);
	    tabView.setTabSelectColor(Color.rgb(0x00, 0x79, 0xff));
	    tabView.setTabBackgroundResource(R.drawable.tips_tab_bg);
	    tabView.setTabLayoutBackgroundResource(R.drawable.slide_top);
	    tabView.addItemViews(tabs, fragments);
	    tabView.setTabPadding(20,8,20,8);
	    // The listener gets the same list the tab view was given.
	    tabView.setOnPageChangeListener(new ResultTabPageChangeListener(this, fragments));
	}
		
	@Click void goBack()
	{
		finish();
	}
}
