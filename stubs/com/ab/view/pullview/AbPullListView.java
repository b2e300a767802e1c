// Replacement for AbFramework's AbPullListView (com.ab, not served): a ListView with a "pull to refresh" header
// row and a "load more" footer row; tapping the header refreshes, scrolling to the end (or tapping the footer)
// loads more, while each is enabled. Only the members the code calls.
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class AbPullListView extends ListView implements AbsListView.OnScrollListener {
    /** The same callbacks under the name some callers use. */
    public interface AbOnListViewListener extends com.ab.view.listener.AbOnListViewListener {
    }

    /** The "pull to refresh" row; its progress drawable is shown beside the text. */
    public static class AbListViewHeader extends TextView {
        AbListViewHeader(Context context) {
            super(context);
        }

        public void setHeaderProgressBarDrawable(android.graphics.drawable.Drawable drawable) {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /** The "load more" row; its progress drawable is shown beside the text. */
    public static class AbListViewFooter extends TextView {
        AbListViewFooter(Context context) {
            super(context);
        }

        public void setFooterProgressBarDrawable(android.graphics.drawable.Drawable drawable) {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    private final AbListViewHeader headerView;
    private final AbListViewFooter footerView;
    private com.ab.view.listener.AbOnListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loading;

    public AbPullListView(Context context) {
        this(context, null);
    }

    public AbPullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = row(new AbListViewHeader(context), "↓");
        footerView = row(new AbListViewFooter(context), "…");
        addHeaderView(headerView, null, true);
        addFooterView(footerView, null, true);
        headerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setOnScrollListener(this);
    }

    private static <T extends TextView> T row(T view, String text) {
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(text);
        return view;
    }

    public void setAbOnListViewListener(com.ab.view.listener.AbOnListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        headerView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * Only the flag is cleared and the header row stays as it is, whereas AbFramework's list also
     * hides its refreshing header.
     */
    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    public AbListViewHeader getHeaderView() {
        return headerView;
    }

    public AbListViewFooter getFooterView() {
        return footerView;
    }

    void startRefresh() {
        if (pullRefreshEnable && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
    }

    void startLoadMore() {
        if (pullLoadEnable && !loading && !refreshing && listener != null) {
            loading = true;
            listener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
