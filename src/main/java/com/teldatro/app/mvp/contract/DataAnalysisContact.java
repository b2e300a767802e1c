/*
 * View contract that receives a list of AlarmInfo records through showHistoryAlarmData, alongside
 * the BaseView callbacks.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.AlarmInfo;

import java.util.List;

public interface DataAnalysisContact {

    interface View extends BaseView {
        void showHistoryAlarmData( List<AlarmInfo> alarmList);
    }
}
