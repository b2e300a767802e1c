/*
 * Shows a two-level device group tree. A top-level row (GroupTreeOneBean) expands or collapses its
 * sub-groups when its name is tapped, and reports taps on its select icon as child clicks. A
 * second-level row (GroupTreeTwoBean) reports taps on its name as child clicks. Both levels draw a
 * selected or unselected icon from isSelectStatus at bind time.
 */
package com.teldatro.app.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.GroupTreeOneBean;
import com.teldatro.app.mvp.model.GroupTreeTwoBean;

import java.util.List;

/**
 * 设备分组适配器
 */
public class DeviceGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    /**
     * Only levels 0 and 1 get layouts here, so every item passed in must report one of those two
     * types.
     */
    public DeviceGroupAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_device_group_one);
        addItemType(TYPE_LEVEL_1, R.layout.item_device_group_two);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast requires level-0 items to be GroupTreeOneBean; an item of another class
                // with this type fails here.
                final GroupTreeOneBean groupTreeOneBean = (GroupTreeOneBean) item;
                holder.setText(R.id.item_parent_group_name, groupTreeOneBean.getGroupName());
                holder.addOnClickListener(R.id.item_parent_group_select);

                if(groupTreeOneBean.isSelectStatus()) {
                    holder.setImageResource(R.id.item_parent_group_select, R.drawable.btn_list_select_y);
                } else {
                    holder.setImageResource(R.id.item_parent_group_select, R.drawable.btn_list_select_n);
                }

                holder.getView(R.id.item_parent_group_name).setOnClickListener((view) -> {
                    // The position is read when the tap happens, not at bind time, because
                    // expanding or collapsing other groups shifts positions after this row was
                    // bound.
                    int pos = holder.getAdapterPosition();
                    if (groupTreeOneBean.isExpanded()) {
                        collapse(pos);
                        holder.setImageResource(R.id.item_parent_group_status, R.drawable.btn_list_arrow_down);
                    } else {
                        expand(pos);
                        holder.setImageResource(R.id.item_parent_group_status, R.drawable.btn_list_arrow_right);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final GroupTreeTwoBean groupTreeTwoBean = (GroupTreeTwoBean) item;
                holder.setText(R.id.item_group_name, groupTreeTwoBean.getGroupName());

                if(groupTreeTwoBean.isSelectStatus()) {
                    holder.setImageResource(R.id.item_group_status, R.drawable.btn_list_select_y);
                } else {
                    holder.setImageResource(R.id.item_group_status, R.drawable.btn_list_select_n);
                }

                // A level-1 row has no expand behaviour; a tap on its name goes only to the child
                // click listener.
                holder.addOnClickListener(R.id.item_group_name);
                break;
        }
    }
}
