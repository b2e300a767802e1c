/*
 * Binds each settings bean to a row of item_other_settings_list, where convert writes the
 * setting's name and its current value into two text views. The list starts empty, and rows come
 * only from data set later.
 */
package com.teldatro.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.OtherSettingListBean;

import java.util.ArrayList;

/**
 * Settings rows: the name of each setting and its current value.
 */
public class OtherSettingListAdapter extends BaseQuickAdapter<OtherSettingListBean, BaseViewHolder> {

    public OtherSettingListAdapter() {
        super(R.layout.item_other_settings_list, new ArrayList<OtherSettingListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherSettingListBean item) {
        helper.setText(R.id.item_other_setting_name, item.getName());
        helper.setText(R.id.item_other_setting_value, item.getValue());
    }
}
