// Replacement for AbFramework's AbOnListViewListener (com.ab, not served): pull-to-refresh and load-more callbacks.
package com.ab.view.listener;

public interface AbOnListViewListener {
    void onRefresh();

    void onLoadMore();
}
