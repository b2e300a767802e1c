/*
 * Top row of a two-level tree for BaseRecyclerViewAdapterHelper. getItemType picks
 * DeviceGroupAdapter's level-0 layout. The adapter flips the expanded flag through setExpanded
 * when the row opens or closes. Child rows come from getSubItems.
 */
package com.teldatro.app.mvp.model;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldatro.app.ui.adapter.DeviceGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent group row of the device-group list (level 0): it opens to show its child groups.
 */
public class GroupTreeOneBean implements IExpandable<GroupTreeTwoBean>, MultiItemEntity {
    private final String groupName;
    private boolean selectStatus;
    private boolean expanded;
    /**
     * getSubItems returns this live list, so children are added through it and never replaced.
     */
    private final List<GroupTreeTwoBean> subItems = new ArrayList<>();

    public GroupTreeOneBean(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<GroupTreeTwoBean> getSubItems() {
        return subItems;
    }

    /**
     * Fixed at 0, the top of the two levels, while child rows have type level 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return DeviceGroupAdapter.TYPE_LEVEL_0;
    }
}
