/*
 * Switches fragments in one container by hiding the current one and showing or adding the next, so
 * each fragment is added once and keeps its state. A checked radio button selects the fragment at
 * its child position.
 */
package com.teldatro.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Shows one of the fragments in the container: the n-th button of the radio group shows the n-th fragment,
 * and setCurrentTab shows any of them. The control hears each page shown.
 */
public class TabSwitcher implements RadioGroup.OnCheckedChangeListener {
	public interface iTabSwitcherCtrl {
		void onPageSelected(int index);
	}

	private final FragmentActivity activity;
	private final List<Fragment> fragments;
	private final int containerId;
	private iTabSwitcherCtrl ctrl;
	private int current = -1;

	public TabSwitcher(FragmentActivity activity, List<Fragment> fragments, int containerId, RadioGroup group) {
		this.activity = activity;
		this.fragments = fragments;
		this.containerId = containerId;
		group.setOnCheckedChangeListener(this);
		// This runs before any control can be set, so the control never hears page 0 from here.
		setCurrentTab(0);
	}

	public void setTabSwitcherCtrl(iTabSwitcherCtrl ctrl) {
		this.ctrl = ctrl;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index = group.indexOfChild(group.findViewById(checkedId));
		if (index >= 0) {
			setCurrentTab(index);
		}
	}

	public void setCurrentTab(int index) {
		// An index that is out of range or already shown returns before any transaction, so the
		// control hears nothing.
		if (index < 0 || index >= fragments.size() || index == current) {
			return;
		}
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		Fragment next = fragments.get(index);
		if (current >= 0) {
			ft.hide(fragments.get(current));
		}
		if (next.isAdded()) {
			ft.show(next);
		} else {
			ft.add(containerId, next);
		}
		// This also commits after the activity has saved its state, where commit would throw, but
		// the change can be lost on restore.
		ft.commitAllowingStateLoss();
		current = index;
		if (ctrl != null) {
			ctrl.onPageSelected(index);
		}
	}
}
