// Replacement of BaseRecyclerViewAdapterHelper 2.x (no registry serves it): a row with sub rows that
// BaseQuickAdapter.expand/collapse insert after it and take out again.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
