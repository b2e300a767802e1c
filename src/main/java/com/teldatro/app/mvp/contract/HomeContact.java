/*
 * View contract with two callbacks: one takes a VehicleStatusBean, the other takes two
 * string-to-string maps and a string.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.VehicleStatusBean;

import java.util.Map;

public interface HomeContact {
    interface View extends BaseView {
        void showVehicleStatus(VehicleStatusBean statusBean);

        void showHistoryAlarmData(Map<String, String> hashMap, Map<String, String> hashMap1, String str);
    }
}
