/*
 * Lists the device's local recordings. convert fills the name and the channel, and it sends the
 * begin and end timestamps through date and time, which cut the recorder's yyMMddHHmmss text into
 * a display date and clock times.
 */
package com.teldatro.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.ReplayBean;
import com.teldatro.app.utils.DateUtils;

import java.util.ArrayList;

/**
 * 设备端本地录像列表：名称、通道、日期和起止时间（录像机的时间是 yyMMddHHmmss）。
 */
public class ReplayListAdapter extends BaseQuickAdapter<ReplayBean, BaseViewHolder> {

    public ReplayListAdapter() {
        super(R.layout.item_replay_list, new ArrayList<ReplayBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplayBean item) {
        helper.setText(R.id.item_replay_name, item.getName());
        // The label is the str_channel text with the channel number appended directly after it.
        helper.setText(R.id.item_replay_channel, mContext.getString(R.string.str_channel) + item.getChannel());
        helper.setText(R.id.item_replay_date, date(item.getBeginTime()));
        // Begin and end are converted separately, so a short value in one falls back to its raw
        // text without affecting the other.
        helper.setText(R.id.item_replay_time, time(item.getBeginTime()) + " - " + time(item.getEndTime()));
    }

    /**
     * The date needs only six characters. Adding the "20" prefix makes yyMMdd into yyyyMMdd for
     * bcdToString, so "240315…" becomes "2024-03-15".
     */
    private static String date(String t) {
        if (t == null || t.length() < 6) {
            return t;
        }
        return DateUtils.bcdToString("20" + t);
    }

    /**
     * Characters 6 to 12 are the HHmmss part, so "240315083012" gives "08:30:12".
     */
    private static String time(String t) {
        if (t == null || t.length() < 12) {
            return t;
        }
        return DateUtils.timeToStr(DateUtils.strToTime2(t.substring(6, 12)));
    }
}
