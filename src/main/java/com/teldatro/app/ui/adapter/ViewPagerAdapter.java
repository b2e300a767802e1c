/*
 * Supplies a fixed list of fragments to a ViewPager, one page per tab title, with the title list
 * also giving the page count and tab labels.
 */
package com.teldatro.app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * viewpage 适配器
 */

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTopTabTitle;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> mTabTitle) {
        super(fm);
        this.mFragments = fragments;
        mTopTabTitle = mTabTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the title list, so the fragment list must have at least as many
        // entries or getItem throws for the extra positions.
        return mTopTabTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTopTabTitle.get(position);
    }
}
