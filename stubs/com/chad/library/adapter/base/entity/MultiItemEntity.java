// Replacement of BaseRecyclerViewAdapterHelper 2.x (no registry serves it): a row that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
