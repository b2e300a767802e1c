/*
 * Leaf row of the device-group tree: it cannot expand, holds a name and a selection flag, and
 * getItemType picks DeviceGroupAdapter's level-1 layout.
 */
package com.teldatro.app.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldatro.app.ui.adapter.DeviceGroupAdapter;

/**
 * A child group row of the device-group list (level 1).
 */
public class GroupTreeTwoBean implements MultiItemEntity {
    private final String groupName;
    private boolean selectStatus;

    public GroupTreeTwoBean(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    @Override
    public int getItemType() {
        return DeviceGroupAdapter.TYPE_LEVEL_1;
    }
}
