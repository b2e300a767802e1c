/*
 * View contract with the same single callback signature as DeviceMapContact: a list of
 * DevicePositionBean objects nested under VehicleListBean.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.VehicleListBean;

import java.util.List;

public interface MonitorContact {
    interface View extends BaseView {
        void upVehicleGpsInfo(List<VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean> positionBeanList);
    }
}
