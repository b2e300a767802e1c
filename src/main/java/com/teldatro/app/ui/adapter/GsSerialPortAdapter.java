/*
 * Binds each serial-port reply to one row of item_gs_serial_port, where convert writes the port's
 * name and the name of its peripheral into two text views. The adapter starts with an empty list,
 * and rows come only from data handed to it later.
 */
package com.teldatro.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.businessing.message.response.GSensorSerialPortResMessage;

import java.util.ArrayList;

/**
 * 设备端首页的串口列表：每行一个串口的名称和它接的外设。
 */
public class GsSerialPortAdapter extends BaseQuickAdapter<GSensorSerialPortResMessage, BaseViewHolder> {

    public GsSerialPortAdapter() {
        super(R.layout.item_gs_serial_port, new ArrayList<GSensorSerialPortResMessage>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GSensorSerialPortResMessage item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_peripheral_name, item.getPeripheralName());
    }
}
