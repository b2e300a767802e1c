/*
 * View contract receiving a list of DevicePositionBean objects, the type nested under the
 * motorcade and vehicle beans of VehicleListBean.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.VehicleListBean;

import java.util.List;

public interface DeviceMapContact {
    interface View extends BaseView {
        void upVehicleGpsInfo(List<VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean> positionBeanList);
    }
}
