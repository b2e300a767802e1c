/*
 * Binds each AlarmLogInfo to an item_alarm_list row by copying four of its fields (alarm type,
 * start time, license number and location) into text views; the list starts empty.
 */
package com.teldatro.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;

import java.util.ArrayList;

/**
 * 报警信息
 */
public class AlarmListAdapter extends BaseQuickAdapter<AlarmLogInfo, BaseViewHolder> {

    private Context context;

    public AlarmListAdapter(Context context) {
        super(R.layout.item_alarm_list, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmLogInfo item) {
        helper.setText(R.id.item_alarm_type, item.getAlarmType());
        helper.setText(R.id.item_alarm_time, item.getStartTime());
        helper.setText(R.id.item_alarm_device, item.getLicenseNum());
        helper.setText(R.id.item_alarm_address, item.getLocation());
    }
}
