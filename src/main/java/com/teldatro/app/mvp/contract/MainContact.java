/*
 * View contract with one callback that delivers a whole VehicleListBean to the view.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.VehicleListBean;

public interface MainContact {
    interface View extends BaseView {
        void vehicleAllTreeList(VehicleListBean bean);
    }
}
