// Replacement for AbFramework's AbSlidingPlayView (com.ab, not served): a ViewPager of the views added, turned
// every few seconds while playing, reporting a tapped page. Only the members the code calls.
package com.ab.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingPlayView extends FrameLayout {
    public interface AbOnItemClickListener {
        void onClick(int position);
    }

    private static final long PLAY_PERIOD_MS = 5000;
    private final List<View> pages = new ArrayList<>();
    private final ViewPager pager;
    private AbOnItemClickListener itemClickListener;
    private boolean playing;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!playing || pages.isEmpty()) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
            postDelayed(this, PLAY_PERIOD_MS);
        }
    };

    public AbSlidingPlayView(Context context) {
        this(context, null);
    }

    public AbSlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = pages.get(position);
                container.addView(page);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) itemClickListener.onClick(position);
                    }
                });
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addView(View view) {
        if (view == pager) {
            super.addView(view);
            return;
        }
        pages.add(view);
        pager.getAdapter().notifyDataSetChanged();
    }

    public void removeAllViews() {
        pages.clear();
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(AbOnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The gravity is ignored because this stub draws no page indicator, whereas AbFramework's view
     * uses it to place its row of page dots.
     */
    public void setPageLineHorizontalGravity(int gravity) {
    }

    public void startPlay() {
        playing = true;
        removeCallbacks(turn);
        postDelayed(turn, PLAY_PERIOD_MS);
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(turn);
    }
}
