/*
 * Shows device log entries one per row. convert writes the entry's text as it is and passes its
 * time through time, which turns a 12-character recorder timestamp into a date and clock string.
 */
package com.teldatro.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.businessing.message.response.DeviceLogSubResMessage;
import com.teldatro.app.utils.DateUtils;

import java.util.ArrayList;

/**
 * 设备日志列表：每行一条日志的时间和内容。
 */
public class LogListAdapter extends BaseQuickAdapter<DeviceLogSubResMessage, BaseViewHolder> {
    public LogListAdapter(Context context) {
        super(R.layout.item_log_list, new ArrayList<DeviceLogSubResMessage>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceLogSubResMessage item) {
        helper.setText(R.id.tv_time, time(item.getTime()));
        helper.setText(R.id.tv_text, item.getText());
    }

    /** The recorder's yyMMddHHmmss as 20yy-MM-dd HH:mm:ss. */
    private static String time(String t) {
        // A null time, or one shorter than 12 characters, is shown unchanged, because the
        // substring below needs indexes 6 to 12.
        if (t == null || t.length() < 12) {
            return t;
        }
        // For example, "240315083012" becomes "20240315083012", and bcdToString turns its first
        // eight digits into "2024-03-15". Characters 6 to 12, "083012", are parsed as HHmmss and
        // printed as "08:30:12", giving "2024-03-15 08:30:12".
        return DateUtils.bcdToString("20" + t) + " " + DateUtils.timeToStr(DateUtils.strToTime2(t.substring(6, 12)));
    }
}
