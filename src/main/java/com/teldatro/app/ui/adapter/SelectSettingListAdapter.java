package com.teldatro.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.SelectSettingListBeans;

import java.util.ArrayList;

/**
 * Choices of a setting: each option's name, with a ticked or an empty mark for its selection.
 */
public class SelectSettingListAdapter extends BaseQuickAdapter<SelectSettingListBeans, BaseViewHolder> {

    public SelectSettingListAdapter() {
        super(R.layout.item_select_setting_list, new ArrayList<SelectSettingListBeans>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSettingListBeans item) {
        helper.setText(R.id.item_select_setting_name, item.getName());
        helper.setImageResource(R.id.item_select_setting_status,
                item.isSelect() ? R.drawable.btn_list_select_y : R.drawable.btn_list_select_n);
    }
}
