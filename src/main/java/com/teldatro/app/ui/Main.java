/*
 * Hosts the bottom-tab shell: seven fragments are handed in order to TabSwitcher, which shows them
 * in tab_content as tabGroup changes. selectTab lets other code switch tabs by list index, and a
 * second back press within two seconds exits the screen.
 */
package com.teldatro.app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.teldatro.app.R;
import com.teldatro.app.adapter.TabSwitcher;

import java.util.ArrayList;
import java.util.List;

public class Main extends FragmentActivity implements View.OnClickListener {

	private RadioGroup tabGroup;
	public List<Fragment> fragments = new ArrayList<Fragment>();
	private TabSwitcher tabSwitcher;
	public SharedPreferences appPrefs = null;
	private long lastBackTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		appPrefs = getSharedPreferences("app_share", MODE_PRIVATE);
		
		// List positions are the tab indexes passed to selectTab; BlankFragment fills positions 1,
		// 3 and 5.
		fragments.add(new QueryFragment());
		fragments.add(new BlankFragment());
		fragments.add(new MoveCarFragment());
		fragments.add(new BlankFragment());
		fragments.add(new UserCenterFragment());
		fragments.add(new BlankFragment());
		fragments.add(new MoreFragment());
		

		tabGroup = (RadioGroup) findViewById(R.id.tabs_rg);
		// TabSwitcher receives the activity, the fragment list, the container id and the radio
		// group; switching goes through it from here on.
		tabSwitcher = new TabSwitcher(this, fragments, R.id.tab_content,
				tabGroup);
		tabSwitcher.setTabSwitcherCtrl(new ctrl());
		
		final RadioButton tab0 = (RadioButton) findViewById(R.id.tab0);
		final RadioButton tab1 = (RadioButton) findViewById(R.id.tab1);
		final RadioButton tab2 = (RadioButton) findViewById(R.id.tab2);
		final RadioButton tab3 = (RadioButton) findViewById(R.id.tab3);
		tab0.setOnClickListener(this);
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);
	}

	public void selectTab(int index) {
		tabSwitcher.setCurrentTab(index);
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * The method is empty and does not call super, so nothing is written to outState.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	class ctrl implements TabSwitcher.iTabSwitcherCtrl {

		public void onPageSelected(int index) {
		}
	}

	@Override
    public void onBackPressed() {
		// The first press sees lastBackTime as 0, so it always shows the toast. For presses at
		// 10000 ms and 11500 ms the gap is 1500, which is not above 2000, so the second press
		// finishes the activity; a gap of exactly 2000 also finishes it.
		if (System.currentTimeMillis() - lastBackTime > 2000) {
			Toast.makeText(this, R.string.common_exit, Toast.LENGTH_SHORT)
					.show();
			lastBackTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}
}
