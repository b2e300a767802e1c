// Replacement for AbFramework's AbSlidingTabView (com.ab, not served): a row of tab titles over a ViewPager of
// fragments; tapping a title shows its page. Only the members the code calls.
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingTabView extends LinearLayout {
    private final LinearLayout tabRow;
    private final ViewPager pager;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private int textColor = Color.DKGRAY;
    private int selectedColor = Color.BLUE;
    private float textSize = 16;

    public AbSlidingTabView(Context context) {
        this(context, null);
    }

    public AbSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        pager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void addItemViews(List<String> titles, List<Fragment> pages) {
        for (int i = 0; i < titles.size() && i < pages.size(); i++) {
            final int index = fragments.size();
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(textSize);
            tab.setPadding(0, 20, 0, 20);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
            fragments.add(pages.get(i));
        }
        pager.getAdapter().notifyDataSetChanged();
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? selectedColor : textColor);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        final ViewPager.OnPageChangeListener outer = listener;
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                outer.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                outer.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                outer.onPageScrollStateChanged(state);
            }
        });
    }

    public void setTabTextColor(int color) {
        textColor = color;
        select(pager.getCurrentItem());
    }

    public void setTabSelectColor(int color) {
        selectedColor = color;
        select(pager.getCurrentItem());
    }

    public void setTabTextSize(int size) {
        textSize = size;
        for (TextView tab : tabs) tab.setTextSize(size);
    }

    public void setTabBackgroundResource(int resId) {
        tabRow.setBackgroundResource(resId);
    }

    public void setTabLayoutBackgroundResource(int resId) {
        tabRow.setBackgroundResource(resId);
    }

    public void setTabPadding(int left, int top, int right, int bottom) {
        for (TextView tab : tabs) tab.setPadding(left, top, right, bottom);
    }
}
