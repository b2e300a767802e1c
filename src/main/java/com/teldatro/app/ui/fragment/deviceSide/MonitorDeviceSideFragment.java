/*
 * Builds the device-side live view as a four-page pager of channel pages and hides the map panel.
 * onCreateView refills the page and title lists and hands them, with the child fragment manager,
 * to ViewPagerAdapter. onHiddenChanged passes this fragment's hidden state on to each page that
 * has a view.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teldatro.app.R;
import com.teldatro.app.databinding.FragmentMonitorDeviceSideBinding;
import com.teldatro.app.ui.adapter.ViewPagerAdapter;
import com.teldatro.app.ui.fragment.base.BaseFragment;

import java.util.ArrayList;

/**
 * 设备端实时监控：四页，每页四路通道（1-4、5-8、9-12、13-16）。设备端没有车辆位置，地图面板不显示。
 */
public class MonitorDeviceSideFragment extends BaseFragment {
    private FragmentMonitorDeviceSideBinding binding;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<String> mTopTabTitle = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMonitorDeviceSideBinding.inflate(inflater, container, false);
        // The map panel is removed from layout, not just hidden, so it takes no space.
        binding.layoutMonitorMap.setVisibility(View.GONE);
        // The lists are final fields that outlive the view. Clearing them keeps the count at four
        // when onCreateView runs again on the same instance.
        mFragments.clear();
        mTopTabTitle.clear();
        mFragments.add(new MonitorDeviceSideOneFragment());
        mFragments.add(new MonitorDeviceSideTwoFragment());
        mFragments.add(new MonitorDeviceSideThreeFragment());
        mFragments.add(new MonitorDeviceSideFourFragment());
        // Titles are "1" to "4", one per page, counted from the list size.
        for (int i = 1; i <= mFragments.size(); i++) {
            mTopTabTitle.add(String.valueOf(i));
        }
        binding.viewPage.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTopTabTitle));
        // A limit of 4 is more than the three other pages, so once each page is built it is not
        // destroyed when swiping.
        binding.viewPage.setOffscreenPageLimit(4);
        return binding.getRoot();
    }

    /** The pages close their streams when hidden and reopen them when shown: hiding this tab hides them. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwarding the flag makes each page react as if it had been hidden or shown itself.
        for (Fragment fragment : mFragments) {
            // Pages whose view is not built yet are skipped, so the call reaches only pages with a
            // layout.
            if (fragment.getView() != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_monitor_device_side;
    }
}
