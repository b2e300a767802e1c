/*
 * Lists a vehicle's recorded files one per row. Each row shows the vehicle's license number, the
 * file's channel, its start and end time, and its size.
 */
package com.teldatro.app.ui.adapter;

import android.text.format.Formatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.response.ReplayListBean;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;

import java.util.ArrayList;

/**
 * 回放文件列表: one recorded file of the vehicle a row (channel, start and end time, size).
 */
public class ReplayAdapter extends BaseQuickAdapter<ReplayListBean.DeviceFileDetailsBean, BaseViewHolder> {

    public ReplayAdapter() {
        super(R.layout.item_replay_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplayListBean.DeviceFileDetailsBean item) {
        // The name comes from the static DeviceDetailsActivity.deviceItem, not from the item, so
        // every row shows the same vehicle, and that field must be set before any row is bound.
        helper.setText(R.id.item_replay_name, DeviceDetailsActivity.deviceItem.getLicenseNum());
        helper.setText(R.id.item_replay_channel, mContext.getString(R.string.str_replay_file_channel, item.getChannelNum()));
        // The start and end times are shown exactly as received, joined by " - ".
        helper.setText(R.id.item_replay_date, item.getStartTime() + " - " + item.getEndTime());
        // Android's Formatter turns the byte count into a short size text, which is then placed
        // into the str_replay_file_size string.
        helper.setText(R.id.item_replay_time, mContext.getString(R.string.str_replay_file_size,
                Formatter.formatShortFileSize(mContext, item.getFileSize())));
    }
}
