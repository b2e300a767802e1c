/*
 * Shows two sliding tabs of RescueDetailFragment. Each fragment's "detail" argument tells it which
 * service to show: 25 for jump start and 26 for tyre change, as the comments note. Tab titles and
 * fragments are paired by list position, and the page-change listener gets the same fragment list.
 */
package com.teldatro.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ab.view.sliding.AbSlidingTabView;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.auto_service_rescue_tab)
public class AutoServiceRescueTab extends AbsView {

	String tag = AutoServiceRescueTab.class.getSimpleName();

	@ViewById
	AbSlidingTabView slidingTabView;

	Fragment currentFragment;


	/**
	 * 初始化tabView
	 */
	@AfterViews
	void initTabs() {

		RescueDetailFragment frg1 = new RescueDetailFragment();
		RescueDetailFragment frg2 = new RescueDetailFragment();

		// 搭电 25
		Bundle b1 = new Bundle();
		b1.putInt("detail", 25);
		frg1.setArguments(b1);

		// 换胎 26
		Bundle b2 = new Bundle();
		b2.putInt("detail", 26);
		frg2.setArguments(b2);

		Bundle b3 = new Bundle();
		b3.putInt("detail", 23);

		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(frg1);
		fragments.add(frg2);

		List<String> tabViewList = new ArrayList<String>();
		tabViewList.add("搭电");
		tabViewList.add("换胎");

		slidingTabView.setTabTextColor(Color.BLACK);
		slidingTabView.setTabSelectColor(Color.rgb(0, 121, 255));
		slidingTabView.setTabBackgroundResource(R.drawable.tips_tab_bg);
		slidingTabView.setTabLayoutBackgroundResource(R.drawable.slide_top);

		// Both lists must match in length and order, since entry i of each forms tab i.
		slidingTabView.addItemViews(tabViewList, fragments);

		slidingTabView.setTabPadding(20, 8, 20, 8);

		// Gets the same fragment list that backs the tabs.
		slidingTabView
				.setOnPageChangeListener(new TabPageChangeListener(this,fragments));
	}

	@Click
	void onBackClicked() {
		finish();
	}

}
