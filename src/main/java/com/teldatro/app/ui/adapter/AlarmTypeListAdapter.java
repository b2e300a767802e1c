/*
 * Lists each AlarmInfo as a row showing its key_c text and its count.
 */
package com.teldatro.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.response.AlarmInfo;

import java.util.ArrayList;

/**
 * 数据分析
 */
public class AlarmTypeListAdapter extends BaseQuickAdapter<AlarmInfo, BaseViewHolder> {
    public AlarmTypeListAdapter() {
        super(R.layout.item_data_analysis, new ArrayList<AlarmInfo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmInfo item) {
        helper.setText(R.id.tv_alarm_type, item.getKey_c());
        // The count is turned into a String because the int overload of setText reads its argument
        // as a string resource id.
        helper.setText(R.id.tv_alarm_num, String.valueOf(item.getNum()));
    }
}
