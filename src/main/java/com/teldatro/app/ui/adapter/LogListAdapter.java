package com.teldatro.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.businessing.message.response.DeviceLogSubResMessage;

import java.util.ArrayList;

/**
 * 设备日志列表：每行一条日志的时间和内容。
 */
public class LogListAdapter extends BaseQuickAdapter<DeviceLogSubResMessage, BaseViewHolder> {
    private Context context;

    public LogListAdapter(Context context) {
        super(R.layout.item_log_list, new ArrayList<DeviceLogSubResMessage>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceLogSubResMessage item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_text, item.getText());
    }
}
