package com.teldatro.app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.response.VehicleListBean;

/**
 * 设备列表适配器: one cell per vehicle of the Device tab's grid, its plate, its online state (the
 * car green when online, grey when not), its signal, and the time of its last position.
 */
public class DeviceListAdapter extends BaseQuickAdapter<VehicleListBean.MotorcadesBean.VehiclesBean, BaseViewHolder> {

    public DeviceListAdapter(Context context) {
        super(R.layout.item_device_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VehicleListBean.MotorcadesBean.VehiclesBean item) {
        boolean online = item.getOnlineStatus() == 1;
        holder.setText(R.id.item_device_list_car_no, item.getLicenseNum());
        holder.setImageResource(R.id.item_device_list_car,
                online ? R.drawable.icon_device_list_car_y : R.drawable.icon_device_list_car_n);
        VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean position = item.getDevicePosition();
        boolean signal = online && position != null && position.getCommunicationSignal() > 0;
        holder.setImageResource(R.id.item_device_list_signal, signal ? R.drawable.icon_signal_y : R.drawable.icon_signal_n);
        holder.setText(R.id.item_device_list_time, position != null && position.getPositioningTime() != null
                ? position.getPositioningTime() : "");
    }
}
